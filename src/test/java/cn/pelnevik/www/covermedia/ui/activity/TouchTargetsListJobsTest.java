/*
 * Robolectric tests that open app screens against the local backend, touch small click targets in
 * list rows, title bars and dialogs, and check the screen, dialog, drawable or intent each touch
 * leads to. The backend is started once for the class. Before each test the start permissions are
 * granted and any session is logged out, and the same logout runs after each test, so every test
 * begins logged out and logs in itself when it needs a user. Several tests put records at the
 * front of a backend collection with addFirst before opening the screen that lists them. Rows are
 * found by the text they show through the row finder of the subscription tests, and the local tree
 * walks narrow lookups to views that are actually shown.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui.PreviewAppActivity;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import host.AppHost;
import host.Backend;

/**
 * Click targets of list rows, bars and popups that measured 0 px, touched by a finger where the app
 * shows them: the search page's hot-topic "more" and the topic collection's follow icon, the like
 * under a news and the comment input's emotion switch and send, the subscribe icons and "more" of
 * the subscriptions page, the add tile of the clue form, a picked video's play button, the close
 * button of a live room's back points, the topic channel's more-topics row and a vlogger's head.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchTargetsListJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test of the class; the tests reach the running server through
        // Backend.server() and Backend.url().
        Backend.start();
    }

    @Before
    public void granted() {
        TestUser.grantStartPermissions();
        // Calling the teardown here as well means a test starts logged out even if something
        // before it left a session open.
        loggedOut();
    }

    @After
    public void loggedOut() {
        // Guarded so logout is only called while a session exists.
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /** The shown views under the root with the id, in layout order. */
    private static List<View> shown(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    /**
     * Walks depth-first with children in index order, so the first element of the result is the
     * first match in layout order; a view that is not shown is skipped along with its whole
     * subtree, since isShown is also false for every child of a hidden parent.
     */
    private static void collect(View v, int id, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        // A matching group is added before its children are visited, so it comes ahead of any
        // matching descendants.
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The view with the id in the list row that shows the text. */
    private static View inRow(Activity a, String text, int id) {
        // The assert turns a missing row into a failure that lists the screen's texts, rather than
        // a NullPointerException at findViewById.
        View row = SubscriptionJobsTest.row(a.getWindow().getDecorView(), text);
        assertTrue("no row " + text + " on " + AppHost.screenTexts(a), row != null);
        return row.findViewById(id);
    }

    @Test
    public void hotTopicsMoreOpensTheCollectionWhoseFollowIconFollowsTheTopic() throws Exception {
        // Copied into a HashMap because Map.of returns an immutable map.
        Map<String, Object> topic = new HashMap<>(Map.of("topic_id", 790L, "title", "城市夜跑打卡",
                "topic_title", "城市夜跑打卡", "ownType", 2, "dynamics", new ArrayList<>()));
        Backend.server().addFirst("topics", topic);
        TestUser.login(TestUser.SNOW);
        Activity search = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        AppHost.run(search, Duration.ofSeconds(2));
        AppHost.touch(search.getWindow().getDecorView(), "更多");
        // The intent the run returns is opened as the next screen, and the assert checks it is the
        // topic collection.
        Activity collection = TestUser.open(AppHost.run(search, Duration.ofMillis(300)));
        assertEquals(TopicCollectionActivity.class, collection.getClass());

        // Looked up inside the row showing the seeded title, so the follow goes to topic 790 and
        // not to another topic's row.
        ImageView follow = (ImageView) inRow(collection, "城市夜跑打卡", R.id.iv_focus);
        AppHost.touch(follow);
        AppHost.run(collection, Duration.ofSeconds(2));
        // the followed icon shows once the server took the follow
        assertEquals(R.mipmap.topic_channel_focus_topic2, shadowOf(follow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void underTheNewsTheLikeReachesTheServerAndTheCommentInputsSwitchAndSendWork() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        Activity detail = NewsDetailJobsTest.openFirstNews();
        NewsDetailJobsTest.toLikes(detail);
        TextView count = detail.findViewById(R.id.praise_count_tv);
        // A blank count is read as 0 because parseInt throws on an empty string; with a blank
        // count the expected text after one like is "1", and with "12" it is "13".
        int before = count.getText().length() == 0 ? 0 : Integer.parseInt(count.getText().toString());
        AppHost.touch(detail.findViewById(R.id.praise_icon_iv));
        AppHost.run(detail, Duration.ofSeconds(2));
        // the count is the one the server answered with
        assertEquals(String.valueOf(before + 1), count.getText().toString());

        // The comment input opens as a dialog, so it is fetched as the latest dialog Robolectric
        // recorded rather than from the activity's views.
        AppHost.touch(detail.findViewById(R.id.left_control));
        AppHost.run(detail, Duration.ofSeconds(1));
        Dialog input = ShadowDialog.getLatestDialog();
        AppHost.touch(input.findViewById(R.id.imageView_switch));
        AppHost.run(detail, Duration.ofMillis(500));
        assertTrue("the emotion panel shows", input.findViewById(R.id.emotionLayout).isShown());
        ((EditText) input.findViewById(R.id.emotion_editText)).setText("夜里也能坐地铁了");
        // Sent only after the text is set; the check then scrolls the detail to its end and looks
        // for that text among the visible texts.
        AppHost.touch(input.findViewById(R.id.textView_send));
        AppHost.run(detail, Duration.ofSeconds(2));
        NewsDetailJobsTest.toEnd(detail);
        assertTrue(AppHost.visibleTexts(detail).toString(), AppHost.visibleTexts(detail).contains("夜里也能坐地铁了"));
    }

    @Test
    public void recommendedSubjectTouchedIsPickedAndMoreOpensTheSubjects() throws Exception {
        // Opened while logged out, which is why the later complete button leads to the login
        // screen.
        Activity mine = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        AppHost.run(mine, Duration.ofSeconds(2));
        // scrolled down to the recommended subjects, as a person does
        View row = SubscriptionJobsTest.row(mine.getWindow().getDecorView(), "城市更新进行时");
        // The row's parent is taken as the list; scrolling to the row's adapter position lays it
        // out so the shown-only lookups and the touch reach it.
        RecyclerView list = (RecyclerView) row.getParent();
        list.scrollToPosition(list.getChildAdapterPosition(row));
        AppHost.run(mine, Duration.ofMillis(300));
        ImageView pick = (ImageView) inRow(mine, "城市更新进行时", R.id.subscribe_status);
        AppHost.touch(pick);
        AppHost.run(mine, Duration.ofMillis(300));
        // the row shows the subject picked, and the button that sends the picks comes up
        pick = (ImageView) inRow(mine, "城市更新进行时", R.id.subscribe_status);
        assertEquals(R.mipmap.icon_subscribed_btn_in_empty_list, shadowOf(pick.getDrawable()).getCreatedFromResId());
        AppHost.touch(mine.findViewById(R.id.buttonComplete));
        Intent login = AppHost.run(mine, Duration.ofMillis(300));
        // Resolved through the application's package manager, so the check holds whether the
        // intent names its class directly or is matched by an intent filter.
        assertEquals(LoginActivity.class.getName(),
                login.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());

        // logged in, the page's title bar offers more subjects
        TestUser.login(TestUser.SNOW);
        Activity again = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        AppHost.run(again, Duration.ofSeconds(2));
        // The first shown right_control is taken, so a hidden control with the same id elsewhere
        // in the tree is passed over.
        AppHost.touch(shown(again.getWindow().getDecorView(), R.id.right_control).get(0));
        assertEquals(MoreTopicActivity.class, TestUser.open(AppHost.run(again, Duration.ofMillis(300))).getClass());
    }

    @Test
    public void theAddTileOfTheClueFormOffersThePicker() throws Exception {
        TestUser.login(TestUser.SNOW);
        AdvisePublishBaseInfo info = new AdvisePublishBaseInfo();
        info.setType(1);
        info.setName("爆料");
        // The base info goes to the form under the extra key clue_type_key.
        Activity clue = Robolectric.buildActivity(NewsClueActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewsClueActivity.class).putExtra("clue_type_key", info)).setup().get();
        AppHost.run(clue, Duration.ofSeconds(1));
        // Nothing has been picked yet, so the first shown media image is the add tile.
        AppHost.touch(shown(clue.getWindow().getDecorView(), R.id.item_media_img).get(0));
        AppHost.run(clue, Duration.ofMillis(300));
        // the picker's menu: from the album, or a new shot
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // Each choice must appear as a row in the dialog; the choice text doubles as the failure
        // message.
        for (String choice : new String[] {"从相册选择", "拍摄"}) {
            assertTrue(choice, SubscriptionJobsTest.row(menu.getWindow().getDecorView(), choice) != null);
        }
    }

    @Test
    public void aPickedVideosPreviewPlaysItFromItsPlayButton() throws Exception {
        MediaInfoEntity video = new MediaInfoEntity();
        video.setPath("/sdcard/DCIM/night_run.mp4");
        video.setMimeType("video/mp4");
        Activity form = TestUser.caller();
        PreviewAppActivity.start(form, new ArrayList<>(List.of(video)), 0, 0, false);
        // The preview is started for result from the caller, so its intent is read back with
        // getNextStartedActivityForResult.
        Activity preview = TestUser.open(shadowOf(form).getNextStartedActivityForResult().intent);
        AppHost.touch(preview.getWindow().getDecorView(), "播放");
        Intent player = AppHost.run(preview, Duration.ofMillis(300));
        assertEquals(VideoPlayAppActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the picked path unchanged under video_path.
        assertEquals("/sdcard/DCIM/night_run.mp4", player.getStringExtra("video_path"));
        PlainViewsJobsTest.closesAndLeavesTheVideoTheScreen(TestUser.open(player), R.id.video_play_view);
    }

    @Test
    public void theLiveRoomsBackPointsCloseByTheirCloseButton() throws Exception {
        Map<String, Object> live = new HashMap<>(Map.of("news_id", 1090L, "news_title", "直播：蓉城马拉松开跑",
                "channel_id", 9L, "flag", 21, "kind", 1, "happen_time", System.currentTimeMillis(), "content", "<p>直播进行中。</p>",
                "video_url", Backend.url() + "media/live1011.mp4", "live_id", 1090L, "can_comment", true));
        // Map.of takes at most ten key-value pairs and the copy above already holds ten, so the
        // eleventh key, the list of back points, is added with put.
        live.put("aspect_list", List.of(Map.of("aspect_time", 60, "aspect_desc", "鸣枪起跑"),
                Map.of("aspect_time", 1800, "aspect_desc", "领跑集团过半程")));
        Backend.server().addFirst("news", live);
        // The item repeats the seeded record's id, flag and channel (1090, 21, 9), so the detail
        // opens that live room.
        NewsListItemEntity item = new NewsListItemEntity();
        item.setNews_id(1090);
        item.setFlag(21);
        item.setChannel_id(9);
        Activity room = Robolectric.buildActivity(NewsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewsDetailActivity.class).putExtra("data", item)).setup().get();
        AppHost.run(room, Duration.ofSeconds(3));
        AppHost.touch(shown(room.getWindow().getDecorView(), R.id.time_point).get(0));
        AppHost.run(room, Duration.ofMillis(300));
        Dialog points = ShadowDialog.getLatestDialog();
        assertTrue(points.isShowing());
        AppHost.touch(points.getWindow().getDecorView(), "关闭");
        // No run comes between the touch and this check, so the dialog has to close within the
        // click itself.
        assertFalse(points.isShowing());
    }

    @Test
    public void theTopicChannelsMoreTopicsRowHelpAndAVloggersHeadOpenTheirPages() throws Exception {
        // a row of the server's page that leads to more topics, and the vloggers the channel shows
        // once it has four of them
        Backend.server().addFirst("dynamics", new HashMap<>(Map.of("dynamic_id", 890L, "own_type", 4, "status", 4,
                "create_time", System.currentTimeMillis())));
        // Two accounts are added toward the count of four vloggers the channel needs before it
        // shows them.
        for (long id : new long[] {2091L, 2092L}) {
            Backend.server().addFirst("platform_accounts", new HashMap<>(Map.of("account_id", id, "nickname", "拍客" + id,
                    "name", "拍客" + id, "type", 1, "flag", 1, "fans_count", 10)));
        }
        SubscriptionJobsTest.FragmentHost home = Robolectric.buildActivity(SubscriptionJobsTest.FragmentHost.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(R.id.container,
                ChannelFragmentFactory.createFragment(new ChannelEntity(6, "话题", 28))).commitNow();
        AppHost.run(home, Duration.ofSeconds(3));
        // the 更多话题 row lies below the 精选 and hot topics rows
        RecyclerView list = channelList(home.getWindow().getDecorView());
        // Position 2 is the third row, right after the two rows named above.
        list.scrollToPosition(2);
        AppHost.run(home, Duration.ofSeconds(1));
        AppHost.touch(home.getWindow().getDecorView(), "更多话题");
        assertEquals(TopicCollectionActivity.class.getName(), AppHost.run(home, Duration.ofMillis(300)).getComponent().getClassName());
        // Checked in the same host while it is scrolled here, before the list moves to its end.
        FeedbackClueAdviseJobsTest.touchOpensPage(home, home.findViewById(R.id.iv_help), "http://www.baidu.com");

        // Scrolls to the last adapter position, where the vloggers show; with 7 items that is
        // position 6.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.run(home, Duration.ofSeconds(1));
        AppHost.touch(inRow(home, "拍客2092", R.id.iv_head));
        Intent page = AppHost.run(home, Duration.ofMillis(300));
        assertEquals(UserCenterActivity.class.getName(), page.getComponent().getClassName());
        // 0 is the default when the extra is missing, so a missing account id fails against 2092.
        assertEquals(2092L, page.getLongExtra("account_id", 0));
    }

    /** The first list under the root (the channel's own list). */
    private static RecyclerView channelList(View v) {
        // Depth-first, returning the first RecyclerView met, so a list nested inside it is never
        // returned; unlike collect it does not skip hidden views, and it returns null when there
        // is no list.
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = channelList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
