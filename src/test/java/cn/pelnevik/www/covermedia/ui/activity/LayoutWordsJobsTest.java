/*
 * Opens screens from the places the app opens them, by tapping visible words, and checks the words
 * they show and what a tapped word does: toasts, logout, dialogs, popups and password visibility.
 * Login state lives in the LoginManager singleton. It is cleared before each test through granted
 * and again after each test, so every test starts logged out and logs in itself when it needs a
 * user. Three helpers carry the flow: assertShows compares screen texts, tapOpen turns a tap into
 * the activity it started, and mineTab builds the screen most tests start from.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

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
import java.util.List;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelJobsTest;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import host.AppHost;
import host.Backend;

/**
 * The screens whose layouts hid what the code binds: each opened from where the app opens it, its
 * words on the screen, and a tap on a word reaching its handler.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutWordsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Before
    public void granted() {
        TestUser.grantStartPermissions();
        // Called here as well as after each test, so a session left from an earlier test is gone
        // before this one starts.
        loggedOut();
    }

    @After
    public void loggedOut() {
        // Logout is attempted only when a session exists.
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    private static void assertShows(Activity a, String... words) {
        List<String> texts = AppHost.screenTexts(a);
        // containsAll ignores order and duplicates; the message lists every text actually found.
        assertTrue(texts.toString(), texts.containsAll(List.of(words)));
    }

    /** Taps the word and opens the screen the app started. */
    private static Activity tapOpen(Activity from, String word) throws Exception {
        AppHost.tap(from, word);
        // The 300 ms run lets the click post its intent; the returned intent is then opened as a
        // live activity.
        return TestUser.open(AppHost.run(from, Duration.ofMillis(300)));
    }

    private static Activity mineTab() throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // A second of run time lets the tab load before its words are tapped.
        AppHost.run(mine, Duration.ofSeconds(1));
        return mine;
    }

    @Test
    public void settingsFromTheMineTabShowItsRowsAndLogOut() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity set = tapOpen(mineTab(), "设置");
        assertShows(set, "字体大小", "小", "中", "大", "清除缓存", "推送通知", "声音", "夜间模式", "检查更新", "当前版本 1.0.0");
        ((ScrollView) set.findViewById(R.id.sv_container)).fullScroll(View.FOCUS_DOWN);
        // After scrolling to the bottom, a short run lets the lower rows lay out before they are
        // checked.
        AppHost.run(set, Duration.ofMillis(200));
        assertShows(set, "关于我们", "隐私政策", "用户协议");
        AppHost.tap(set, "退出登录");
        AppHost.run(set, Duration.ofMillis(300));
        // Logging out must both end the session and finish the settings screen.
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertTrue(set.isFinishing());
    }

    @Test
    public void profileFromTheMineTabShowsItsRows() throws Exception {
        TestUser.login(TestUser.SNOW);
        // The profile row is found by the logged-in nickname, so login has to happen first.
        Activity profile = tapOpen(mineTab(), LoginManager.getInstance().getLoginResult().nickname);
        assertShows(profile, "头像", "昵称", "性别", "年龄", "手机号", TestUser.SNOW, "修改密码", "注销账号");
        AppHost.tap(profile, "注销账号");
        AppHost.run(profile, Duration.ofMillis(200));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(ChannelJobsTest.texts(confirm.getWindow().getDecorView()).contains("确认注销"));
    }

    @Test
    public void nicknameFromTheProfileTakesTheNewName() throws Exception {
        TestUser.login(TestUser.SNOW);
        // The profile screen is opened directly by intent, and its 昵称 row is tapped to reach the
        // editor.
        Activity nickname = tapOpen(TestUser.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)), "昵称");
        assertShows(nickname, LoginManager.getInstance().getLoginResult().nickname, "完成");
        ((EditText) nickname.findViewById(R.id.nickname)).setText("雪");
        AppHost.tap(nickname, "完成");
        AppHost.run(nickname, Duration.ofMillis(200));
        // The single-character name "雪" is expected to be refused with the toast "格式不正确".
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordModifyFromTheProfileChecksTheTwoNewOnes() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity password = tapOpen(TestUser.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)), "修改密码");
        assertShows(password, "完成");
        EditText[] fields = {password.findViewById(R.id.editText_oldPassword), password.findViewById(R.id.editText_newPassword),
                password.findViewById(R.id.editText_confirmPassword)};
        // Joining the three hints with "|" lets one assertion check all of them in order.
        assertEquals("请输入原密码|请输入新密码|请再次输入新密码",
                fields[0].getHint() + "|" + fields[1].getHint() + "|" + fields[2].getHint());
        fields[0].setText("123456");
        fields[1].setText("better99");
        // The new password and its confirmation differ only in the last digit, so only the
        // mismatch check can fail.
        fields[2].setText("better98");
        AppHost.tap(password, "完成");
        AppHost.run(password, Duration.ofMillis(200));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerFromLoginSendsTheSmsCode() throws Exception {
        Activity register = tapOpen(TestUser.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), "手机号注册");
        assertShows(register, "获取验证码", "显示密码", "我已阅读并同意", "用户协议", "注册");
        ((EditText) register.findViewById(R.id.tel)).setText("13912340031");
        AppHost.tap(register, "获取验证码");
        AppHost.run(register, Duration.ofSeconds(2));
        // A non-null code shows the backend received a code request for exactly this number.
        assertNotNull(Backend.smsCode("13912340031"));
    }

    @Test
    public void forgotPasswordFromLoginShowsThePassword() throws Exception {
        Activity forget = tapOpen(TestUser.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), "找回密码");
        assertShows(forget, "获取验证码", "显示密码", "确定");
        EditText pass = forget.findViewById(R.id.pass);
        assertEquals("请输入新密码", pass.getHint().toString());
        AppHost.tap(forget, "显示密码");
        AppHost.run(forget, Duration.ofMillis(200));
        // Once shown, the field no longer uses a PasswordTransformationMethod.
        assertFalse(pass.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
    }

    @Test
    public void shareMenuOfANewsDetailShowsItsItemsAndCopiesTheLink() throws Exception {
        Activity detail = NewsDetailJobsTest.openFirstNews();
        // The search is limited to title_bar, so the right-hand icon of that bar is the one
        // clicked.
        detail.findViewById(R.id.title_bar).findViewById(R.id.img_item_right).performClick();
        AppHost.run(detail, Duration.ofMillis(300));
        // The menu is read from Robolectric's record of the application's latest popup window.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        List<String> texts = ChannelJobsTest.texts(menu.getContentView());
        assertTrue(texts.toString(), texts.containsAll(List.of("生成海报", "微信好友", "朋友圈", "QQ好友", "QQ空间", "微博",
                "复制链接", "夜间模式", "字体设置", "举报", "取消")));
        ((View) ProfileSettingsJobsTest.find(menu.getContentView(), "复制链接").getParent()).performClick();
        AppHost.run(detail, Duration.ofMillis(200));
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownCommentIsDeletedFromTheCommentList() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity detail = NewsDetailJobsTest.openFirstNews();
        detail.findViewById(R.id.left_control).performClick();
        NewsDetailJobsTest.send(detail, "这条评论稍后删除");
        // The news is reopened so its comment list is loaded after the new comment exists.
        detail = NewsDetailJobsTest.openFirstNews();
        detail.findViewById(R.id.right_control).performClick();
        AppHost.run(detail, Duration.ofSeconds(2));
        assertShows(detail, "这条评论稍后删除", "删除");
        AppHost.tap(detail, "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Compares the dialog's texts in exact order, not just whether they are present.
        assertEquals(List.of("确定删除这条评论吗？", "取消", "确定"), ChannelJobsTest.texts(confirm.getWindow().getDecorView()));
        ProfileSettingsJobsTest.find(confirm.getWindow().getDecorView(), "确定").performClick();
        AppHost.run(detail, Duration.ofSeconds(2));
        // After confirming, the deleted text must no longer be visible on the detail screen.
        assertFalse(AppHost.visibleTexts(detail).contains("这条评论稍后删除"));
    }

    @Test
    public void reserveFromTheReservedLiveList() throws Exception {
        TestUser.login(TestUser.SNOW);
        FragmentActivity live = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Hosts the channel fragment built by ChannelFragmentFactory in a bare FragmentActivity,
        // added with commitNow so it is attached before the run.
        live.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ChannelFragmentFactory.createFragment(new ChannelEntity(9, "直播", -10008))).commitNow();
        AppHost.run(live, Duration.ofSeconds(3));
        // The "共3场直播" entry depends on the server holding three such lives.
        Activity list = tapOpen(live, "共3场直播");
        assertShows(list, "预告：跨年文艺晚会将于12月31日晚直播");
        AppHost.tap(list, "预约");
        AppHost.run(list, Duration.ofSeconds(2));
        // The first tap books the live, so the detail page below starts from a booked state.
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // the detail page's reserve button takes the booking back
        Activity detail = tapOpen(list, "预告：跨年文艺晚会将于12月31日晚直播");
        assertShows(detail, "预告：跨年文艺晚会将于12月31日晚直播", "精彩节目抢先看，预约后开播提醒。");
        AppHost.tap(detail, "预约");
        AppHost.run(detail, Duration.ofSeconds(2));
        // Because the list already booked it, the same 预约 tap on the detail page cancels the
        // booking.
        assertEquals("已取消预约", ShadowToast.getTextOfLatestToast());
    }
}
