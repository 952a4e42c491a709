/*
 * Drives the app's video screens under Robolectric against a backend started once for the class,
 * and asserts on the texts and views a person would see after touches, scrolls and key presses.
 * Each test opens a screen through JobScreens or hosts a VideoListFragment, advances it with
 * AppHost.run, and then reads texts back with visibleTexts or screenTexts. The network type is set
 * on the shadow ConnectivityManager before a screen opens, because the expected prompt or playback
 * depends on it. The helpers network, video and tapRelated share that setup across tests, and
 * NetworkUtil.setMobileNetworkAllowed(false) runs after every test.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.hongyuan.news.R;

import org.junit.After;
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
import java.util.List;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.VideoDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.VideoPlayListActivity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.player.VideoPlayerManager;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.DetailVideoView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.NormalVideoView;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import host.AppHost;
import host.Backend;

/** Video jobs, through the app's own screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the class; every screen below fetches from it, and the media paths are
        // built on Backend.url().
        Backend.start();
    }

    @Test
    public void videoChannelListLoads() throws Exception {
        // The row title checked below comes from the backend, so the assertion relies on host
        // having let the list load.
        FragmentActivity page = JobScreens.host(VideoListFragment.newInstance(null));
        List<String> texts = AppHost.visibleTexts(page);
        // Passing the whole text list as the message shows what was on screen when the check
        // fails.
        assertTrue(texts.toString(), texts.contains("【视频】熊猫宝宝雪地打滚萌翻网友"));
    }

    @Test
    public void videoNewsOnMobileDataAsksBeforePlaying() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected mobile network (subtype 0, available) set before the page opens, so the detail
        // page meets it from the start.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        JobScreens.appStarted();
        NewsListItemEntity item = new NewsListItemEntity();
        item.setNews_id(1005);
        item.setFlag(4);
        item.setChannel_id(3);
        // The item goes in under the "data" extra, the same key the play list tests use.
        NewsDetailActivity detail = JobScreens.open(NewsDetailActivity.class, new Intent().putExtra("data", item));
        List<String> texts = AppHost.visibleTexts(detail);
        // On mobile data the page shows the not-Wi-Fi prompt instead of starting the video.
        assertTrue(texts.toString(), texts.contains(detail.getString(R.string.tips_not_wifi)));

        // Confirming the prompt; the one-second run that follows lets the player begin loading
        // before texts are read.
        detail.findViewById(R.id.lib_exo_video_player_confirm_ok_btn).performClick();
        AppHost.run(detail, Duration.ofSeconds(1));
        texts = AppHost.visibleTexts(detail);
        assertFalse(texts.toString(), texts.contains(detail.getString(R.string.tips_not_wifi)));
        // Both the load text and the loading view must show, proving the confirmation started a
        // load rather than only hiding the prompt.
        assertTrue(texts.toString(), texts.contains(detail.getString(R.string.load_tips)));
        assertTrue(detail.findViewById(R.id.lib_exo_video_player_loading).isShown());
    }

    /** A touched video asks 当前为非WiFi网络… before it loads on mobile data, and loads at once on Wi-Fi. */
    @Test
    public void videoPlaysOnWifiAndAsksOnMobileData() throws Exception {
        JobScreens.appStarted();
        // ShadowMediaPlayer accepts a source only once media info is registered for it; here it
        // gets a 60000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Backend.url() + "media/video1006.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        network(ConnectivityManager.TYPE_MOBILE);
        VideoPlayListActivity list = JobScreens.open(VideoPlayListActivity.class, new Intent().putExtra("data", video()));
        String ask = list.getString(R.string.tips_not_wifi);
        String loading = list.getString(R.string.player_init);
        // Touching the related row happens while the network is still mobile.
        tapRelated(list);
        List<String> texts = AppHost.screenTexts(list);
        // The prompt shown with no player init text means nothing began loading.
        assertTrue(texts.toString(), texts.contains(ask) && !texts.contains(loading));

        network(ConnectivityManager.TYPE_WIFI);
        // A fresh page is opened after the switch, so the second touch happens on a page started
        // under Wi-Fi.
        list = JobScreens.open(VideoPlayListActivity.class, new Intent().putExtra("data", video()));
        tapRelated(list);
        texts = AppHost.screenTexts(list);
        assertTrue(texts.toString(), !texts.contains(ask) && texts.contains(loading));
    }

    /** A touched video whose source won't open ends on the player's error, not on an endless 正在加载…. */
    @Test
    public void videoThatWontOpenShowsTheErrorNotLoading() throws Exception {
        JobScreens.appStarted();
        DataSource source = DataSource.toDataSource(Backend.url() + "media/video1006.mp4");
        // The shadow throws this IOException when the source is used, standing for a video that
        // cannot be reached.
        ShadowMediaPlayer.addException(source, new IOException("unreachable"));
        // a player whose source failed gives a duration, as Android's does, not the shadow's NullPointerException
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(0, 0));
        // Setting the source on every player as it is created puts the failing source in place
        // before the app's own calls run.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(source));
        network(ConnectivityManager.TYPE_WIFI);
        VideoPlayListActivity list = JobScreens.open(VideoPlayListActivity.class, new Intent().putExtra("data", video()));
        tapRelated(list);
        List<String> texts = AppHost.screenTexts(list);
        VideoPlayerManager.getInstance().release(); // the shared player would outlive this test
        // The error text must show and the init text must be gone, so a failed open does not leave
        // the row stuck loading.
        assertTrue(texts.toString(), texts.contains(list.getString(R.string.text_live_error)) && !texts.contains(list.getString(R.string.player_init)));
    }

    /** The person scrolls to the related video below the first and touches it. */
    private static void tapRelated(VideoPlayListActivity list) throws Exception {
        RecyclerView rows = list.findViewById(R.id.list);
        // Position 1 is the first related video; position 0 is the item the page was opened for.
        rows.scrollToPosition(1);
        AppHost.run(list, Duration.ofSeconds(1));
        // findViewHolderForAdapterPosition gives null for a row not laid out yet, so the run after
        // the scroll must come before this line.
        AppHost.touch(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_mask));
        // A second run lets the touch's result, the prompt or the player's init text, reach the
        // screen before the caller reads it.
        AppHost.run(list, Duration.ofSeconds(1));
    }

    /**
     * Same news id and flag as the detail tests, with the title the play list shows in its first
     * row; the reply count is a string.
     */
    private static NewsListItemEntity video() {
        NewsListItemEntity item = new NewsListItemEntity();
        item.setNews_id(1005);
        item.setFlag(4);
        item.setNews_title("【视频】航拍冬日九寨沟 宛如童话世界");
        item.setReply_count("0");
        return item;
    }

    /**
     * Replaces the active network with a connected one of the given type; call it before opening
     * the page that should see it.
     */
    private static void network(int type) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void swipeVideoDetailLoadsTheVideoAndTheListAfterIt() throws Exception {
        // Video 1005 opened as if from the news list of channel 3.
        VideoDetailActivity detail = JobScreens.open(VideoDetailActivity.class,
                VideoDetailActivity.newIntent(RuntimeEnvironment.getApplication(), new VideoEntity(1005, VideoEntity.VIDEO_FLAG_UGC_NEWS),
                        new DetailFromWhereEntity(DetailFromWhereEntity.FROM_NEWS_LIST, 3, 0)));
        List<String> texts = AppHost.visibleTexts(detail);
        // The detail page's title is checked without the bracketed prefix the list rows carry.
        assertTrue(texts.toString(), texts.contains("航拍冬日九寨沟 宛如童话世界"));

        // the person plays it full screen, then leaves by the back button shown there
        DetailVideoView player = detail.findViewById(R.id.detail_video_view);
        // The full-screen and back controls live inside this container, which moves out of the
        // player view while in full screen.
        View screen = player.findViewById(R.id.lib_exo_video_player_container);
        AppHost.touch(screen.findViewById(R.id.lib_exo_video_player_fullscreen));
        assertTrue(player.fullscreen);
        AppHost.touch(screen.findViewById(R.id.lib_exo_video_player_video_back));
        // After back, the container must be attached to the player view again, not left in the
        // full-screen parent.
        assertTrue(!player.fullscreen && screen.getParent() == player);

        // the person swipes up to the next video of the list
        ((SuperRecyclerView) detail.findViewById(R.id.video_detail_list)).getRecyclerView().scrollToPosition(1);
        AppHost.run(detail, Duration.ofSeconds(1));
        texts = AppHost.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("熊猫宝宝雪地打滚萌翻网友"));
    }

    /**
     * The page's back shows over the video and closes it; opening another video detail leaves the
     * one below inline; the system back closes a page after its full screen too.
     */
    @Test
    public void videoDetailClosesByItsBackAndBySystemBack() throws Exception {
        // Both pages share one origin, so only the video id differs between them.
        DetailFromWhereEntity from = new DetailFromWhereEntity(DetailFromWhereEntity.FROM_NEWS_LIST, 3, 0);
        VideoDetailActivity first = JobScreens.open(VideoDetailActivity.class, VideoDetailActivity.newIntent(
                RuntimeEnvironment.getApplication(), new VideoEntity(1005, VideoEntity.VIDEO_FLAG_UGC_NEWS), from));
        VideoDetailActivity second = JobScreens.open(VideoDetailActivity.class, VideoDetailActivity.newIntent(
                RuntimeEnvironment.getApplication(), new VideoEntity(1006, VideoEntity.VIDEO_FLAG_UGC_NEWS), from));
        // Opening the second page must not push the first one's player into full screen.
        assertFalse(((DetailVideoView) first.findViewById(R.id.detail_video_view)).fullscreen);

        ImageView back = first.findViewById(R.id.video_detail_back_btn);
        // A drawable with positive intrinsic width shows the back icon is actually drawn, not just
        // present.
        assertTrue(back.getDrawable() != null && back.getDrawable().getIntrinsicWidth() > 0);
        AppHost.touch(back);
        assertTrue(first.isFinishing());

        DetailVideoView player = second.findViewById(R.id.detail_video_view);
        // The second page goes full screen before the system back is sent.
        AppHost.touch(player.findViewById(R.id.lib_exo_video_player_fullscreen));
        assertTrue(player.fullscreen);
        // Down then up, like a real key press, so handling on either edge of the press is reached.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            second.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        // One back press both leaves full screen and finishes the page.
        assertTrue(second.isFinishing() && !player.fullscreen);
    }

    @Test
    public void videoPlayListShowsTheItemThenItsRelatedVideos() throws Exception {
        NewsListItemEntity item = new NewsListItemEntity();
        item.setNews_id(1005);
        item.setFlag(4);
        item.setNews_title("【视频】航拍冬日九寨沟 宛如童话世界");
        item.setReply_count("0");
        // Same item as video(), built inline here.
        VideoPlayListActivity list = JobScreens.open(VideoPlayListActivity.class, new Intent().putExtra("data", item));
        List<String> texts = AppHost.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("【视频】航拍冬日九寨沟 宛如童话世界"));

        // the person scrolls down the list to the related video after it
        ((RecyclerView) list.findViewById(R.id.list)).scrollToPosition(1);
        AppHost.run(list, Duration.ofSeconds(1));
        texts = AppHost.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("【视频】熊猫宝宝雪地打滚萌翻网友"));
    }

    /**
     * The video channel's rows are players: a touched one asks 当前为非WiFi网络… on mobile data and
     * opens nothing; on Wi-Fi it opens the video's page, which plays it at once.
     */
    @Test
    public void videoChannelRowAsksOnMobileDataAndPlaysOnWifi() throws Exception {
        // The same row is touched on both networks; only the network and a freshly hosted list
        // differ.
        JobScreens.appStarted();
        String title = "【视频】熊猫宝宝雪地打滚萌翻网友";
        network(ConnectivityManager.TYPE_MOBILE);
        FragmentActivity page = JobScreens.host(VideoListFragment.newInstance(null));
        String ask = page.getString(R.string.tips_not_wifi);
        // The row is found by its title text within the whole window.
        AppHost.touch(page.getWindow().getDecorView(), title);
        // The test treats run's result as the Intent the page started; null here means the touch
        // opened nothing.
        Intent next = AppHost.run(page, Duration.ofSeconds(1));
        List<String> texts = AppHost.screenTexts(page);
        assertTrue(texts.toString(), next == null && texts.contains(ask));

        network(ConnectivityManager.TYPE_WIFI);
        page = JobScreens.host(VideoListFragment.newInstance(null));
        AppHost.touch(page.getWindow().getDecorView(), title);
        // The Intent the Wi-Fi touch started is used to open the detail page itself.
        NewsDetailActivity detail = JobScreens.open(NewsDetailActivity.class, AppHost.run(page, Duration.ofSeconds(1)));
        texts = AppHost.visibleTexts(detail);
        // the page's player holds the touched row's video and is told to play it
        Player player = ((NormalVideoView) detail.findViewById(R.id.videoPlayer)).getPlayer();
        // The player must be set to play and hold video1006, the touched row's media, proving
        // playback starts without a prompt.
        assertTrue(texts.toString(), texts.contains(title) && !texts.contains(ask) && player.getPlayWhenReady()
                && player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/video1006.mp4"));
    }

    @After
    public void wifiAgain() {
        // Runs after every test, so no test starts with mobile playback already allowed by an
        // earlier one.
        NetworkUtil.setMobileNetworkAllowed(false);
    }
}
