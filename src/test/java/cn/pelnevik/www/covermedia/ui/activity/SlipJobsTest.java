package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.pelnevik.www.covermedia.data.db.CoverDatabaseHelper;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelJobsTest;
import cn.pelnevik.www.covermedia.ui.fragment.JobScreens;
import host.AppHost;
import host.Backend;

/** Jobs that a plain slip broke, each run from where the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class SlipJobsTest {
    private static final String PANDA = "【视频】熊猫宝宝雪地打滚萌翻网友";

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Each test starts the app afresh: the screens earlier tests of the class left open (their
     * process is this one) stop hearing the app's events, as they would once the app had exited.
     */
    @Before
    public void freshStart() throws Exception {
        TestUser.freshStart();
    }

    /** The back arrow on a video news detail, opened from its row on the home list, closes it. */
    @Test
    public void videoDetailBackArrowClosesTheDetail() throws Exception {
        Activity main = ChannelJobsTest.mainScreen();
        tapRow(ChannelJobsTest.firstList(main), PANDA);
        Activity detail = TestUser.open(AppHost.run(main, Duration.ofSeconds(1)));
        assertEquals(NewsDetailActivity.class, detail.getClass());
        detail.findViewById(R.id.video_detail_back).performClick();
        AppHost.run(detail, Duration.ofMillis(300));
        assertTrue(detail.isFinishing());
    }

    /** A related video whose source fails to open is retried a few times and then given up. */
    @Test
    public void aFailingSourceInThePlayListIsGivenUp() throws Exception {
        NewsListItemEntity item = new NewsListItemEntity();
        item.setNews_id(1005);
        item.setFlag(4);
        item.setNews_title("【视频】航拍冬日九寨沟 宛如童话世界");
        item.setReply_count("0");
        // Robolectric's MediaPlayer reads the duration of a media even before one opened, where
        // Android's answers 0: each player starts with an empty one
        DataSource none = DataSource.toDataSource("none");
        ShadowMediaPlayer.addMediaInfo(none, new ShadowMediaPlayer.MediaInfo(0, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(none));
        // on Wi-Fi, where the player loads without asking first
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the related video's source can't be opened
        ShadowMediaPlayer.addException(DataSource.toDataSource(Backend.url() + "media/video1006.mp4"), new IOException("unreachable"));
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, VideoPlayListActivity.class).putExtra("data", item));
        VideoPlayListActivity list = (VideoPlayListActivity) TestUser.openNext(caller);
        RecyclerView rows = list.findViewById(R.id.list);
        rows.scrollToPosition(1);
        AppHost.run(list, Duration.ofSeconds(1));
        // the person taps the related video below the first one
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_mask).performClick();
        AppHost.run(list, Duration.ofSeconds(1));
        assertEquals(1, list.currentPosition);
        assertTrue(AppHost.visibleTexts(list).contains(PANDA));
    }

    /** Leaving the app from the main screen reports how many seconds it ran. */
    @Test
    public void appExitReportsTheSecondsTheAppRan() throws Exception {
        long before = System.currentTimeMillis();
        Activity main = ChannelJobsTest.mainScreen();
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        long ran = (System.currentTimeMillis() - before) / 1000 + 1;
        Map<String, Object> exit = null;
        for (int i = 0; i < 30 && exit == null; i++) {
            AppHost.run(main, Duration.ofMillis(100));
            for (Map<String, Object> r : Backend.server().reports(true)) {
                if (String.valueOf(r.get("body")).contains("\"app_exit\"")) exit = r;
            }
        }
        assertNotNull(exit);
        String body = String.valueOf(exit.get("body"));
        long duration = Long.parseLong(body.replaceAll(".*\"duration\":(-?\\d+).*", "$1"));
        assertTrue(body, duration >= 0 && duration <= ran);
    }

    /** Saving the channel editor closes it and the tabs show the channels the server now holds. */
    @Test
    public void savedChannelEditorClosesAndTheTabsFollow() throws Exception {
        Activity main = ChannelJobsTest.mainScreen();
        View editor = main.findViewById(R.id.channelSetView);
        main.findViewById(R.id.imageView_plus).performClick();
        AppHost.run(main, Duration.ofSeconds(3));
        // the person taps edit, takes 科技 out of my channels and closes the editor
        tap(editor, "编辑");
        AppHost.run(main, Duration.ofMillis(300));
        tap(editor, "科技");
        AppHost.run(main, Duration.ofSeconds(1));
        main.findViewById(R.id.imageView_plus).performClick();
        AppHost.run(main, Duration.ofSeconds(3));

        assertFalse(editor.isShown());
        List<String> shown = AppHost.screenTexts(main);
        assertTrue(shown.toString(), shown.contains("要闻") && !shown.contains("科技"));
    }

    /** When my channels are read after the suggestions arrived, the suggestions stay in the editor. */
    @Test
    public void suggestionsStayWhenMyChannelsAreReadLater() throws Exception {
        Activity main = ChannelJobsTest.mainScreen();
        View editor = main.findViewById(R.id.channelSetView);
        // the app's database is busy (this thread holds it), so the editor's read of my channels
        // ends after the suggestions came from the server
        synchronized (CoverDatabaseHelper.getInstance(main)) {
            main.findViewById(R.id.imageView_plus).performClick();
            for (int i = 0; i < 30 && !ChannelJobsTest.texts(editor).contains("体育"); i++) {
                AppHost.run(main, Duration.ofMillis(100));
            }
        }
        AppHost.run(main, Duration.ofSeconds(2));
        List<String> grid = ChannelJobsTest.texts(editor);
        assertTrue(grid.toString(), grid.contains("要闻") && grid.contains("体育"));
    }

    /** Favourites from the Mine tab list what the server holds, once, and drop what was taken out. */
    @Test
    public void favouritesShowWhatTheServerHolds() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity main = ChannelJobsTest.mainScreen();
        String title = favourite(main);
        ((ContainerActivity) main).viewPager.setCurrentItem(2);
        AppHost.run(main, Duration.ofSeconds(1));
        assertEquals(1, Collections.frequency(AppHost.screenTexts(favourites(main)), title));
        assertEquals(1, Collections.frequency(AppHost.screenTexts(favourites(main)), title));
        ((ContainerActivity) main).viewPager.setCurrentItem(0);
        favourite(main);
        ((ContainerActivity) main).viewPager.setCurrentItem(2);
        AppHost.run(main, Duration.ofSeconds(1));
        assertFalse(AppHost.screenTexts(favourites(main)).contains(title));
    }

    /**
     * On the recommend channel, a row's not-interested mark opens the reasons panel; the reasons
     * picked there and its submit button tell the server, and the row leaves the list.
     */
    @Test
    public void notInterestedRowLeavesTheRecommendList() throws Exception {
        Activity main = ChannelJobsTest.mainScreen();
        AppHost.touch(main.getWindow().getDecorView(), "关闭"); // the red packet laid over the main screen
        RecyclerView list = ChannelJobsTest.firstList(main);
        View row = null;
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            View mark = list.getChildAt(i).findViewById(R.id.imageView_delete);
            if (mark != null && mark.isShown()) row = list.getChildAt(i);
        }
        assertNotNull("no row with the not-interested mark in " + ChannelJobsTest.texts(list), row);
        String title = ((TextView) row.findViewById(R.id.textView_title)).getText().toString();
        AppHost.touch(row.findViewById(R.id.imageView_delete));
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(reasons.isShowing());
        AppHost.touch(reasons.getContentView(), "标题夸张");
        AppHost.touch(reasons.getContentView(), "内容重复");
        AppHost.touch(reasons.getContentView(), main.getString(R.string.confirm));
        AppHost.run(main, Duration.ofSeconds(1));
        List<Map<String, Object>> sent = Backend.server().reports(false);
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> "delDislikeNews".equals(r.get("path"))
                && "标题夸张,内容重复,不感兴趣".equals(r.get("reason"))));
        List<String> shown = AppHost.screenTexts(main);
        assertFalse(shown.toString(), shown.contains(title));
    }

    /** Taps the favourite button on the detail of the first news of the home list; its title. */
    private static String favourite(Activity main) throws Exception {
        RecyclerView list = ChannelJobsTest.firstList(main);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        String title = ((TextView) row.findViewById(R.id.textView_title)).getText().toString();
        row.performClick();
        Activity detail = TestUser.open(AppHost.run(main, Duration.ofSeconds(1)));
        detail.findViewById(R.id.collect).performClick();
        AppHost.run(detail, Duration.ofSeconds(2));
        return title;
    }

    private static Activity favourites(Activity main) throws Exception {
        main.findViewById(R.id.tab_favourite).performClick();
        Activity favourites = TestUser.open(AppHost.run(main, Duration.ofSeconds(1)));
        assertEquals(NewsFavouriteActivity.class, favourites.getClass());
        return favourites;
    }

    /** Taps the text as a person does: the nearest view around it that answers a click. */
    private static void tap(View root, String text) {
        View found = JobScreens.find(root, text);
        while (found != null && !found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        assertNotNull("no " + text + " in " + ChannelJobsTest.texts(root), found);
        found.performClick();
    }

    /** Scrolls the list down to the row with the text and taps it. */
    private static void tapRow(RecyclerView list, String text) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.run((Activity) list.getContext(), Duration.ofMillis(100));
            View found = JobScreens.find(list, text);
            if (found != null) {
                while (!found.hasOnClickListeners()) {
                    found = (View) found.getParent();
                }
                HomeTouchJobsTest.touchRow(found);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + ChannelJobsTest.texts(list));
    }
}
