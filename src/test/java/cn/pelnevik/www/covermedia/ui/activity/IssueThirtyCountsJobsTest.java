package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.pelnevik.www.covermedia.login.LoginManager;
import host.AppHost;
import host.Backend;

/** Issue 30: the event subscribe row's look after a touch, and the comment bar's count after a delete. */
@RunWith(RobolectricTestRunner.class)
public class IssueThirtyCountsJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void logOut() {
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /** The event's subscribe row in a news detail: each touch shows on its button at once. */
    @Test
    public void theEventSubscribeRowShowsEachTouchAtOnce() throws Exception {
        TestUser.grantStartPermissions();
        TestUser.login(TestUser.SNOW);
        // data.json: news 1007 is followed under event 402 (科技创新周)
        Activity detail = NewsDetailBarsJobsTest.open("封面专访：青年科学家讲述深空探测的故事");
        View sub = NewsDetailBarsJobsTest.row(detail, 1001).findViewById(R.id.tv_sub);
        AppHost.touch(sub);
        AppHost.run(detail, Duration.ofSeconds(1));
        sub = NewsDetailBarsJobsTest.row(detail, 1001).findViewById(R.id.tv_sub);
        assertTrue(NewsDetailBarsJobsTest.shows(sub, R.mipmap.ic_follow_topic_done));
        AppHost.touch(sub);
        AppHost.run(detail, Duration.ofSeconds(1));
        sub = NewsDetailBarsJobsTest.row(detail, 1001).findViewById(R.id.tv_sub);
        assertTrue(NewsDetailBarsJobsTest.shows(sub, R.mipmap.ic_follow_topic_none));
    }

    /** On a news with 2 comments at open, 2 posted (4) and the last deleted: the bar shows the server's 3. */
    @Test
    public void deletingAJustPostedCommentLowersTheBarsCount() throws Exception {
        TestUser.grantStartPermissions();
        // another reader's 2 comments are on the news when it opens
        TestUser.login(TestUser.COMMUTER);
        Activity detail = NewsDetailJobsTest.openFirstNews();
        for (String text : new String[] {"读者的一条", "读者的又一条"}) {
            AppHost.touch(detail.findViewById(R.id.left_control));
            NewsDetailJobsTest.send(detail, text);
        }
        // the reader goes back; that detail, finished but not destroyed here, still hears the delete below
        detail.onBackPressed();
        LoginManager.getInstance().logout();
        TestUser.login(TestUser.SNOW);
        detail = NewsDetailJobsTest.openFirstNews();
        assertEquals("2", NewsDetailBarsJobsTest.count(detail));
        for (String text : new String[] {"先发的一条", "后发的一条"}) {
            AppHost.touch(detail.findViewById(R.id.left_control));
            NewsDetailJobsTest.send(detail, text);
        }
        assertEquals("4", NewsDetailBarsJobsTest.count(detail));
        RecyclerView list = detail.findViewById(R.id.listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.screenTexts(list.getChildAt(i)).contains("后发的一条")) {
                AppHost.touch(list.getChildAt(i).findViewById(R.id.delete));
            }
        }
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppHost.touch(confirm.getWindow().getDecorView(), "确定");
        AppHost.run(detail, Duration.ofSeconds(2));
        assertEquals("3", NewsDetailBarsJobsTest.count(detail));
        // opened again, the bar shows the server's own count
        assertEquals("3", NewsDetailBarsJobsTest.count(NewsDetailJobsTest.openFirstNews()));
    }
}
