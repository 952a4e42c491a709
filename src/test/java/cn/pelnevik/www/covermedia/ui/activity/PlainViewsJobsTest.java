/*
 * Robolectric tests that each open one screen, touch its views and check what the app shows or
 * starts next. The test backend is started once for the class, and start permissions are granted
 * before every test. Data a test needs beyond the backend's own is added with
 * Backend.server().addFirst, and the media player and network state are set through Robolectric
 * shadows. Screens the app starts are read as intents, from AppHost.run or from the starting
 * activity's shadow, and built with TestUser.open. The helpers swipe, saved and find serve single
 * tests, while closesAndLeavesTheVideoTheScreen is package-visible so other tests in the package
 * can call it.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.pelnevik.lib.mediapick.MediaIds;
import cn.pelnevik.lib.mediapick.model.MediaItem;
import cn.pelnevik.lib.mediapick.ui.PreviewActivity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.fragment.AdviseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.AdviseSubFragment;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelJobsTest;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;
import host.AppHost;
import host.Backend;

/** Screens whose layouts held plain views where the code takes a typed one: each tried by touch. */
@RunWith(RobolectricTestRunner.class)
public class PlainViewsJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        TestUser.grantStartPermissions();
    }

    /** The red packet laid over the main screen, touched: its result page shows the packet's name and 查看详情, which opens my notices. */
    @Test
    public void claimedRedPacketShowsItsName() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        Activity main = ChannelJobsTest.mainScreen();
        AppHost.touch(main.findViewById(R.id.imageView_showPacket));
        AppHost.run(main, Duration.ofSeconds(2));
        List<String> texts = AppHost.screenTexts(main);
        // The packet's name must show alongside the two resource strings for success and 查看详情.
        assertTrue(texts.toString(), texts.containsAll(List.of("新年阅读红包", main.getString(R.string.red_packet_get_success), main.getString(R.string.red_packet_go_detail))));
        AppHost.touch(main.getWindow().getDecorView(), main.getString(R.string.red_packet_go_detail));
        // Only the started intent's target is checked; the message screen itself is not built.
        assertEquals(UserMessageActivity.class.getName(), AppHost.run(main, Duration.ofMillis(300)).getComponent().getClassName());
    }

    /** A sideways swipe on a full-screen video shows the seek dialog with the time sought and the length. */
    @Test
    public void swipeInFullScreenShowsTheSeekDialog() throws Exception {
        // Robolectric's MediaInfo gives the video a length of 60000 ms and no preparation delay,
        // which is why the seek dialog must show 01:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Backend.url() + "media/video1006.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NewsListItemEntity item = new NewsListItemEntity();
        item.setNews_id(1005);
        item.setFlag(4);
        item.setReply_count("0");
        Activity caller = TestUser.caller();
        // The list screen receives the news through its data extra.
        caller.startActivity(new Intent(caller, VideoPlayListActivity.class).putExtra("data", item));
        Activity list = TestUser.openNext(caller);
        RecyclerView rows = list.findViewById(R.id.list);
        // Scrolling to position 1 and running for a second lets the row be laid out, since
        // findViewHolderForAdapterPosition finds no holder for an off-screen position.
        rows.scrollToPosition(1);
        AppHost.run(list, Duration.ofSeconds(1));
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        AppHost.touch(row.findViewById(R.id.item_mask));
        AppHost.run(list, Duration.ofSeconds(2));
        AppHost.touch(row.findViewById(R.id.fullscreen));
        // The full-screen player is read as the newest dialog, and its surface container takes the
        // swipe.
        Dialog full = ShadowDialog.getLatestDialog();
        swipe(full.getWindow().getDecorView().findViewById(R.id.surface_container), 200);
        // The newest dialog is read again after the swipe. It must hold video_time_place formatted
        // with the 01:00 length.
        List<String> texts = AppHost.screenTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(list.getString(R.string.video_time_place, "01:00")));
    }

    /** A finger pressed at a quarter of the view's width (clear of its play button), moved sideways and held. */
    private static void swipe(View view, int dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 4f;
        float y = at[1] + view.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        // One ACTION_DOWN is followed by four ACTION_MOVE events, each dx/4 further: with dx at
        // 200 the finger goes to x, x+50, x+100, x+150 and x+200. No ACTION_UP follows, so the
        // finger stays down.
        for (int i = 0; i <= 4; i++) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), i == 0 ? MotionEvent.ACTION_DOWN
                    : MotionEvent.ACTION_MOVE, x + dx * i / 4f, y, 0);
            // Events go to the root view so every parent on the way can intercept them, as with a
            // real touch. Each event is recycled once dispatched.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling the main looper runs any work queued on it before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A picture of a news touched in its article opens the gallery: the picture fills the screen
     * with its page number; touching the picture saves nothing, the save button does.
     */
    @Test
    public void newsPictureOpensTheGalleryWhosePageSavesNothing() throws Exception {
        String url = Backend.url() + "media/news1010_1.jpg";
        // The Map.of data is copied into a HashMap so the stored news is mutable. The article
        // holds one picture, while imgs_url lists the same URL twice, which gives the gallery two
        // pages.
        Backend.server().addFirst("news", new HashMap<>(Map.of("news_id", 1090L, "news_title", "银杏大道", "channel_id", 2L,
                "flag", 1L, "kind", 1L, "content", "<p><img src=\"" + url + "\"/></p>", "imgs_url", url + ";" + url)));
        NewsListItemEntity item = new NewsListItemEntity();
        item.setNews_id(1090);
        item.setFlag(1);
        item.setChannel_id(2);
        Activity caller = TestUser.caller();
        // The detail is started straight from an intent carrying the news as its data extra,
        // skipping the home list.
        caller.startActivity(new Intent(caller, NewsDetailActivity.class).putExtra("data", item));
        Activity detail = TestUser.openNext(caller);
        CoverWebView article = find(detail.getWindow().getDecorView(), CoverWebView.class);
        // what the page's script calls when a finger lands on its first picture
        ((CoverWebView.ImageJavascriptInterface) shadowOf(article).getJavascriptInterface("imagelistener")).openImage("0");
        Activity gallery = TestUser.open(AppHost.run(detail, Duration.ofMillis(300)));
        // Opening the first picture must put the gallery on page 1 of the two entries in imgs_url.
        assertTrue(AppHost.screenTexts(gallery).toString(), AppHost.screenTexts(gallery).contains("1/2"));
        View page = gallery.findViewById(R.id.viewPager);
        // The page filling the window's full height is what makes the picture fill the screen.
        assertEquals(gallery.getWindow().getDecorView().getHeight(), page.getHeight());

        AppHost.touch(page);
        AppHost.run(gallery, Duration.ofSeconds(1));
        // A touch on the picture itself must raise no save toast.
        assertFalse(saved());
        AppHost.touch(gallery.getWindow().getDecorView(), gallery.getString(R.string.gallery_download));
        AppHost.run(gallery, Duration.ofSeconds(2));
        assertTrue(saved());
    }

    /** The app's word that the picture was saved. */
    private static boolean saved() {
        // True if any toast with exactly this text has been shown during the test.
        return ShadowToast.showedToast("图片已保存在 pictures/newsapp/ 下");
    }

    /** A clue's picture, touched in the clue list, opens its gallery, which the back icon closes. */
    @Test
    public void cluePictureOpensTheMediaGalleryAndBackClosesIt() throws Exception {
        List<Map<String, Object>> pics = new ArrayList<>();
        // Two pictures, so the gallery counts 1/2 on its first page.
        for (int i = 1; i <= 2; i++) {
            pics.add(Map.of("url", Backend.url() + "media/news1010_" + i + ".jpg"));
        }
        // Map.of takes at most ten pairs, so the last three fields are added with putAll on the
        // HashMap copy.
        Map<String, Object> clue = new HashMap<>(Map.of("id", 1790L, "content", "路边银杏落叶堆积", "pics", pics,
                "videos", new ArrayList<>(), "open", 1L, "status", 1L, "broke_type", 1L, "showType", 0L,
                "create_time", System.currentTimeMillis()));
        clue.putAll(Map.of("replies", new ArrayList<>(), "relevance_news", new ArrayList<>(), "relate_name", "匿名用户"));
        Backend.server().addFirst("clues", clue);
        // A plain FragmentActivity hosts the clue list for the news clue channel. commitNow adds
        // the fragment at once, so its views exist when the host is run.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                AdviseSubFragment.newInstance(new AdviseFragment().createNewsClueChannel(host))).commitNow();
        AppHost.run(host, Duration.ofSeconds(2));
        GridView photos = host.findViewById(R.id.grid_clue_media);
        AppHost.touch(photos.getChildAt(0));
        Activity gallery = TestUser.open(AppHost.run(host, Duration.ofMillis(300)));
        // Clue pictures open MediaGalleryActivity; the same 1/2 page count and full-height page
        // are then checked on it.
        assertEquals(MediaGalleryActivity.class, gallery.getClass());
        assertTrue(AppHost.screenTexts(gallery).toString(), AppHost.screenTexts(gallery).contains("1/2"));
        assertEquals(gallery.getWindow().getDecorView().getHeight(), gallery.findViewById(R.id.viewPager).getHeight());
        AppHost.touch(gallery.getWindow().getDecorView(), gallery.getString(R.string.text_back));
        assertTrue(gallery.isFinishing());
    }

    /** 话题 -> 更多话题: the collection's banner and rows show their titles, and a row opens its topic. */
    @Test
    public void topicCollectionRowsShowTitlesAndOpenTheirTopic() throws Exception {
        SubscriptionJobsTest.FragmentHost home = Robolectric.buildActivity(SubscriptionJobsTest.FragmentHost.class).setup().get();
        // The channel entity decides which fragment ChannelFragmentFactory builds, and commitNow
        // puts it in the container before the three-second run.
        home.getSupportFragmentManager().beginTransaction().add(R.id.container,
                ChannelFragmentFactory.createFragment(new ChannelEntity(6, "话题", 28))).commitNow();
        AppHost.run(home, Duration.ofSeconds(3));
        // the hot topics row's 更多, below the 精选 row
        ((SuperRecyclerView) home.findViewById(R.id.superRecyclerView)).getRecyclerView().scrollToPosition(1);
        AppHost.run(home, Duration.ofSeconds(1));
        AppHost.touch(home.findViewById(R.id.tv_more_topic));
        Activity collection = TestUser.open(AppHost.run(home, Duration.ofMillis(300)));
        List<String> texts = AppHost.screenTexts(collection);
        // The banner title carries a leading "# ", while a row shows its title and its description
        // as separate texts.
        assertTrue(texts.toString(), texts.contains("# 晒晒你家乡的雪景") && texts.contains("我的通勤故事")
                && texts.contains("地铁、公交还是骑行？说说你的通勤日常。"));
        AppHost.touch(collection.getWindow().getDecorView(), "我的通勤故事");
        // Only the target of the row's intent is checked; the topic screen is not built.
        Intent topic = AppHost.run(collection, Duration.ofMillis(300));
        assertEquals(TopicHomePageActivity.class.getName(), topic.getComponent().getClassName());
    }

    /** A video previewed in the media picker plays, from its play button, on a screen the close button shuts. */
    @Test
    public void pickedVideoPlaysFullScreenAndCloses() throws Exception {
        MediaItem video = new MediaItem();
        video.setPath("/sdcard/DCIM/night_run.mp4");
        video.setUri("file:///sdcard/DCIM/night_run.mp4");
        video.setMimeType("video/mp4");
        Activity picker = TestUser.caller();
        // The preview is started for a result, so its intent is taken from
        // getNextStartedActivityForResult. The player it starts is taken from
        // getNextStartedActivity.
        PreviewActivity.start(picker, new ArrayList<>(List.of(video)), 0, 1, true);
        Activity preview = TestUser.open(shadowOf(picker).getNextStartedActivityForResult().intent);
        AppHost.touch(preview.getWindow().getDecorView(), preview.getString(R.string.text_play));
        closesAndLeavesTheVideoTheScreen(TestUser.open(shadowOf(preview).getNextStartedActivity()), MediaIds.video_preview);
    }

    /** The player's video takes the screen below its close button, which a touch closes. */
    static void closesAndLeavesTheVideoTheScreen(Activity player, int videoId) {
        int screen = player.getWindow().getDecorView().getHeight();
        int video = player.findViewById(videoId).getHeight();
        // Integer arithmetic floors the bound: on a 1920 px window the video must be taller than
        // 1440 px. The failure message gives both heights.
        assertTrue(video + " of " + screen + " px", video > screen * 3 / 4);
        AppHost.touch(player.getWindow().getDecorView(), player.getString(R.string.lt_close));
        assertTrue(player.isFinishing());
    }

    /**
     * A depth-first, pre-order search that returns the first view of the type, including the start
     * view itself, or null when the tree holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
