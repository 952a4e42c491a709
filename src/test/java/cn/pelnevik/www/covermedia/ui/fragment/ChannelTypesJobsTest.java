/*
 * Checks the home tab's channels of their own types against the backend replacement. The class
 * setup adds a subject and a matrix channel to the server's channel list. Most tests then open the
 * main screen through ChannelJobsTest.mainScreen, tap a channel tab by its name and read the texts
 * on screen. The grid channel test instead adds its own channel and one news item to the server,
 * then hosts a NewsGridFragment alone in SubscriptionJobsTest.FragmentHost.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.activity.SubscriptionJobsTest;
import com.hongyuan.news.R;
import host.AppHost;
import host.Backend;

/** The home tab's channels of their own types: subjects (29), matrix (32) and 封面 (11). */
@RunWith(RobolectricTestRunner.class)
public class ChannelTypesJobsTest {
    /** The server's default channels start with a subject and a matrix channel, ahead of the others. */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
        // Both rows are marked default, so they are among the channels the app starts with; each
        // row's channel_type repeats its type.
        Backend.server().addFirst("channels", new HashMap<>(Map.of("channel_id", 12L, "channel", "矩阵", "type", 32,
                "channel_type", 32, "default", true, "list_style", 0)));
        Backend.server().addFirst("channels", new HashMap<>(Map.of("channel_id", 7L, "channel", "专题", "type", 29,
                "channel_type", 29, "default", true, "list_style", 0)));
    }

    /** The main screen with the channel's tab tapped. */
    private static Activity channel(String name) throws Exception {
        // The main screen comes from the launcher chain; the tab is tapped by its exact text, and
        // three seconds of run let the channel page load its list.
        Activity main = ChannelJobsTest.mainScreen();
        AppHost.tap(main, name);
        AppHost.run(main, Duration.ofSeconds(3));
        return main;
    }

    @Test
    public void subjectChannelShowsEachSubjectOnceByName() throws Exception {
        Activity main = channel("专题");
        // The pager's fragment 0 is cast to SubjectListFragment; if the page at that position is
        // another type, the cast throws ClassCastException.
        SubjectListFragment page = (SubjectListFragment) ChannelJobsTest.home(main).pagerAdapter.getFragment(0);
        RecyclerView list = page.mRecyclerView.getRecyclerView();
        // the person scrolls to the end of the grid, which asks for the next page
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.run(main, Duration.ofSeconds(2));
        // Scrolling back to the top lays the first rows out again; texts visits only visible
        // views, so the counts cover the rows the RecyclerView has attached.
        list.scrollToPosition(0);
        AppHost.run(main, Duration.ofMillis(300));
        List<String> shown = ChannelJobsTest.texts(list);
        // A count of exactly 1 fails both when the title is missing and when the next page repeats
        // a row already shown.
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "城市更新进行时"));
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "成渝双城记"));
    }

    @Test
    public void matrixChannelShowsItsAccounts() throws Exception {
        Activity main = channel("矩阵");
        List<String> shown = AppHost.screenTexts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("成都发布", "天府文旅")));
    }

    @Test
    public void coverChannelShowsItsNews() throws Exception {
        Activity main = channel("封面");
        List<String> shown = AppHost.screenTexts(main);
        assertTrue(shown.toString(), shown.contains("封面专访：青年科学家讲述深空探测的故事"));
        // 暂无文章 is the empty-list text, so the news title alone would not prove the list loaded.
        assertFalse(shown.toString(), shown.contains("暂无文章"));
    }

    /** A grid channel whose list holds a single news shows that news, not 暂无文章. */
    @Test
    public void gridChannelWithOneNewsShowsIt() throws Exception {
        // Channel 92 is not a default channel, so it is not on the tab bar; the fragment is built
        // directly below, and the news row is tied to it through channel_id 92.
        Backend.server().addFirst("channels", new HashMap<>(Map.of("channel_id", 92L, "channel", "独家", "type", 0,
                "channel_type", 0, "default", false, "list_style", 0)));
        Backend.server().addFirst("news", new HashMap<>(Map.of("news_id", 1992L, "news_title", "独家：锦江夜游新航线开通",
                "channel_id", 92L, "time", "2026-12-14 20:00", "type", 0, "flag", 0, "kind", 1, "reply_count", "0")));
        NewsGridFragment grid = new NewsGridFragment();
        // The channel is set before the commit, so the page's channel id matches the news row
        // added above.
        grid.setChannel(new ChannelEntity(92, "独家", 0));
        SubscriptionJobsTest.FragmentHost page = Robolectric.buildActivity(SubscriptionJobsTest.FragmentHost.class).setup().get();
        // commitNow attaches the fragment at once, so the run that follows already drives its
        // loading.
        page.getSupportFragmentManager().beginTransaction().add(R.id.container, grid).commitNow();
        AppHost.run(page, Duration.ofSeconds(3));
        List<String> shown = AppHost.screenTexts(page);
        assertTrue(shown.toString(), shown.contains("独家：锦江夜游新航线开通") && !shown.contains("暂无文章"));
    }
}
