package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.SetFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import host.AppHost;
import host.Backend;

@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        TestUser.grantStartPermissions();
    }

    /** The message center's system notice tab lists the notices the server holds. */
    @Test
    public void messageCenterListsSystemNotices() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, UserMessageActivity.class).putExtra("default_page", 2));
        Activity messages = TestUser.openNext(caller);
        List<String> texts = AppHost.visibleTexts(messages);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("欢迎使用新闻客户端")));
    }

    /** Push history lists the news that were pushed. */
    @Test
    public void pushHistoryListsPushedNews() throws Exception {
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, PushHistoryActivity.class));
        Activity history = TestUser.openNext(caller);
        List<String> texts = AppHost.visibleTexts(history);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("四川今冬首场降雪到来 多地发布道路结冰预警")));
    }

    /** Tapping a news in the push history opens it. */
    @Test
    public void pushHistoryOpensTheTappedNews() throws Exception {
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, PushHistoryActivity.class));
        Activity history = TestUser.openNext(caller);
        AppHost.tap(history, "四川今冬首场降雪到来 多地发布道路结冰预警 | 受冷空气影响，川西高原多地迎来降雪，气象部门提醒注意出行安全。");
        Activity detail = TestUser.openNext(history);
        List<String> texts = AppHost.visibleTexts(detail);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("多地发布道路结冰预警")));
    }

    /** Pulling 我的 → 推送's list down reloads it: each push and each day's title show once, as before. */
    @Test
    public void pushHistoryPulledDownShowsEachPushOnce() throws Exception {
        FragmentActivity mine = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        mine.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SetFragment()).commitNow();
        AppHost.run(mine, Duration.ofSeconds(1));
        AppHost.touch(mine.findViewById(R.id.tab_push));
        PushHistoryActivity history = (PushHistoryActivity) TestUser.openNext(mine);
        List<String> before = AppHost.visibleTexts(history);
        // the layout tells its listener once the pull's spinner animation ends, which Robolectric does not draw
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(history.superRecyclerView.getSwipeRefreshLayout())).onRefresh();
        AppHost.run(history, Duration.ofSeconds(2));
        assertEquals(before, AppHost.visibleTexts(history));
    }

    /** 我的 → 消息 opens on 评论, which asks the server for the replies to the user and shows its answer. */
    @Test
    public void messageCenterOpensOnTheCommentsTab() throws Exception {
        logIn(TestUser.SNOW);
        Activity messages = openMessages();
        // the server holds no reply to this user: the loaded tab says so
        List<String> texts = AppHost.screenTexts(messages);
        assertTrue(texts.toString(), texts.contains(messages.getString(R.string.user_empty_comment)));
    }

    /** A reply to the user's comment shows on 消息's 评论 tab; touching it opens the input for answering the replier. */
    @Test
    public void aReplyToMyCommentShowsOnTheCommentsTab() throws Exception {
        logIn(TestUser.COMMUTER);
        Activity detail = NewsDetailJobsTest.openFirstNews();
        detail.findViewById(R.id.left_control).performClick();
        NewsDetailJobsTest.send(detail, "末班车能再晚点吗");
        logIn(TestUser.SNOW);
        Activity other = NewsDetailJobsTest.openFirstNews();
        NewsDetailJobsTest.toEnd(other);
        AppHost.tap(other, "末班车能再晚点吗");
        NewsDetailJobsTest.send(other, "周末已经延长到十一点了");

        logIn(TestUser.COMMUTER);
        Activity messages = openMessages();
        List<String> texts = AppHost.screenTexts(messages);
        assertTrue(texts.toString(), texts.containsAll(List.of("雪山脚下", "周末已经延长到十一点了", "末班车能再晚点吗")));
        AppHost.touch(messages.getWindow().getDecorView(), "周末已经延长到十一点了");
        AppHost.run(messages, Duration.ofSeconds(1));
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.emotion_editText);
        assertEquals("回复雪山脚下:", input.getHint().toString());
    }

    private static void logIn(String mobile) throws Exception {
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
        TestUser.login(mobile);
    }

    /** 我的 → 消息, as the user opens it. */
    private static Activity openMessages() throws Exception {
        FragmentActivity mine = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        mine.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SetFragment()).commitNow();
        AppHost.run(mine, Duration.ofSeconds(1));
        AppHost.touch(mine.findViewById(R.id.tab_msg));
        return TestUser.openNext(mine);
    }
}
