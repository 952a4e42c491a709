package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.hongyuan.news.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.widget.TitleTextView;
import host.AppHost;
import host.Backend;

/** The news detail's comment page, and the section titles of the detail. */
@RunWith(RobolectricTestRunner.class)
public class CommentPageJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void loggedOut() {
        TestUser.grantStartPermissions();
        logOut();
    }

    @After
    public void logOut() {
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /** A comment and a reply to it show on the comment page: the comment as itself, the reply as a reply to it. */
    @Test
    public void theCommentPageShowsACommentAndItsReply() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity detail = NewsDetailJobsTest.openFirstNews();
        detail.findViewById(R.id.left_control).performClick();
        NewsDetailJobsTest.send(detail, "早高峰终于不挤了");
        LoginManager.getInstance().logout();
        TestUser.login(TestUser.COMMUTER);
        Activity again = NewsDetailJobsTest.openFirstNews();
        NewsDetailJobsTest.toEnd(again);
        AppHost.tap(again, "早高峰终于不挤了");
        NewsDetailJobsTest.send(again, "换乘也方便多了");

        // opened by a reader, the comment icon of the bar turns to the comment page
        Activity reader = NewsDetailJobsTest.openFirstNews();
        reader.findViewById(R.id.right_control).performClick();
        AppHost.run(reader, Duration.ofSeconds(3));
        List<String> shown = AppHost.screenTexts(reader);
        assertTrue(shown.toString(), shown.contains("早高峰终于不挤了"));
        assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("回复@") && t.contains("早高峰终于不挤了")));
        assertTrue(shown.toString(), shown.contains("回复@雪山脚下:换乘也方便多了"));
    }

    /** The detail's section titles (相关新闻, 最新评论) show with their mark. */
    @Test
    public void detailSectionTitlesShowTheirMark() throws Exception {
        Activity detail = NewsDetailJobsTest.openFirstNews();
        TitleTextView related = titleRow(detail, "相关新闻");
        assertNotNull(AppHost.visibleTexts(detail).toString(), related);
        Drawable mark = ((TextView) related.findViewById(butterknife.R.id.text)).getCompoundDrawables()[0];
        assertNotNull("the title's mark", mark);
    }

    /** Scrolls the detail to its title row of kind 1004 (相关新闻) and returns the row. */
    private static TitleTextView titleRow(Activity detail, String title) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = detail.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 1004) {
                NewsDetailJobsTest.scrollTo(detail, i);
                androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                assertNotNull("the " + title + " row shows", row);
                assertTrue(AppHost.screenTexts(detail).contains(title));
                return (TitleTextView) row.itemView;
            }
        }
        return null;
    }
}
