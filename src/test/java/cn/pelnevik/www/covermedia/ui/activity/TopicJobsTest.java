/*
 * Covers topic pages and dynamics against the local backend: the topic header and its posts, a
 * vote and its shares, a dynamic's detail, and publishing a text dynamic. Each test starts its
 * screen through the activity's own start helper on a plain caller, then opens the recorded
 * intent. It reads the shown texts after the screen has loaded. Tests that change server state log
 * in first.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import host.AppHost;
import host.Backend;

@RunWith(RobolectricTestRunner.class)
public class TopicJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        TestUser.grantStartPermissions();
    }

    /** The topic home page shows the topic's header and the dynamics posted under it. */
    @Test
    public void topicHomePageShowsTopicAndItsDynamics() throws Exception {
        Activity app = TestUser.caller();
        // start only records the intent on the caller; openNext builds the activity and lets it
        // load.
        TopicHomePageActivity.start(app, 701);
        Activity page = TestUser.openNext(app);
        List<String> texts = AppHost.visibleTexts(page);
        // Matched with contains, since the shown text may carry more than the topic title.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("晒晒你家乡的雪景")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("今天的西岭雪山太美了")));
    }

    /** A vote on a topic's page reaches the server, and the page shows each side's share. */
    @Test
    public void voteOnTheTopicPageShowsEachSidesShare() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        Activity app = TestUser.caller();
        TopicHomePageActivity.start(app, 701);
        Activity page = TestUser.openNext(app);
        AppHost.tap(page, "九寨沟");
        AppHost.run(page, Duration.ofSeconds(2));
        // 12 + 1 of 22 votes
        List<String> texts = AppHost.visibleTexts(page);
        // 13 of 22 votes is 59.09 percent, which shows as 59% whether it is rounded or cut.
        assertTrue(texts.toString(), texts.contains("59%"));
    }

    /** A dynamic's detail page shows its author and text. */
    @Test
    public void dynamicDetailShowsThePost() throws Exception {
        Activity app = TestUser.caller();
        DynamicDetailActivity.start(app, 802);
        Activity detail = TestUser.openNext(app);
        List<String> texts = AppHost.screenTexts(detail);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("我的通勤时间从一小时缩短到四十分钟")) && texts.contains("关注"));
    }

    /** A text dynamic published from a topic's page is stored and shows on that page. */
    @Test
    public void publishedTextDynamicShowsOnTheTopicPage() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        Activity app = TestUser.caller();
        TopicHomePageActivity.start(app, 703);
        Activity page = TestUser.openNext(app);
        page.findViewById(R.id.iv_publish).performClick();
        // The publish screen is the one the page started after the touch, built from the intent
        // that run returns.
        Activity publish = TestUser.open(AppHost.run(page, Duration.ofSeconds(1)));
        // The nanoTime suffix makes the text unique, so a post from an earlier run cannot satisfy
        // the final check.
        String text = "周末去了龙泉山看日出 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.edit_topic)).setText(text);
        AppHost.run(publish, Duration.ofMillis(300));
        publish.findViewById(R.id.btn_submit).performClick();
        AppHost.run(publish, Duration.ofSeconds(2));
        // The publish screen closes itself only after the submit has gone through, so this guards
        // the later check.
        assertTrue("publish screen closed", publish.isFinishing());

        // Started again from the same caller, so a fresh page loads the topic's dynamics after the
        // post.
        TopicHomePageActivity.start(app, 703);
        Activity again = TestUser.openNext(app);
        List<String> texts = AppHost.visibleTexts(again);
        assertTrue(texts.toString(), texts.contains(text));
    }
}
