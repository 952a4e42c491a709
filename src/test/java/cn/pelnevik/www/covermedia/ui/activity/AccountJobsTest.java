/*
 * Runs account flows through the app's screens against a Backend started once for the class:
 * register with an SMS code, log in, refuse bad input, reset a password, and cancel an account.
 * The SMS codes the app requests are read back from Backend.smsCode. LoginManager is a static
 * singleton, so each test starts and ends logged out. The helpers type, logIn and register are
 * package-visible static methods. Each test uses its own phone number, so registrations left on
 * the shared backend do not clash within the class.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.hongyuan.news.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.pelnevik.www.covermedia.login.LoginManager;
import host.AppHost;
import host.Backend;

/** Account: register, phone login through the Mine tab's gate, a refused login, password reset, cancel. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    /** The permissions a person granted at first launch, so the app's start-up init has run. */
    @Before
    public void granted() {
        // The grant precedes any activity build, so start-up code sees both permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the login state is static and outlives the tests run before
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    @After
    public void loggedOut() {
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /**
     * Throws if the id is missing or not an EditText, which fails the calling test.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens the login screen the app asked for, logs in with phone and password; the next screen started. */
    static Intent logIn(Intent loginIntent, String mobile, String password) throws Exception {
        // the host resolves the implicit action to the screen the manifest names
        assertEquals(LoginActivity.class.getName(),
                loginIntent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        // Robolectric builds LoginActivity directly, so the resolve check above is what ties the
        // action to this screen.
        Activity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        type(login, R.id.tel, mobile);
        type(login, R.id.pass, password);
        login.findViewById(R.id.login).performClick();
        // The returned Intent is read as the screen the login then started; it is null when the
        // login fails, as the wrong-password test expects. The second run lets the toast and
        // finish settle.
        Intent next = AppHost.run(login, Duration.ofSeconds(2));
        AppHost.run(login, Duration.ofMillis(300));
        return next;
    }

    /** Registers through RegisterActivity with the SMS code the server sent; logged in after. */
    static void register(String mobile, String password) throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(a, R.id.tel, mobile);
        // The two-second run lets the code request reach the backend before smsCode reads it.
        a.findViewById(R.id.getCode).performClick();
        AppHost.run(a, Duration.ofSeconds(2));
        String code = Backend.smsCode(mobile);
        // Null means the backend recorded no code for this number.
        assertNotNull(code);
        type(a, R.id.auth_code, code);
        type(a, R.id.pass, password);
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        a.findViewById(R.id.register).performClick();
        AppHost.run(a, Duration.ofSeconds(2));
        // A finishing screen is the sign that registration went through.
        assertTrue(a.isFinishing());
        assertEquals(mobile, LoginManager.getInstance().getLoginResult().getMobile());
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() throws Exception {
        // Registering leaves the account logged in, so it logs out before testing login on its
        // own.
        register("13912340001", "secret88");
        // the password the server decrypted is the one typed
        LoginManager.getInstance().logout();
        logIn(new Intent("com.hongyuan.news.LOGIN"), "13912340001", "secret88");
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void registrationRefusesAShortPasswordAndAWrongCode() throws Exception {
        String mobile = "13912340004";
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(a, R.id.tel, mobile);
        a.findViewById(R.id.getCode).performClick();
        AppHost.run(a, Duration.ofSeconds(2));
        String code = Backend.smsCode(mobile);
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        type(a, R.id.auth_code, code);
        // Five characters, expected to trip the short-password toast before any server call.
        type(a, R.id.pass, "12345");
        a.findViewById(R.id.register).performClick();
        AppHost.run(a, Duration.ofSeconds(1));
        assertEquals(a.getString(R.string.password_less_6), ShadowToast.getTextOfLatestToast());
        // Picks a code sure to differ from the real one: if the server sent 000000, 000001 is
        // typed, otherwise 000000.
        type(a, R.id.auth_code, code.equals("000000") ? "000001" : "000000");
        type(a, R.id.pass, "secret88");
        a.findViewById(R.id.register).performClick();
        AppHost.run(a, Duration.ofSeconds(2));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The screen stays open and no one is logged in after either refusal.
        assertFalse(a.isFinishing());
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void mineTabGateLogsInThenOpensTheGatedScreen() throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppHost.run(mine, Duration.ofSeconds(1));
        mine.findViewById(R.id.tab_favourite).performClick();
        // The favourites tab is gated, so the screen it starts is the login action rather than the
        // favourites screen.
        Intent login = AppHost.run(mine, Duration.ofMillis(300));
        assertEquals("com.hongyuan.news.LOGIN", login.getAction());
        // This number and password are expected to exist on the backend already.
        Intent next = logIn(login, "13800000001", "123456");
        // After login the gate goes on to the screen first asked for.
        assertEquals(NewsFavouriteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", LoginManager.getInstance().getLoginResult().getMobile());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Intent next = logIn(new Intent("com.hongyuan.news.LOGIN"), "13800000002", "wrong1");
        assertEquals(null, next);
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String mobile = "13912340002";
        register(mobile, "oldpass6");
        LoginManager.getInstance().logout();
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(a, R.id.tel, mobile);
        a.findViewById(R.id.getCode).performClick();
        AppHost.run(a, Duration.ofSeconds(2));
        type(a, R.id.auth_code, Backend.smsCode(mobile));
        type(a, R.id.pass, "newpass6");
        // The button must be enabled once phone, code and password are filled, or the click would
        // do nothing.
        assertTrue(a.findViewById(R.id.submit).isEnabled());
        a.findViewById(R.id.submit).performClick();
        AppHost.run(a, Duration.ofSeconds(2));
        // The new password logging in, with the matching mobile checked below, proves the reset
        // reached the server.
        logIn(new Intent("com.hongyuan.news.LOGIN"), mobile, "newpass6");
        assertEquals(mobile, LoginManager.getInstance().getLoginResult().getMobile());
    }

    @Test
    public void cancelledAccountIsGoneFromTheServer() throws Exception {
        register("13912340003", "secret88");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppHost.run(profile, Duration.ofSeconds(1));
        profile.findViewById(R.id.box_unregister).performClick();
        AppHost.run(profile, Duration.ofMillis(100));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button is found by its text in the dialog's view tree.
        ProfileSettingsJobsTest.find(confirm.getWindow().getDecorView(), profile.getString(R.string.confirm_invite_code)).performClick();
        AppHost.run(profile, Duration.ofSeconds(2));
        assertFalse(LoginManager.getInstance().isLoggedIn());
        logIn(new Intent("com.hongyuan.news.LOGIN"), "13912340003", "secret88");
        // The same credentials that registered the account now fail.
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }
}
