package cn.pelnevik.www.covermedia.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.pelnevik.www.covermedia.R;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import cn.pelnevik.www.covermedia.util.ChannelListUtil;
import host.AppHost;
import host.Backend;

/** The home tab: channel tabs, the channel lists and the channel editor, on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * The main screens earlier tests of the class left open (their process is this one) stop
     * hearing the app's events: else their channel editors, never opened, save on the editor's
     * close event too.
     */
    @Before
    public void freshStart() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Starts the app from its launcher and follows it to the main screen, as a person would. */
    @SuppressWarnings("unchecked")
    public static Activity mainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.bindServices(app);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int i = 0; i < 4 && next != null; i++) {
            activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            if (activity.getClass().getSimpleName().equals("ContainerActivity")) {
                AppHost.run(activity, Duration.ofSeconds(5));
                return activity;
            }
            next = AppHost.run(activity, Duration.ofSeconds(15));
        }
        throw new AssertionError("the main screen did not open, last screen " + activity);
    }

    public static ChannelFragment home(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ChannelFragment) {
                return (ChannelFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The list of the first channel on the home tab. */
    public static RecyclerView firstList(Activity main) {
        return ((NewsListFragment) home(main).pagerAdapter.getFragment(0)).superRecyclerView.getRecyclerView();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void homeShowsTheChannelTabsAndTheListOfTheFirstChannel() throws Exception {
        Activity main = mainScreen();
        List<String> shown = AppHost.visibleTexts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("推荐", "要闻", "科技", "直播")));

        RecyclerView list = firstList(main);
        assertTrue(texts(list).toString(), texts(list).contains("成都地铁新线路开通运营 市民出行更便捷"));
    }

    @Test
    public void channelEditorAddsAChannelAndTheServerKeepsIt() throws Exception {
        Activity main = mainScreen();
        ChannelFragment home = home(main);
        home.imageViewPlus.performClick();
        AppHost.run(main, Duration.ofSeconds(6));
        RecyclerView grid = home.channelSetView.findViewById(R.id.recyclerView);
        // the suggested channels are below my channels: the person scrolls down to them
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        AppHost.run(main, Duration.ofSeconds(1));
        View sport = withText(home.channelSetView, "体育");
        assertNotNull(texts(home.channelSetView).toString(), sport);
        ((View) sport.getParent()).performClick();
        AppHost.run(main, Duration.ofSeconds(1));
        home.imageViewPlus.performClick();
        AppHost.run(main, Duration.ofSeconds(3));
        // the channels the server now holds, as the app loads them at its start
        ChannelListUtil.loadMyChannels(main);
        AppHost.run(main, Duration.ofSeconds(3));

        List<String> names = new ArrayList<>();
        for (ChannelEntity c : home.channels) {
            names.add(c.getChannel());
        }
        assertTrue(names.toString(), names.contains("体育"));
        assertTrue(AppHost.visibleTexts(main).contains("体育"));
    }

    /** In the editor's edit mode a removable tile shows its ×: a finger on it moves the channel to 最近删除. */
    @Test
    public void editModeCloseMarkMovesTheChannelToDeleted() throws Exception {
        Activity main = mainScreen();
        closeRedPacket(main);
        ChannelFragment home = home(main);
        AppHost.touch(home.imageViewPlus);
        AppHost.run(main, Duration.ofSeconds(6));
        AppHost.touch(main.getWindow().getDecorView(), main.getString(R.string.text_edit));
        RecyclerView grid = home.channelSetView.findViewById(R.id.recyclerView);
        assertTrue("the editor covers the list below it", grid.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) grid.getBackground()).getAlpha() == 255);
        AppHost.touch(((View) withText(grid, "科技").getParent().getParent()).findViewById(R.id.imageView_close));
        AppHost.run(main, Duration.ofSeconds(1));
        List<String> shown = AppHost.screenTexts(grid);
        int deleted = shown.indexOf(main.getString(R.string.text_deleted_channel));
        assertTrue(shown.toString(), deleted >= 0 && shown.indexOf("科技") > deleted);
    }

    /** A finger adds every suggested channel, one by one: the 我的频道 header above the editor's tiles stays. */
    @Test
    public void addingEverySuggestedChannelKeepsTheMyChannelsHeader() throws Exception {
        Activity main = mainScreen();
        closeRedPacket(main);
        ChannelFragment home = home(main);
        AppHost.touch(home.imageViewPlus);
        AppHost.run(main, Duration.ofSeconds(6));
        RecyclerView grid = home.channelSetView.findViewById(R.id.recyclerView);
        String more = main.getString(R.string.text_more_channel);
        for (int i = 0; i < 10; i++) {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            AppHost.run(main, Duration.ofSeconds(1));
            int label = grid.indexOfChild((View) withText(grid, more).getParent());
            if (label + 1 >= grid.getChildCount()) {
                break;
            }
            AppHost.touch(grid.getChildAt(label + 1));
            AppHost.run(main, Duration.ofSeconds(1));
        }
        grid.scrollToPosition(0);
        AppHost.run(main, Duration.ofSeconds(1));
        assertTrue(AppHost.screenTexts(grid).toString(), AppHost.screenTexts(grid).contains(main.getString(R.string.text_my_channel)));
    }

    /** Pulling the first channel's list down brings the news the server got since the list loaded. */
    @Test
    public void pullToRefreshBringsTheNewsTheServerGotMeanwhile() throws Exception {
        Activity main = mainScreen();
        String title = "市民中心夜间服务窗口今晚启用";
        Map<String, Object> news = new HashMap<>(Map.of("news_id", 1999, "news_title", title, "channel_id", 2,
                "time", "2026-12-14 20:00", "type", 0, "flag", 0, "kind", 1, "source", "新闻客户端", "reply_count", "0", "praise_count", 0));
        Backend.server().addFirst("news", news);
        RecyclerView list = firstList(main);
        assertTrue(!texts(list).contains(title));

        SwipeRefreshLayout swipe = ((NewsListFragment) home(main).pagerAdapter.getFragment(0)).superRecyclerView.getSwipeRefreshLayout();
        pullDown(swipe);
        assertTrue("the pull starts a refresh", swipe.isRefreshing());
        // the layout tells its listener once its spinner animation ends, which Robolectric does not draw
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppHost.run(main, Duration.ofSeconds(3));
        list.scrollToPosition(0);
        AppHost.run(main, Duration.ofMillis(300));
        assertTrue(texts(list).toString(), texts(list).contains(title));
    }

    /** Pulling the department channel's list down lists each department once, as it loaded first. */
    @Test
    public void departmentListPulledDownShowsEachDepartmentOnce() throws Exception {
        DepartmentListFragment page = (DepartmentListFragment) ChannelFragmentFactory.createFragment(new ChannelEntity(33, "部门", 33));
        FragmentActivity activity = JobScreens.host(page);
        SwipeRefreshLayout swipe = page.mDepartmentList.getSwipeRefreshLayout();
        pullDown(swipe);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppHost.run(activity, Duration.ofSeconds(3));
        List<String> shown = AppHost.screenTexts(activity);
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "市教育局"));
    }

    /** A person's finger dragging the list down from its top. */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + i * 40, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 21 * 16, MotionEvent.ACTION_UP, x, 810, 0));
    }

    /** The open editor lies above the home float ball: a finger at the ball's place adds the 更多频道 tile lying there. */
    @Test
    public void editorTileUnderTheFloatBallTakesTheTouch() throws Exception {
        // a fifth suggestion: a 更多频道 row reaches the ball's column even after a test of the class added 体育
        Backend.server().addFirst("channels", new HashMap<>(Map.of("channel_id", 90, "channel", "美食", "type", 0, "channel_type", 0)));
        Activity main = mainScreen();
        closeRedPacket(main);
        ChannelFragment home = home(main);
        AppHost.touch(home.dragView); // on the home list the ball opens its news
        Intent opened = AppHost.run(main, Duration.ofSeconds(1));
        assertTrue(String.valueOf(opened), opened != null && opened.getComponent().getClassName().endsWith("NewsDetailActivity"));
        AppHost.touch(home.imageViewPlus);
        AppHost.run(main, Duration.ofSeconds(6));
        RecyclerView grid = home.channelSetView.findViewById(R.id.recyclerView);
        String more = main.getString(R.string.text_more_channel);
        // the fourth 更多频道 tile, in the ball's column, brought under the ball's place
        View tile = grid.getChildAt(grid.indexOfChild((View) withText(grid, more).getParent()) + 4);
        String name = texts(tile).get(0);
        int[] ball = new int[2];
        int[] at = new int[2];
        home.dragView.getLocationInWindow(ball);
        tile.getLocationInWindow(at);
        grid.scrollBy(0, at[1] + tile.getHeight() / 2 - ball[1] - home.dragView.getHeight() / 2);
        AppHost.run(main, Duration.ofSeconds(1));
        AppHost.touch(home.dragView);
        assertNull("the ball's news did not open", AppHost.run(main, Duration.ofSeconds(1)));
        List<String> shown = AppHost.screenTexts(grid);
        assertTrue(name + " " + shown, shown.indexOf(name) < shown.indexOf(more));
    }

    /** Touches the close of the red packet laid over the main screen, while it shows (until it is claimed). */
    public static void closeRedPacket(Activity main) {
        View packet = main.findViewById(R.id.btn_close);
        if (packet != null && packet.isShown()) {
            AppHost.touch(packet);
        }
    }

    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
