/*
 * Exercises the score center for a logged-in COMMUTER: daily sign-in, sign records, viewing-task
 * counts, the score mall, the read-news task, the red packet overlay and the points toast after
 * reading. Screens are opened either by starting an Intent from TestUser.caller and picking it up
 * with openNext, or by tapping inside the main ContainerActivity and following the Intent that
 * AppHost.run returns. Some checks go straight to the backend, through its kept score records or
 * the mall page's URL, to confirm what the server holds. Where the server answers in real time,
 * loops poll with short sleeps.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import host.AppHost;
import host.Backend;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelJobsTest;

@RunWith(RobolectricTestRunner.class)
public class ScoreJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend for the whole class, so sign-ins and earned points from one test remain on
        // it for the tests that follow.
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        // Runs before every test so start-up permission prompts do not stand in front of the
        // screens under test.
        TestUser.grantStartPermissions();
    }

    /** The score center lists the score tasks; signing in marks today signed, also on the next visit. */
    @Test
    public void dailySignInStaysSignedAndTasksShow() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        Activity caller = TestUser.caller();
        // The score screen is started from a plain caller activity, and openNext builds whatever
        // that caller started.
        caller.startActivity(new Intent(caller, ScoreActivity.class));
        ScoreActivity score = (ScoreActivity) TestUser.openNext(caller);
        List<String> texts = AppHost.visibleTexts(score);
        assertTrue(texts.toString(), texts.contains("每日签到"));
        score.findViewById(R.id.img_score_btn_sign).performClick();
        AppHost.run(score, Duration.ofSeconds(2));
        // The sign count and time text only becomes visible once the server has accepted the
        // sign-in.
        assertTrue(AppHost.visibleTexts(score).toString(), score.txt_score_sign_count_time.isShown());

        // A second, separately built instance has to load the signed state again, which shows it
        // comes from the server and not from the first screen.
        caller.startActivity(new Intent(caller, ScoreActivity.class));
        ScoreActivity again = (ScoreActivity) TestUser.openNext(caller);
        assertTrue(again.txt_score_sign_count_time.getText().toString().endsWith("后来签到"));
        // On the later visit the sign button no longer takes clicks.
        assertFalse(again.img_score_btn_sign.isClickable());
    }

    /** Right after signing in, the sign records opened from the score center show today signed. */
    @Test
    public void signRecordsShowTodayRightAfterSigningIn() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        ContainerActivity main = (ContainerActivity) ChannelJobsTest.mainScreen();
        // Page 2 of the main pager carries the score-task entry that is tapped next.
        main.viewPager.setCurrentItem(2);
        AppHost.run(main, Duration.ofSeconds(1));
        AppHost.tap(main, main.getString(R.string.text_set_item_score_task));
        ScoreActivity score = (ScoreActivity) TestUser.open(AppHost.run(main, Duration.ofSeconds(1)));
        score.findViewById(R.id.img_score_btn_sign).performClick();
        AppHost.run(score, Duration.ofSeconds(2));
        score.findViewById(R.id.txt_score_sign_detail).performClick();
        Activity records = TestUser.openNext(score);

        // The zone is fixed so the expected day does not depend on the test machine; at 23:30 UTC,
        // for example, Shanghai is already at 07:30 on the next day.
        LocalDate today = LocalDate.now(java.time.ZoneId.of("Asia/Shanghai"));
        RecyclerView months = records.findViewById(R.id.recycler_sign_record);
        // Month headers read like the month number followed by 月, such as 3 with 月 for March.
        View month = ChannelJobsTest.withText(months, today.getMonthValue() + "月");
        assertNotNull(AppHost.visibleTexts(records).toString(), month);
        // The day number is looked up only under that month's parent, and the label's parent is
        // taken as the whole day cell holding the sign image.
        View day = (View) ChannelJobsTest.withText((View) month.getParent(), String.valueOf(today.getDayOfMonth())).getParent();
        ImageView sign = day.findViewById(R.id.item_list_score_sign_record_day_sign);
        // Compares the resource the drawable was created from, since two drawables cannot be
        // compared directly.
        assertEquals(R.mipmap.ic_score_sign_record_signed, shadowOf(sign.getDrawable()).getCreatedFromResId());
    }

    /**
     * A live and a video opened from the home channels earn their viewing tasks, listed beside the
     * audio's; for an account with a phone, the bind-phone task shows done.
     */
    @Test
    public void openingAVideoAndALiveEarnsTheirViewingTasks() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        ContainerActivity main = (ContainerActivity) ChannelJobsTest.mainScreen();
        // The red packet overlay is closed first so it does not sit over the rows being touched.
        ChannelJobsTest.closeRedPacket(main);
        RecyclerView list = ChannelJobsTest.firstList(main);
        View video = null;
        // A RecyclerView only binds rows near the visible area, so each position is scrolled to in
        // turn until the video's title is bound.
        for (int i = 0; video == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.run(main, Duration.ofMillis(100));
            video = ChannelJobsTest.withText(list, "【视频】熊猫宝宝雪地打滚萌翻网友");
        }
        HomeTouchJobsTest.touchRow((View) video.getParent());
        TestUser.open(AppHost.run(main, Duration.ofSeconds(1)));
        AppHost.touch(main.getWindow().getDecorView(), "直播");
        // Polls up to 50 rounds for the live channel's list to show the live item before touching
        // it.
        for (int i = 0; i < 50 && !AppHost.screenTexts(main).contains("直播：2026川渝科技创新大会开幕式"); i++) {
            Thread.sleep(50); // the server answers the channel's list in real time
            AppHost.run(main, Duration.ofMillis(100));
        }
        AppHost.touch(main.getWindow().getDecorView(), "直播：2026川渝科技创新大会开幕式");
        Activity room = TestUser.open(AppHost.run(main, Duration.ofSeconds(1)));
        // The user id, as text, is the key under which the backend keeps this user's score
        // records.
        String me = LoginManager.getInstance().getLoginResult().getUser_id() + "";
        // Waits up to 50 rounds until the backend has kept a 观看直播 score record for this user.
        for (int i = 0; i < 50 && Backend.server().kept(me, "score").stream().noneMatch(e -> "观看直播".equals(e.get("name"))); i++) {
            Thread.sleep(50); // the room loads its detail, and so earns the points, in real time
            AppHost.run(room, Duration.ofMillis(100));
        }
        room.onBackPressed();
        AppHost.touch(main.getWindow().getDecorView(), "我的");
        AppHost.run(main, Duration.ofSeconds(1));
        AppHost.touch(main.getWindow().getDecorView(), main.getString(R.string.text_set_item_score_task));
        ScoreActivity score = (ScoreActivity) TestUser.open(AppHost.run(main, Duration.ofSeconds(1)));
        // Both maps are keyed by the text of txt_score_task_btn; one holds each task's rule text
        // and the other its button text.
        Map<String, String> rules = new HashMap<>();
        Map<String, String> buttons = new HashMap<>();
        for (int i = 0; i < score.recycler_score_task.getAdapter().getItemCount(); i++) {
            // Scrolling first makes a view holder exist at that position; without it
            // findViewHolderForAdapterPosition returns null.
            score.recycler_score_task.scrollToPosition(i);
            AppHost.run(score, Duration.ofMillis(200));
            View row = score.recycler_score_task.findViewHolderForAdapterPosition(i).itemView;
            rules.put(((TextView) row.findViewById(R.id.txt_score_task_btn)).getText().toString(),
                    ((TextView) row.findViewById(R.id.txt_score_task_rule)).getText().toString());
            buttons.put(((TextView) row.findViewById(R.id.txt_score_task_btn)).getText().toString(),
                    ((TextView) row.findViewById(R.id.btn_score_task)).getText().toString());
        }
        assertEquals("每次1积分，今日已得1/10", rules.get("观看视频"));
        assertEquals("每次1积分，今日已得1/10", rules.get("观看直播"));
        // Audio was never opened, so its count stays at 0 while video and live each reach 1 of 10.
        assertEquals("每次1积分，今日已得0/10", rules.get("收听音频"));
        assertEquals("已完成", buttons.get("绑定手机"));
        AppHost.touch(score.getWindow().getDecorView(), score.getString(R.string.text_back));
        assertTrue(score.isFinishing());
    }

    /** The exchange button opens the score mall page the server builds for the logged-in user. */
    @Test
    public void scoreMallShowsTheUsersScore() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, ScoreActivity.class));
        ScoreActivity score = (ScoreActivity) TestUser.openNext(caller);
        AppHost.touch(score.getWindow().getDecorView(), score.getString(R.string.text_set_item_score_market));
        WebViewActivity mall = (WebViewActivity) TestUser.openNext(score);
        assertTrue(AppHost.visibleTexts(mall).contains("积分商城"));
        // The mall is a web page; its address is taken from the last URL the web view was asked to
        // load.
        String url = shadowOf(mall.mWebView).getLastLoadedUrl();
        // The test fetches that URL itself and reads the page as UTF-8, checking that the server
        // built it for this user.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("地铁通勤族，您的积分："));
        }
    }

    /** A task of reading news takes the person from the score center to the home channels. */
    @Test
    public void readNewsTaskGoesToTheHomeChannels() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        ContainerActivity main = (ContainerActivity) ChannelJobsTest.mainScreen();
        // Starting on page 2 makes the later return to page 0 observable.
        main.viewPager.setCurrentItem(2);
        main.startActivity(new Intent(main, ScoreActivity.class));
        ScoreActivity score = (ScoreActivity) TestUser.openNext(main);
        View title = null;
        for (int i = 0; title == null && i < score.recycler_score_task.getAdapter().getItemCount(); i++) {
            score.recycler_score_task.scrollToPosition(i);
            AppHost.run(score, Duration.ofMillis(200));
            title = ChannelJobsTest.withText(score.recycler_score_task, "阅读新闻");
        }
        View row = (View) title.getParent();
        TextView todo = row.findViewById(R.id.btn_score_task);
        assertEquals("去完成", todo.getText().toString());
        int[] name = new int[2], button = new int[2];
        title.getLocationOnScreen(name);
        todo.getLocationOnScreen(button);
        // Title and button sit on one line: the title ends at or left of the button's start and
        // their vertical ranges overlap, so a title at x 20 with width 100 needs the button to
        // start at x 120 or more.
        assertTrue(name[0] + title.getWidth() <= button[0] && button[1] < name[1] + title.getHeight() && name[1] < button[1] + todo.getHeight());
        AppHost.touch(todo);
        Intent next = AppHost.run(main, Duration.ofSeconds(1));
        // The task sends the user back to the first page of the main pager, which holds the home
        // channels.
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The red packet laid over the main screen is claimed, and its detail link goes to the Mine tab. */
    @Test
    public void redPacketIsClaimedAndItsDetailShowsTheMineTab() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        ContainerActivity main = (ContainerActivity) ChannelJobsTest.mainScreen();
        View packet = main.findViewById(R.id.imageView_showPacket);
        assertNotNull("the red packet overlay", packet);
        // Claiming happens on the server, hence the two seconds before the success layout is
        // checked.
        packet.performClick();
        AppHost.run(main, Duration.ofSeconds(2));
        assertTrue(main.findViewById(R.id.layout_success).isShown());
        assertEquals("新年阅读红包", ((TextView) main.findViewById(R.id.textView_packet_info)).getText().toString());

        main.findViewById(R.id.img_go_detail).performClick();
        Intent next = AppHost.run(main, Duration.ofSeconds(1));
        assertEquals(UserMessageActivity.class.getName(), next.getComponent().getClassName());
        // Opening the detail also leaves the main pager on page 2.
        assertEquals(2, main.viewPager.getCurrentItem());
        // The overlay is removed from the view tree, not merely hidden, after its detail is
        // opened.
        assertTrue(main.findViewById(R.id.imageView_showPacket) == null);
    }

    /** A logged-in reader who opens a news is told the points that reading earned. */
    @Test
    public void readingANewsShowsItsPoints() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        NewsDetailJobsTest.openFirstNews();
        // The toast carries the task name and the single point that reading earned.
        assertEquals("阅读新闻 +1积分", ShadowToast.getTextOfLatestToast());
    }
}
