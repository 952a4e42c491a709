/*
 * Checks LoginManager's login gate from the settings screen. When nobody is logged in,
 * startLoginThen and startLoginForActivity return false and start the login screen; the gated task
 * or screen follows only a completed login. Before each test, setProvider is called with -1,
 * listeners are cleared and every permission the app requests is granted. logIn types an account,
 * taps login and runs the screen until it finishes, keeping in opened the last Intent it started.
 */
package cn.pelnevik.www.covermedia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.widget.EditText;

import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.activity.ProfileActivity;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;

import host.AppHost;
import host.Backend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LoginGateJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Before
    public void loggedOut() throws Exception {
        LoginManager.getInstance().setProvider(-1);
        LoginManager.clearListeners();
        // the person starting the app has granted what it asks for, so the app initialises itself
        Application app = RuntimeEnvironment.getApplication();
        // Grants exactly what the manifest requests, read from the package info, rather than a
        // fixed list.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** The settings screen, a screen of the app a person can be on before logging in. */
    private static Activity screen() {
        return Robolectric.buildActivity(SetActivity.class).setup().get();
    }

    @Test
    public void startLoginThenRunsTheTaskOnlyAfterASuccessfulLogin() throws Exception {
        Activity from = screen();
        AtomicInteger runs = new AtomicInteger();

        // Returns false because nobody is logged in: the task waits and the login screen is
        // started instead.
        assertFalse(LoginManager.getInstance().startLoginThen(from, runs::incrementAndGet));
        Intent login = AppHost.run(from, Duration.ofMillis(100));
        assertEquals("com.hongyuan.news.LOGIN", login.getAction());
        assertEquals(0, runs.get());

        LoginActivity screen = logIn(login);
        // After the login the task has run once, and the login screen is finishing itself.
        assertEquals(1, runs.get());
        assertTrue(screen.isFinishing());

        // logged in now: the gate runs the task at once and opens nothing
        assertTrue(LoginManager.getInstance().startLoginThen(from, runs::incrementAndGet));
        assertEquals(2, runs.get());
        // A null from run means no screen was started.
        assertNull(AppHost.run(from, Duration.ofMillis(100)));
    }

    @Test
    public void cancellingLoginDropsNothingIntoTheTask() throws Exception {
        Activity from = screen();
        AtomicInteger runs = new AtomicInteger();
        LoginManager.getInstance().startLoginThen(from, runs::incrementAndGet);
        Intent login = AppHost.run(from, Duration.ofMillis(100));
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();

        // Back leaves without logging in. The one-second run lets any pending work happen before
        // the count is checked.
        screen.onBackPressed();
        AppHost.run(screen, Duration.ofSeconds(1));
        assertEquals(0, runs.get());
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void startLoginForActivityOpensTheScreenAfterLogin() throws Exception {
        Activity from = screen();
        assertFalse(LoginManager.getInstance().startLoginForActivity(from, ProfileActivity.class));
        Intent login = AppHost.run(from, Duration.ofMillis(100));

        logIn(login);

        // opened holds the last Intent the login screen started during logIn, and it must target
        // ProfileActivity.
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    /** The screen the login screen opened on its way out, if any. */
    private Intent opened;

    /** Types a data file account into the login screen and taps login, as a person would. */
    private LoginActivity logIn(Intent login) throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) screen.findViewById(R.id.tel)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.pass)).setText("123456");
        screen.findViewById(R.id.login).performClick();
        // At most 50 rounds of 100 ms, about five seconds, stopping as soon as the screen
        // finishes.
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            Intent next = AppHost.run(screen, Duration.ofMillis(100));
            // A null round keeps the earlier value, so an Intent started early is not lost on a
            // later quiet round. JUnit makes a new instance per test, so opened starts null each
            // time.
            opened = next != null ? next : opened;
        }
        return screen;
    }
}
