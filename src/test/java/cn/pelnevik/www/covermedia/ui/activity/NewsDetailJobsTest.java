package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelJobsTest;
import host.AppHost;
import host.Backend;

/** News detail: open it from the home list, comment, reply, like, favourite (and its look), history, subject page. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailJobsTest {
    private static final String TITLE = "成都地铁新线路开通运营 市民出行更便捷";

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void loggedOut() {
        TestUser.grantStartPermissions();
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    @After
    public void logOut() {
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /** Taps the first news of the home list and opens the detail screen the app started. */
    static Activity openFirstNews() throws Exception {
        Activity main = ChannelJobsTest.mainScreen();
        RecyclerView list = ChannelJobsTest.firstList(main);
        HomeTouchJobsTest.touchRow(list.findViewHolderForAdapterPosition(1).itemView);
        Intent next = AppHost.run(main, Duration.ofSeconds(1));
        assertNotNull(next);
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        AppHost.run(detail, Duration.ofSeconds(4));
        return detail;
    }

    /** Writes the text into the comment dialog the comment bar opened and sends it. */
    static void send(Activity detail, String text) throws Exception {
        AppHost.run(detail, Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.emotion_editText)).setText(text);
        dialog.findViewById(R.id.textView_send).performClick();
        AppHost.run(detail, Duration.ofSeconds(2));
        toEnd(detail);
    }

    /** Scrolls the detail down past the body to its comments, as a reader does. */
    static void toEnd(Activity detail) throws Exception {
        RecyclerView list = detail.findViewById(R.id.listview);
        scrollTo(detail, list.getAdapter().getItemCount() - 1);
    }

    static void scrollTo(Activity detail, int position) throws Exception {
        ((RecyclerView) detail.findViewById(R.id.listview)).scrollToPosition(position);
        AppHost.run(detail, Duration.ofSeconds(1));
    }

    /** Scrolls the detail to the row of the likes (kind 1003, below the body). */
    static void toLikes(Activity detail) throws Exception {
        RecyclerView list = detail.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 1003) {
                scrollTo(detail, i);
            }
        }
    }

    private static WebView body(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView found = body(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNewsItemOpensItsDetailWithTitleDateAndBody() throws Exception {
        Activity detail = openFirstNews();
        List<String> shown = AppHost.visibleTexts(detail);
        assertTrue(shown.toString(), shown.contains(TITLE));
        // the loading view is gone once the body has loaded
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.startsWith("正在加载中")));
        // happen_time is read as milliseconds: the news's own year, not 1970
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("2026-12-")));
        WebView body = body(detail.getWindow().getDecorView());
        assertNotNull(body);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("新线路全长约二十公里"));
    }

    @Test
    public void aCommentFromTheCommentBarShowsInTheListAndAReplyToIt() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity detail = openFirstNews();
        detail.findViewById(R.id.left_control).performClick();
        send(detail, "地铁开通太方便了");
        assertTrue(AppHost.visibleTexts(detail).toString(), AppHost.visibleTexts(detail).contains("地铁开通太方便了"));

        // another reader replies to it: tapping the comment opens the reply input
        LoginManager.getInstance().logout();
        TestUser.login(TestUser.COMMUTER);
        Activity again = openFirstNews();
        toEnd(again);
        AppHost.tap(again, "地铁开通太方便了");
        send(again, "同感，通勤省了半小时");
        List<String> shown = AppHost.visibleTexts(again);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("同感，通勤省了半小时")));
    }

    @Test
    public void aLikeOfTheNewsIsKeptByTheServer() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity detail = openFirstNews();
        toLikes(detail);
        detail.findViewById(R.id.praise_icon_iv).performClick();
        AppHost.run(detail, Duration.ofSeconds(2));
        // opened again, the detail reads the count the server now holds
        Activity again = openFirstNews();
        toLikes(again);
        assertEquals("1", ((TextView) again.findViewById(R.id.praise_count_tv)).getText().toString());
    }

    @Test
    public void favouriteTheNewsThenItShowsInFavouritesAndHistory() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity detail = openFirstNews();
        ImageButton collect = detail.findViewById(R.id.collect);
        // the favourite's look: grey while off, red once on
        assertEquals("ffb0b0b0", colour(collect));
        AppHost.touch(collect);
        AppHost.run(detail, Duration.ofSeconds(2));
        assertEquals("ffe62e2e", colour(collect));

        // the list is read from the server and kept in the screen's cache; the screen shows the
        // cache first when opened again (on the first visit the empty cache read can land after
        // the server's answer and hide the list)
        Activity first = Robolectric.buildActivity(NewsFavouriteActivity.class).setup().get();
        AppHost.run(first, Duration.ofSeconds(3));
        Activity favourites = Robolectric.buildActivity(NewsFavouriteActivity.class).setup().get();
        AppHost.run(favourites, Duration.ofSeconds(3));
        assertTrue(AppHost.screenTexts(favourites).toString(), AppHost.screenTexts(favourites).contains(TITLE));
        AppHost.tap(favourites, "浏览历史");
        AppHost.run(favourites, Duration.ofSeconds(3));
        assertTrue(AppHost.screenTexts(favourites).toString(), AppHost.screenTexts(favourites).contains(TITLE));
    }

    private static String colour(ImageButton button) {
        return Integer.toHexString(((BitmapDrawable) button.getDrawable().getCurrent()).getBitmap().getPixel(16, 16));
    }

    /** A news of flag 10000 opens as a list whose head shows the news's brief, also once the list is drawn again. */
    @Test
    public void aListStyleNewsShowsItsBrief() throws Exception {
        Activity caller = TestUser.caller();
        NewsListItemEntity news = new NewsListItemEntity();
        news.setNews_id(1001);
        news.setFlag(10000);
        news.setNews_title(TITLE);
        NewsActionHelper.openNewsDetail(caller, news, false, null);
        Activity detail = TestUser.openNext(caller);
        AppHost.run(detail, Duration.ofSeconds(4));
        List<String> shown = AppHost.screenTexts(detail);
        assertTrue(shown.toString(), shown.contains("今日上午，成都地铁新线路正式开通初期运营，沿线设站十余座。"));
    }

    /** A subject opens with its news; one opened from a flag 36 row (its page's head of kind 102) shows its 订阅 in words. */
    @Test
    public void aSubjectOpensWithItsNews() throws Exception {
        Activity caller = TestUser.caller();
        NewsListItemEntity subject = new NewsListItemEntity();
        subject.setFlag(5);
        subject.setSubject_id(301);
        subject.setSubject_name("城市更新进行时");
        NewsActionHelper.openNewsDetail(caller, subject, false, null);
        Activity page = TestUser.openNext(caller);
        assertEquals(NewsSubjectActivity.class, page.getClass());
        AppHost.run(page, Duration.ofSeconds(2));
        List<String> shown = AppHost.visibleTexts(page);
        assertTrue(shown.toString(), shown.contains(TITLE));

        subject.setFlag(36);
        subject.setSubject_id(306);
        NewsActionHelper.openNewsDetail(caller, subject, false, null);
        shown = AppHost.screenTexts(TestUser.openNext(caller));
        assertTrue(shown.toString(), shown.containsAll(List.of("公园城市", "订阅")));
    }
}
