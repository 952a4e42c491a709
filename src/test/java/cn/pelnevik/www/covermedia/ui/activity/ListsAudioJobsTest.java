/*
 * Runs three touch-driven list tests on a fixed 360x640 dp screen, each after TestUser.freshStart.
 * The first writes a comment into a video's comment dialog and reads it back from that dialog's
 * own view. The second opens the cover subscription list from the topic list, scrolls to its end
 * and touches the last visible 更多. The third removes every "banner" field from the running
 * server's news records by reflection. It then dismisses a row of the recommend list through its
 * reasons popup and checks that the row's title is gone. That edit to the server's data is not
 * undone within the test.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import backend.BackendServer;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelJobsTest;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import host.AppHost;
import host.Backend;

/** Lists that stayed hidden or blocked, tried by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ListsAudioJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Before
    public void freshStart() throws Exception {
        TestUser.freshStart();
    }

    /** A comment written into a video's empty comment popup shows in it at once. */
    @Test
    public void aCommentWrittenIntoAnEmptyPopupShowsAtOnce() throws Exception {
        TestUser.login(TestUser.SNOW);
        // The video and where it was opened from are passed as entities to
        // VideoDetailActivity.newIntent.
        Activity detail = TestUser.open(VideoDetailActivity.newIntent(RuntimeEnvironment.getApplication(),
                new VideoEntity(1005, VideoEntity.VIDEO_FLAG_UGC_NEWS),
                new DetailFromWhereEntity(DetailFromWhereEntity.FROM_NEWS_LIST, 3, 0)));
        AppHost.touch(detail.findViewById(R.id.video_comment_btn));
        AppHost.run(detail, Duration.ofSeconds(2));
        // The popup is looked up by the "video_comment" tag; if no such fragment exists, the
        // chained calls throw NullPointerException.
        View popup = ((DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("video_comment")).getDialog().getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.emotion_editText)).setText("九寨沟的冰瀑真美");
        AppHost.touch(popup.findViewById(R.id.textView_send));
        AppHost.run(detail, Duration.ofSeconds(1));
        // The texts are read from the dialog's decor view because the popup has its own window,
        // separate from the activity's.
        List<String> texts = AppHost.screenTexts(popup);
        assertTrue(texts.toString(), texts.contains("九寨沟的冰瀑真美"));
    }

    /** 封面号 subscriptions (我的订阅 → 推荐订阅号), scrolled to the end: no load-more footer, the lower group's 更多 opens it. */
    @Test
    public void coverSubscriptionsEndShowsNoFooterAndTheLastMoreOpens() throws Exception {
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, TopicListActivity.class));
        Activity mine = TestUser.openNext(caller);
        // The entry is found by its string resource text, so it follows whatever
        // R.string.recommand_cover holds.
        AppHost.touch(mine.getWindow().getDecorView(), mine.getString(R.string.recommand_cover));
        Activity covers = TestUser.openNext(mine);
        // SuperRecyclerView wraps the list, so scrolling and child lookups go through its inner
        // RecyclerView.
        RecyclerView list = ((SuperRecyclerView) covers.findViewById(R.id.recycler_cover)).getRecyclerView();
        // the title bar on top, the 热门 row's types side by side (each also heads its group)
        assertTrue(covers.findViewById(R.id.myToolBar).getBottom() <= covers.findViewById(R.id.layout_bg).getTop());
        // Collections.frequency counts repeats, which contains would not; the message lists every
        // text on the screen.
        assertEquals(AppHost.screenTexts(covers).toString(), 2, Collections.frequency(AppHost.screenTexts(covers), "文旅服务"));
        // A scroll of 100000 px is far beyond the list's height, so the list comes to rest at its
        // end.
        list.scrollBy(0, 100000);
        AppHost.run(covers, Duration.ofSeconds(1));
        View wheel = covers.findViewById(R.id.progressWheel);
        // Passes whether the footer view is absent or only hidden.
        assertTrue("no load-more footer", wheel == null || !wheel.isShown());
        View lastMore = null;
        // Each visible 更多 overwrites the last one, so after the loop lastMore holds the last one
        // in child order, or null if none is shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            View more = list.getChildAt(i).findViewById(R.id.txt_type_more);
            if (more != null && more.isShown()) lastMore = more;
        }
        AppHost.touch(lastMore);
        // getNextStartedActivity returns the intent the touch started, and null if nothing was
        // started.
        assertNotNull("the group's page opened", shadowOf(covers).getNextStartedActivity());
    }

    /** "Not interested" on the first row of the recommend list, which has no banner, takes the row out. */
    @Test
    @SuppressWarnings("unchecked")
    public void notInterestedOnTheFirstRowRemovesIt() throws Exception {
        // the news carry no banner mark, so the recommend list opens with a news row at position 0
        Field store = BackendServer.class.getDeclaredField("store");
        // The server keeps its data in a private field, so it and its list(String) method are made
        // accessible by reflection.
        store.setAccessible(true);
        Method list = store.getType().getDeclaredMethod("list", String.class);
        list.setAccessible(true);
        // The list is called on the running server instance, and its maps are changed in place, so
        // the removed banners affect what the app loads next.
        for (Map<String, Object> news : (List<Map<String, Object>>) list.invoke(store.get(Backend.server()), "news")) {
            news.remove("banner");
        }
        Activity main = ChannelJobsTest.mainScreen();
        AppHost.touch(main.getWindow().getDecorView(), "关闭"); // the red packet laid over the main screen
        // Returns null, and so throws here, if position 0 has not been laid out.
        View row = ChannelJobsTest.firstList(main).findViewHolderForAdapterPosition(0).itemView;
        String title = ((TextView) row.findViewById(R.id.textView_title)).getText().toString();
        // The delete icon opens a popup of reasons, which is read back from Robolectric's latest
        // popup window.
        AppHost.touch(row.findViewById(R.id.imageView_delete));
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppHost.touch(reasons.getContentView(), main.getString(R.string.confirm));
        AppHost.run(main, Duration.ofSeconds(1));
        // The title read before the touch must no longer appear anywhere on the main screen.
        assertFalse(AppHost.screenTexts(main).toString(), AppHost.screenTexts(main).contains(title));
    }
}
