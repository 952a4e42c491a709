/*
 * Opens SubChannelActivity for a channel built in the test and checks its SuperRecyclerView's
 * loading, ending and failure states. The open helper builds the activity through Robolectric and
 * then runs it for five seconds, so the backend's reply is on screen before any assertion. The
 * small w360dp-h240dp screen keeps the first page taller than the view, which lets a scroll reach
 * the end and start another load. retryButton finds the empty view's clickable image by walking
 * the list's children.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.activity.SubChannelActivity;

import com.hongyuan.news.R;

import host.AppHost;
import host.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The news list of one channel (SubChannelActivity with NewsListFragment) through its
 * SuperRecyclerView: first load, load more at the end of the list, the empty list and the retry of
 * a failed load, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h240dp")
public class SuperRecyclerViewJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class; every channel opened below loads from it.
        Backend.start();
    }

    @Test
    public void loadsTheChannelThenLoadsMoreAtTheEnd() throws Exception {
        Activity activity = open(1, "推荐", 1);
        SuperRecyclerView list = activity.findViewById(R.id.superRecyclerView);
        assertTrue(AppHost.visibleTexts(activity).contains("成都地铁新线路开通运营 市民出行更便捷"));
        assertFalse(list.isRefreshing());
        // Row count of the first page, kept to compare with the count after loading more.
        int loaded = list.getAdapter().getItemCount();

        RecyclerView recycler = list.getRecyclerView();
        // Precondition that depends on the small screen set on the class; without it no scroll
        // could start a load.
        assertTrue("the list is longer than the screen", recycler.canScrollVertically(1));
        // 100000 px overshoots any row heights, so the list lands at its very end.
        recycler.scrollBy(0, 100000);
        // Checked before any run, so the load must start from the scroll itself.
        assertTrue("scrolling to the end starts a load", list.isLoading());
        AppHost.run(activity, Duration.ofSeconds(5));
        assertFalse(list.isLoading());
        int more = list.getAdapter().getItemCount();
        assertTrue("the second page is added", more > loaded);

        // The server has no page after the second: the load ends and the list stays as it was.
        recycler.scrollBy(0, 100000);
        assertTrue(list.isLoading());
        AppHost.run(activity, Duration.ofSeconds(5));
        assertFalse(list.isLoading());
        // Count unchanged and the no_more toast shown mean the empty third page was handled, not
        // ignored.
        assertEquals(more, list.getAdapter().getItemCount());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.no_more)));
    }

    @Test
    public void anEmptyChannelShowsTheEmptyView() throws Exception {
        // Channel 5 is expected to come back with no rows.
        Activity activity = open(5, "听书", 26);
        SuperRecyclerView list = activity.findViewById(R.id.superRecyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.no_article_yet)));
        // The swipe refresh layout is hidden while the empty view shows in its place.
        assertFalse(list.getSwipeRefreshLayout().isShown());
    }

    @Test
    public void aFailedLoadOffersARetryThatLoadsAgain() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored before the retry.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the first load fails, which shows the server-fail text and the
        // retry image.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = open(99, "无此频道", 0);
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.http_server_fail)));
        View retry = retryButton(activity.findViewById(R.id.superRecyclerView));
        assertTrue(retry.isShown());

        // Restored before the click, so the retry can reach the backend.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        retry.performClick();
        AppHost.run(activity, Duration.ofSeconds(5));

        // Loaded again: the channel still has nothing, now with the network back.
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.no_article_yet)));
    }

    private static Activity open(long channelId, String name, int type) throws Exception {
        ChannelEntity channel = new ChannelEntity();
        channel.setChannel_id(channelId);
        channel.setChannel(name);
        channel.setType(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubChannelActivity.class)
                .putExtra("bundle_channel_entity", channel);
        Activity activity = Robolectric.buildActivity(SubChannelActivity.class, intent).setup().get();
        AppHost.run(activity, Duration.ofSeconds(5));
        return activity;
    }

    /** The empty view's clickable image. */
    private static View retryButton(ViewGroup group) {
        // Looks only at direct children that are EmptyMessageView, then at their direct children.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EmptyMessageView) {
                EmptyMessageView empty = (EmptyMessageView) child;
                for (int j = 0; j < empty.getChildCount(); j++) {
                    // The first ImageView child with a click listener is taken as the retry
                    // button.
                    if (empty.getChildAt(j) instanceof ImageView && empty.getChildAt(j).hasOnClickListeners()) {
                        return empty.getChildAt(j);
                    }
                }
            }
        }
        // Failing with an AssertionError makes a missing button fail the test with a clear
        // message.
        throw new AssertionError("no retry button");
    }
}
