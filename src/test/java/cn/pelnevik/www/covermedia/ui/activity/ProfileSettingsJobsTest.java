/*
 * Drives the profile and settings screens under Robolectric against a backend started once per
 * class. It checks that nickname, password and phone changes reach the server and survive a fresh
 * login, and that cache clearing, text size, night mode and logout take effect. Each test either
 * builds an activity directly or follows the Intent a tap starts. AppHost.run advances a screen
 * for a given time and returns the Intent it started, if any. Logging out after every test keeps
 * one test's session from leaking into the next.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static cn.pelnevik.www.covermedia.ui.activity.AccountJobsTest.logIn;
import static cn.pelnevik.www.covermedia.ui.activity.AccountJobsTest.register;
import static cn.pelnevik.www.covermedia.ui.activity.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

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

import java.io.File;
import java.time.Duration;
import java.util.List;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.TextSizeUtils;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import host.AppHost;
import host.Backend;

/** Profile and settings: nickname, password change, phone bind, logout, cache, text size, night mode. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test, so every test talks to the same server and accounts
        // registered in one test stay there for the rest of the class; each test that registers
        // uses its own mobile number.
        Backend.start();
    }

    @Before
    public void granted() {
        // Robolectric starts with no runtime permissions held, so these two are granted before
        // every test for screens that check them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void loggedOut() {
        // Only logs out when a session exists, so a test that already ended logged out, like the
        // logout one, is left as it is.
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /**
     * Dropping the cached session first means the LoginManager values read afterwards come from a
     * fresh server login, not from what an editing screen stored locally; returns whatever logIn
     * returns.
     */
    private static Intent relogin(String mobile, String password) throws Exception {
        LoginManager.getInstance().logout();
        return logIn(new Intent("com.hongyuan.news.LOGIN"), mobile, password);
    }

    @Test
    public void nicknameIsSavedOnTheServer() throws Exception {
        register("13912340011", "secret88");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Lets the profile finish loading before its nickname row is tapped.
        AppHost.run(profile, Duration.ofSeconds(1));
        NicknameModifyActivity a = (NicknameModifyActivity) open(profile, R.id.box_nickname);
        type(a, R.id.nickname, "新名字11");
        a.findViewById(R.id.buttonComplete).performClick();
        // Gives the save request time to complete; finishing the screen is the sign that it was
        // accepted.
        AppHost.run(a, Duration.ofSeconds(2));
        assertTrue(a.isFinishing());
        // Runs the profile again so it can show the new nickname once it is back in front.
        AppHost.run(profile, Duration.ofSeconds(1));
        assertTrue(AppHost.visibleTexts(profile).contains("新名字11"));
        // Logging in again proves the nickname was stored on the server rather than only in the
        // local session.
        relogin("13912340011", "secret88");
        assertEquals("新名字11", LoginManager.getInstance().getLoginResult().nickname);
    }

    @Test
    public void passwordChangeNeedsTheOldOneThenTakesTheNew() throws Exception {
        register("13912340012", "secret88");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        PasswordModifyActivity a = (PasswordModifyActivity) open(profile, R.id.box_password_modify);
        type(a, R.id.editText_oldPassword, "secret88");
        type(a, R.id.editText_newPassword, "better99");
        type(a, R.id.editText_confirmPassword, "better99");
        a.findViewById(R.id.buttonComplete).performClick();
        AppHost.run(a, Duration.ofSeconds(2));
        assertTrue(a.isFinishing());
        // The new password working for a fresh login shows the server replaced the old one.
        relogin("13912340012", "better99");
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void passwordChangeRefusesTheSameAndAWrongOldPassword() throws Exception {
        // Uses an account that already exists with a known password, so nothing is registered for
        // this test.
        logIn(new Intent("com.hongyuan.news.LOGIN"), "13800000001", "123456");
        PasswordModifyActivity a = Robolectric.buildActivity(PasswordModifyActivity.class).setup().get();
        type(a, R.id.editText_oldPassword, "123456");
        type(a, R.id.editText_newPassword, "123456");
        type(a, R.id.editText_confirmPassword, "123456");
        a.findViewById(R.id.buttonComplete).performClick();
        AppHost.run(a, Duration.ofSeconds(1));
        // Identical old and new passwords are refused with the app's own string resource.
        assertEquals(a.getString(R.string.text_same_old_and_new_pwd), ShadowToast.getTextOfLatestToast());
        type(a, R.id.editText_oldPassword, "654321");
        type(a, R.id.editText_newPassword, "better99");
        type(a, R.id.editText_confirmPassword, "better99");
        a.findViewById(R.id.buttonComplete).performClick();
        AppHost.run(a, Duration.ofSeconds(2));
        // A wrong old password gets this literal message, and the screen stays open so the user
        // can try again.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void phoneBindMovesTheAccountToTheNewNumber() throws Exception {
        register("13912340013", "secret88");
        // the profile's phone row opens it only for QQ/WeChat/Weibo accounts, which need their SDKs
        PhoneBindActivity a = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        type(a, R.id.tel, "13912340014");
        a.findViewById(R.id.getCode).performClick();
        // The getCode tap asks the backend for a code, which Backend.smsCode then reads back for
        // the new number.
        AppHost.run(a, Duration.ofSeconds(2));
        type(a, R.id.auth_code, Backend.smsCode("13912340014"));
        a.findViewById(R.id.submit).performClick();
        AppHost.run(a, Duration.ofSeconds(2));
        assertTrue(a.isFinishing());
        // The session holds the new number at once, without logging in again.
        assertEquals("13912340014", LoginManager.getInstance().getLoginResult().getMobile());
        // The old password still works under the new number, so the existing account moved rather
        // than a new one being made.
        relogin("13912340014", "secret88");
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void clearCacheTextSizeAndNightMode() throws Exception {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        AppHost.run(set, Duration.ofSeconds(1));
        // The file is placed in the app's default files directory so that clearing the cache has
        // something it must remove.
        File cached = new File(FileUtils.getDefaultFilesDir(set), "cached.bin");
        cached.getParentFile().mkdirs();
        // createNewFile returns false when the file already exists, so this also fails if a
        // leftover file is present.
        assertTrue(cached.createNewFile());
        set.findViewById(R.id.rl_clear).performClick();
        AppHost.run(set, Duration.ofMillis(100));
        // The clear row first shows a confirmation dialog; its button is found by the text of
        // R.string.clear and clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        find(confirm.getWindow().getDecorView(), set.getString(R.string.clear)).performClick();
        AppHost.run(set, Duration.ofSeconds(1));
        assertFalse(cached.exists());

        set.findViewById(R.id.tv_large).performClick();
        AppHost.run(set, Duration.ofMillis(100));
        assertEquals(TextSizeUtils.LARGE, TextSizeUtils.getTextSize(set));
        set.findViewById(R.id.tv_small).performClick();
        AppHost.run(set, Duration.ofMillis(100));
        assertEquals(TextSizeUtils.SMALL, TextSizeUtils.getTextSize(set));

        // The current mode is read first so the check works whichever mode was on; the result is
        // read through the Application context rather than the activity.
        boolean night = ThemeUtils.isNightThemeActive(set);
        set.findViewById(R.id.rl_night).performClick();
        AppHost.run(set, Duration.ofSeconds(1));
        assertEquals(!night, ThemeUtils.isNightThemeActive(RuntimeEnvironment.getApplication()));
    }

    /**
     * From the Mine page, the settings, profile, nickname and password screens
     * show their titles and the profile the nickname; the logout button shows its word, and a touch
     * on it logs out.
     */
    @Test
    public void settingsScreensShowTheirTitlesAndTheLogoutItsWord() throws Exception {
        TestUser.login(TestUser.SNOW);
        String nickname = LoginManager.getInstance().getLoginResult().nickname;
        // the Mine page, as the topic channel's avatar opens it
        Activity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppHost.run(mine, Duration.ofSeconds(1));
        // Touching the nickname on the Mine page opens the profile; TestUser.open builds the
        // activity from the Intent that run returns.
        AppHost.touch(mine.findViewById(R.id.textView_nickname));
        Activity profile = TestUser.open(AppHost.run(mine, Duration.ofMillis(300)));
        assertShows(profile, "个人资料", nickname);
        assertShows(touchOpen(profile, "昵称"), "修改昵称");
        assertShows(touchOpen(profile, "修改密码"), "修改密码");

        ((NestedScrollView) mine.findViewById(R.id.scroll_container)).fullScroll(View.FOCUS_DOWN);
        AppHost.run(mine, Duration.ofMillis(200));
        // the 设置 row shows its "more" arrow
        ImageView more = mine.findViewById(R.id.item_my_set).findViewById(R.id.img_more);
        // The arrow must be shown, laid out with a nonzero width and given a drawable, not just
        // present in the layout.
        assertTrue(more.isShown() && more.getWidth() > 0 && more.getDrawable() != null);
        Activity set = touchOpen(mine, "设置");
        ((ScrollView) set.findViewById(R.id.sv_container)).fullScroll(View.FOCUS_DOWN);
        AppHost.run(set, Duration.ofMillis(200));
        assertShows(set, "设置", "退出登录");
        // Touches the view whose text is the logout word, found anywhere under the window's decor
        // view.
        AppHost.touch(set.getWindow().getDecorView(), "退出登录");
        AppHost.run(set, Duration.ofMillis(300));
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // After logout the settings screen closes itself.
        assertTrue(set.isFinishing());
    }

    /**
     * Every word must appear as a whole entry among the screen's texts; on failure the message
     * lists all the texts seen.
     */
    private static void assertShows(Activity a, String... words) {
        List<String> texts = AppHost.screenTexts(a);
        assertTrue(texts.toString(), texts.containsAll(List.of(words)));
    }

    /** Touches the word and opens the screen the app started. */
    private static Activity touchOpen(Activity from, String word) throws Exception {
        // Touches the view carrying the word, then builds the activity whose Intent the screen
        // started within 300 ms.
        AppHost.touch(from.getWindow().getDecorView(), word);
        return TestUser.open(AppHost.run(from, Duration.ofMillis(300)));
    }

    /** Taps the row and starts the screen it opens. */
    private static Activity open(Activity from, int row) throws Exception {
        from.findViewById(row).performClick();
        Intent next = AppHost.run(from, Duration.ofMillis(200));
        // Fails here if the tap started nothing.
        assertNotNull(next);
        // Resolves the started class by name and builds it with the same Intent so its extras
        // reach it; asSubclass throws if the class is not an Activity.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /**
     * Depth-first search that returns the first TextView whose text exactly equals the given
     * string, or null when none matches; contentEquals compares the characters, so a styled
     * CharSequence still matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
