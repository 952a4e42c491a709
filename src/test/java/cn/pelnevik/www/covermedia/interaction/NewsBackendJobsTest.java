/*
 * Runs two flows against the Backend replacement. The first posts a comment from
 * NewsDetailActivity and reads it back through NewsActionHelper. The second pages
 * SubChannelActivity's news list by scrolling. Permissions are granted before each test and any
 * login is undone after it, since LoginManager is reached through a singleton. Replies collects
 * the CommentList that arrives on the EventBus, while newsIds and find read the list's adapter and
 * RecyclerView.
 */
package cn.pelnevik.www.covermedia.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.CommentEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubChannelActivity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import host.AppHost;
import host.Backend;

/** The backend's done-when: a comment posted from the news detail is read back; a paged news list. */
@RunWith(RobolectricTestRunner.class)
public class NewsBackendJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Before
    public void granted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void loggedOut() {
        // Logs out only when someone is logged in, so a test that never logged in is left
        // untouched.
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /** What the app's comment list call hands its screens: the CommentEvent on the EventBus. */
    public static class Replies {
        /**
         * Stays null until a code 6 event arrives; the test reads it only after unregistering.
         */
        CommentList list;

        @Subscribe
        public void on(CommentEvent event) {
            // Only code 6 events are taken, so the cast to CommentList applies to that code alone.
            if (event.event_code == 6) {
                list = (CommentList) event.data;
            }
        }
    }

    @Test
    public void commentFromTheDetailIsReadBack() throws Exception {
        NewsListItemEntity item = new NewsListItemEntity();
        item.setNews_id(1002);
        item.setFlag(0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("data", item);
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
        AppHost.run(detail, Duration.ofSeconds(1));
        // not logged in: the comment bar's send opens the login screen
        assertFalse(detail.onSubmit("雪天路滑，出行注意安全"));
        // The login screen is started by its action rather than by class, so the action is what
        // gets compared.
        assertEquals("com.hongyuan.news.LOGIN", AppHost.run(detail, Duration.ofMillis(200)).getAction());
        logIn("13800000001", "123456");
        // The same text is sent again after logging in, and onSubmit now returns true.
        assertTrue(detail.onSubmit("雪天路滑，出行注意安全"));
        AppHost.run(detail, Duration.ofSeconds(1));

        Replies replies = new Replies();
        // Registered only around the load call, so events posted outside this window are not
        // collected.
        EventBus.getDefault().register(replies);
        NewsActionHelper.getInstance().loadNewsReplies(1002, 0, 15, null, 0);
        AppHost.run(detail, Duration.ofSeconds(1));
        EventBus.getDefault().unregister(replies);
        // Index 0 must be the comment just posted, shown under the nickname 雪山脚下.
        assertEquals("雪天路滑，出行注意安全", replies.list.get(0).content);
        assertEquals("雪山脚下", replies.list.get(0).nickname);
    }

    @Test
    public void newsListPagesOnAtTheEnd() throws Exception {
        ChannelEntity channel = new ChannelEntity();
        channel.setChannel_id(1);
        channel.setType(1);
        channel.setChannel("推荐");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubChannelActivity.class).putExtra("bundle_channel_entity", channel);
        SubChannelActivity list = Robolectric.buildActivity(SubChannelActivity.class, open).setup().get();
        AppHost.run(list, Duration.ofSeconds(2));
        // find returns the first RecyclerView in the window, depth-first, and that one is read as
        // the news list.
        RecyclerView view = find(list.getWindow().getDecorView());
        BaseSuperRecyclerViewAdapter adapter = (BaseSuperRecyclerViewAdapter) view.getAdapter();
        List<Long> ids = newsIds(adapter);
        // Page one holds 16 news, and 1020 must not be loaded yet.
        assertEquals(16, ids.size());
        assertFalse(ids.contains(1020L));
        // a person swipes up to the end of the list
        for (int i = 0; i < 10; i++) {
            // Ten passes, each scrolling 1000 px and then running the screen 200 ms, reach the end
            // and let the next page load.
            view.scrollBy(0, 1000);
            AppHost.run(list, Duration.ofMillis(200));
        }
        ids = newsIds(adapter);
        // page two: the eight news after the last one of page one
        assertEquals(24, ids.size());
        // 16 + 8 = 24 ids. Positions 16 and 17 must be 1020 and 1021, so page two is appended
        // after page one in order.
        assertEquals(Arrays.asList(1020L, 1021L), ids.subList(16, 18));
    }

    /** The news the list shows, leaving out the banner and other rows that are not news. */
    private static List<Long> newsIds(BaseSuperRecyclerViewAdapter adapter) {
        List<Long> ids = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            long id = ((NewsListItemEntity) item).getNews_id();
            // Rows that are not news carry an id of 0 or less and are skipped.
            if (id > 0) {
                ids.add(id);
            }
        }
        return ids;
    }

    private void logIn(String mobile, String password) throws Exception {
        // Built from the same LOGIN action Intent the app starts.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent("com.hongyuan.news.LOGIN")).setup().get();
        ((EditText) login.findViewById(R.id.tel)).setText(mobile);
        ((EditText) login.findViewById(R.id.pass)).setText(password);
        login.findViewById(R.id.login).performClick();
        // Two seconds for the login request, after which the logged-in state is required.
        AppHost.run(login, Duration.ofSeconds(2));
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    private static RecyclerView find(View view) {
        // Depth-first in child order; returns null when the tree holds no RecyclerView.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
