package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import cn.pelnevik.www.covermedia.login.LoginManager;
import host.AppHost;

/**
 * Test helper for the job tests of this package: the state a person leaves behind before opening a
 * screen (the start-up permissions granted at first launch, and a login through LoginActivity with
 * a seed account of stubs/server/data.json), and opening the screen the app started.
 */
final class TestUser {
    /** Seed accounts of stubs/server/data.json, both with the password 123456. */
    static final String SNOW = "13800000001";
    static final String COMMUTER = "13800000002";

    private TestUser() {
    }

    /** The permissions the app asks for on first launch, as granted by the person starting it. */
    static void grantStartPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The app started afresh: the start permissions granted, and the screens earlier tests of the
     * class left open (their process is this one) stop hearing the app's events, as they would once
     * the app had exited.
     */
    static void freshStart() throws Exception {
        grantStartPermissions();
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A screen to start others from, as the app's own screens do. */
    static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The activity the caller started, opened as Android would. */
    static Activity openNext(Activity caller) throws Exception {
        return open(shadowOf(caller).getNextStartedActivity());
    }

    /** Starts the activity the app asked for, as Android would, and lets it load for a few seconds. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        assertNotNull("the app started an activity", intent);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, AppHost.delivered(intent)).setup().get();
        AppHost.run(activity, Duration.ofSeconds(3));
        return activity;
    }

    /** Logs in on the login screen with a phone number and its password. */
    static void login(String mobile) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tel)).setText(mobile);
        ((EditText) login.findViewById(R.id.pass)).setText("123456");
        login.findViewById(R.id.login).performClick();
        for (int i = 0; i < 30 && !login.isFinishing(); i++) {
            AppHost.run(login, Duration.ofMillis(200));
        }
        assertTrue("logged in", LoginManager.getInstance().isLoggedIn()
                && mobile.equals(LoginManager.getInstance().getLoginResult().getMobile()));
    }
}
