/*
 * Robolectric tests of the news detail screen's bars, subscribe row and follow icon, run against
 * the test backend. The open helper reaches a detail as a reader does: it scrolls the home list
 * until the title shows, taps that row, builds NewsDetailActivity from the intent the tap started
 * and runs it for four seconds. What the server holds is checked by opening the same news again
 * and reading the fresh screen. The helpers at, row and shows turn layout, list rows and drawables
 * into values to compare, and logOut runs after each test.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelJobsTest;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import host.AppHost;
import host.Backend;

/** The news detail's bars: title bar, list and comment bar, its count, the subscribe row and the title bar's follow. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailBarsJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * After every test any login is undone, so the next test starts logged out; the check avoids
     * calling logout when nobody logged in.
     */
    @After
    public void logOut() {
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /** Scrolls the home list to the news and taps its row (as NewsDetailJobsTest does); opens the detail the app started. */
    static Activity open(String title) throws Exception {
        Activity main = ChannelJobsTest.mainScreen();
        RecyclerView list = ChannelJobsTest.firstList(main);
        // At most 12 scrolls, each a third of the list's height, stopping once the title is among
        // the list's texts. If the title is never found, no row is tapped, so the assertion on the
        // intent fails and names the title.
        for (int i = 0; i < 12 && !AppHost.screenTexts(list).contains(title); i++) {
            list.scrollBy(0, list.getHeight() / 3);
            AppHost.run(main, Duration.ofMillis(300));
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.screenTexts(list.getChildAt(i)).contains(title)) {
                list.getChildAt(i).performClick();
            }
        }
        // Robolectric records a started activity instead of launching it, so the detail is built
        // below from the intent AppHost.run hands back.
        Intent next = AppHost.run(main, Duration.ofSeconds(1));
        assertNotNull(title, next);
        Activity detail = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        AppHost.run(detail, Duration.ofSeconds(4));
        return detail;
    }

    /**
     * Returns top and bottom in window coordinates and ignores x: a top of 150 with a height of
     * 1200 gives {150, 1350}. When one view's bottom equals the next view's top, they touch
     * without gap or overlap.
     */
    private static int[] at(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return new int[] {xy[1], xy[1] + v.getHeight()};
    }

    /** The row of the kind in the detail's list, scrolled onto the screen. */
    private static View row(Activity detail, int kind) throws Exception {
        // Takes the first position of that view type. Scrolling there first is needed because
        // findViewHolderForAdapterPosition finds no holder for a position that is not laid out.
        RecyclerView list = detail.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == kind) {
                NewsDetailJobsTest.scrollTo(detail, i);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row of kind " + kind);
    }

    private static boolean shows(View v, int drawable) {
        Drawable shown = v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground();
        // Drawables loaded from one resource share a constant state, so == on it tells whether the
        // view shows that resource, even though getDrawable returns a new drawable. A view showing
        // nothing gives false.
        return shown != null && shown.getConstantState() == v.getContext().getDrawable(drawable).getConstantState();
    }

    @Test
    public void titleBarOnTopListFillsThePageCommentBarBelowWithShareThatOpensTheMenu() throws Exception {
        TestUser.grantStartPermissions();
        Activity detail = open("国产新能源汽车出口持续增长");
        View bar = detail.findViewById(R.id.title_bar), list = detail.findViewById(R.id.listview),
                comments = detail.findViewById(R.id.comment_bar), content = detail.findViewById(android.R.id.content);
        // The ends chain together: the title bar's bottom meets the list's top, the list's bottom
        // meets the comment bar's top, and the comment bar ends where the content view ends.
        assertEquals(at(bar)[1], at(list)[0]);
        assertEquals(at(list)[1], at(comments)[0]);
        assertEquals(at(content)[1], at(comments)[1]);
        assertTrue(list.getHeight() > content.getHeight() / 2);
        for (int id : new int[] {R.id.collect, R.id.right_control}) {
            assertTrue(detail.findViewById(id).isShown() && detail.findViewById(id).getWidth() > 0);
        }
        AppHost.touch(detail.findViewById(R.id.share));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof NewShareMenuDialog && menu.isShowing());
    }

    /**
     * A hidden number counts as zero, so a news item without comments still gives parseInt a
     * number.
     */
    private static String count(Activity detail) {
        TextView number = detail.findViewById(R.id.comment_number);
        return number.isShown() ? number.getText().toString() : "0";
    }

    @Test
    public void theCommentCountAfterPostingIsTheServersTotalPlusOne() throws Exception {
        TestUser.grantStartPermissions();
        TestUser.login(TestUser.SNOW);
        Activity detail = NewsDetailJobsTest.openFirstNews();
        // This is the baseline before posting: with 5 the bar must read 6 after the first comment
        // and 7 after the second.
        int total = Integer.parseInt(count(detail));
        for (int posted = 1; posted <= 2; posted++) {
            AppHost.touch(detail.findViewById(R.id.left_control));
            NewsDetailJobsTest.send(detail, "第" + posted + "条评论");
            assertEquals("" + (total + posted), count(detail));
        }
        // opened again, the bar shows the server's own count, and follows it after my last comment is deleted
        // (the first detail, not destroyed here, still hears the delete)
        Activity again = NewsDetailJobsTest.openFirstNews();
        assertEquals("" + (total + 2), count(again));
        NewsDetailJobsTest.toEnd(again);
        RecyclerView list = again.findViewById(R.id.listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.screenTexts(list.getChildAt(i)).contains("第2条评论")) {
                AppHost.touch(list.getChildAt(i).findViewById(R.id.delete));
            }
        }
        // The delete button opens a confirmation dialog, and touching its 确定 confirms it.
        AppHost.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppHost.run(again, Duration.ofSeconds(2));
        assertEquals("" + (total + 1), count(again));
        assertEquals("" + (total + 1), count(NewsDetailJobsTest.openFirstNews()));
    }

    @Test
    public void theSubscribeRowOfASubjectAndOfAnEventIsKeptByTheServer() throws Exception {
        TestUser.grantStartPermissions();
        TestUser.login(TestUser.SNOW);
        // data.json: news 1003 comes from subject 301 (its account 702), news 1007 is followed under event 402
        String[][] news = {{"人工智能助力农业生产 智慧大棚走进田间地头", "城市更新进行时"}, {"封面专访：青年科学家讲述深空探测的故事", "科技创新周"}};
        for (String[] n : news) {
            Activity detail = open(n[0]);
            View row = row(detail, 1001);
            assertTrue(AppHost.screenTexts(row).toString(), AppHost.screenTexts(row).containsAll(java.util.List.of(n[1], "订阅")));
            assertTrue(n[1], shows(row.findViewById(R.id.tv_sub), R.mipmap.ic_follow_topic_none));
            AppHost.touch(row.findViewById(R.id.tv_sub));
            // One second for the subscribe request to complete before the news is opened again and
            // its row is read from a fresh screen.
            AppHost.run(detail, Duration.ofSeconds(1));
            View again = row(open(n[0]), 1001);
            assertTrue(n[1], shows(again.findViewById(R.id.tv_sub), R.mipmap.ic_follow_topic_done));
        }
        // the event's row shows each further touch at once: off, then on again
        Activity detail = open(news[1][0]);
        // Order matters: the loop above left the event subscribed, so the first touch must show
        // the not-followed look and the second the followed one. The row is looked up afresh each
        // time because the list may rebind it.
        for (int look : new int[] {R.mipmap.ic_follow_topic_none, R.mipmap.ic_follow_topic_done}) {
            AppHost.touch(row(detail, 1001).findViewById(R.id.tv_sub));
            AppHost.run(detail, Duration.ofSeconds(1));
            assertTrue(shows(row(detail, 1001).findViewById(R.id.tv_sub), look));
        }
    }

    @Test
    public void theTitleBarFollowsTheNewsCoverAccount() throws Exception {
        TestUser.grantStartPermissions();
        TestUser.login(TestUser.SNOW);
        // data.json: news 1002 comes from 成都发布 (subject 304, subject_type 10)
        String title = "四川今冬首场降雪到来 多地发布道路结冰预警";
        Activity detail = open(title);
        // the follow shows once the reader has scrolled down past the news's title
        NewsDetailJobsTest.toEnd(detail);
        ImageView follow = detail.findViewById(R.id.img_item_left);
        assertTrue(shows(follow, R.mipmap.ic_detail_toolbar_follow));
        AppHost.touch(follow);
        AppHost.run(detail, Duration.ofSeconds(1));
        // The followed look is read on a freshly opened screen, scrolled to its end again because
        // the follow only shows past the title.
        Activity again = open(title);
        NewsDetailJobsTest.toEnd(again);
        assertTrue(shows(again.findViewById(R.id.img_item_left), R.mipmap.ic_detail_toolbar_followed));
    }
}
