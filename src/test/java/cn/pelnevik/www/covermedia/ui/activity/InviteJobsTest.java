/*
 * Tests the invite flow from two sides against a local backend. The call helper posts form
 * requests over HTTP as a second user, while the app under test logs in as another user through
 * the LoginManager singleton. The static base URL comes from Backend.start once per class, and
 * services are bound before each test. The test reads the friend's invite code and checks that the
 * app shows the user's own code and agrees with the server on it. It then submits the friend's
 * code padded with spaces and in lower case, and checks that the input hides and the friend's
 * invited count becomes 1.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.login.LoginManager;

import com.hongyuan.news.R;

import host.AppHost;
import host.Backend;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {
    /**
     * Set only in startBackend, so call works only after the class setup has run.
     */
    private static String base;

    @BeforeClass
    public static void startBackend() throws Exception {
        base = Backend.start();
    }

    @Before
    public void bindServices() throws Exception {
        AppHost.bindServices(RuntimeEnvironment.getApplication());
    }

    /** A call to the backend replacement as another device would make it; returns its data. */
    private static JSONObject call(String path, String form, String token) throws Exception {
        // The path is appended to base as it stands, for example "login" or "getInviteInfo".
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Login passes a null token because none exists yet, so the header is left off entirely.
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The "\\A" delimiter makes next() return the whole response body as one token; an empty
        // body would make next() throw NoSuchElementException.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            // Only the "data" object is returned, and getJSONObject throws JSONException if the
            // response has none.
            return new JSONObject(in.next()).getJSONObject("data");
        }
    }

    @Test
    public void inviteShowsMyCodeAndActivatesAFriendsCode() throws Exception {
        String friendToken = call("login", "user_name=13800000002&password=123456", null).getString("token");
        String friendCode = call("getInviteInfo", "", friendToken).getString("invite_code");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager.getInstance().setProvider(0);
        LoginManager.getInstance().login(host, "13800000001", "123456");
        // Gives the login request a second of run time before the logged-in state is checked.
        AppHost.run(host, Duration.ofSeconds(1));
        assertTrue(LoginManager.getInstance().isLoggedIn());

        InviteActivity.start(host);
        // The intent returned by AppHost.run is the one InviteActivity.start issued, so the
        // activity is built with exactly that intent.
        Activity invite = Robolectric.buildActivity(InviteActivity.class, AppHost.run(host, Duration.ofMillis(200))).setup().get();
        AppHost.run(invite, Duration.ofSeconds(1));
        String myCode = ((TextView) invite.findViewById(R.id.my_invite_code_textview)).getText().toString();
        // Requires at least four upper-case letters or digits; a failure prints the code that was
        // shown.
        assertTrue(myCode, myCode.matches("[A-Z0-9]{4,}"));
        // The app's code must match what the server reports for the same token.
        assertEquals(myCode, call("getInviteInfo", "", LoginManager.getInstance().getLoginResult().token).getString("invite_code"));

        ((EditText) invite.findViewById(R.id.et_content)).setText(" " + friendCode.toLowerCase() + " ");
        invite.findViewById(R.id.submit_btn).performClick();
        AppHost.run(invite, Duration.ofSeconds(1));
        // A hidden input container is the screen's sign that the code was accepted despite the
        // spaces and lower case.
        assertEquals(View.GONE, invite.findViewById(R.id.input_code_container).getVisibility());
        // Exactly 1 holds because this test activates the friend's code once against the server's
        // current data.
        assertEquals(1, call("getInviteInfo", "", friendToken).getInt("invited_num"));
    }
}
