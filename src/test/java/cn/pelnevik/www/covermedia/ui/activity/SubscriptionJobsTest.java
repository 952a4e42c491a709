/*
 * Runs subscription journeys through real screens against the local backend: topics, 封面号 accounts,
 * events, the subscriptions page that asks for login, and the officials' channel. Most tests open
 * a screen, touch a control, let the main looper run, and then reopen or read a list to see what
 * the server kept. The row() helper finds a list row by its title text. seenScrolling() collects
 * the texts shown while a list is paged through. Login is undone after each test only when a
 * session exists.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.JobScreens;
import cn.pelnevik.www.covermedia.ui.fragment.SetFragment;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import host.AppHost;
import host.Backend;

/** Subscriptions, columns, government: subscribe to a subject and see it in my subscriptions; the officials' list. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {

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
        // Checked first, so tests that never log in skip the logout.
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /** The row of a list whose title is the given text. */
    static View row(View root, String title) {
        // Uses contentEquals so any CharSequence the TextView holds, styled or plain, is compared
        // by its characters.
        if (root instanceof TextView && title.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Depth-first in child order, so the first matching title wins if several rows
                // share it.
                View found = row(g.getChildAt(i), title);
                if (found != null) {
                    // Climbs back to the ViewGroup whose parent is a RecyclerView, the list item.
                    // For example, in RecyclerView > LinearLayout > FrameLayout > TextView, the
                    // FrameLayout passes the TextView up unchanged, and the LinearLayout returns
                    // itself.
                    return g.getParent() instanceof androidx.recyclerview.widget.RecyclerView ? g : found;
                }
            }
        }
        // Callers call findViewById on the result, so a missing title fails the test with a
        // NullPointerException.
        return null;
    }

    @Test
    public void subjectSubscribedInMoreTopicsShowsInMySubscriptions() throws Exception {
        AccountJobsTest.logIn(new Intent("com.hongyuan.news.LOGIN"), "13800000001", "123456");
        assertTrue(LoginManager.getInstance().isLoggedIn());
        MoreTopicActivity more = Robolectric.buildActivity(MoreTopicActivity.class).setup().get();
        AppHost.run(more, Duration.ofSeconds(2));
        View subject = row(more.getWindow().getDecorView(), "城市更新进行时");
        // tv_sub is looked up inside the found row, so the toggle belongs to that subject and not
        // to the first row.
        TextView toggle = subject.findViewById(R.id.tv_sub);
        toggle.performClick();
        AppHost.run(more, Duration.ofSeconds(2));

        // A new TopicListActivity reloads from the server, so the subject shows up only if the
        // subscription was kept.
        TopicListActivity mine = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        AppHost.run(mine, Duration.ofSeconds(2));
        assertTrue(AppHost.visibleTexts(mine).toString(), AppHost.visibleTexts(mine).contains("城市更新进行时"));
        // The other subject was never touched, so it must stay out of the list.
        assertFalse(AppHost.visibleTexts(mine).contains("成渝双城记"));
    }

    /** A 封面号 subscribed in the full list of its label stays listed once there. */
    @Test
    public void coverSubscribedInItsLabelListIsListedOnce() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, CoverSubscribeActivity.class));
        Activity covers = TestUser.openNext(caller);
        // AppHost.run returns the intent the screen started, which TestUser.open then builds as
        // Android would.
        AppHost.touch(covers.findViewById(R.id.txt_type_more));
        Activity label = TestUser.open(AppHost.run(covers, Duration.ofMillis(300)));
        assertEquals(CoverTypeActivity.class, label.getClass());
        String name = ((TextView) label.findViewById(R.id.public_topic_account_name)).getText().toString();
        // Counted both before and after subscribing, so a subscription that adds a second copy of
        // the row fails.
        assertEquals(1, Collections.frequency(AppHost.visibleTexts(label), name));
        AppHost.touch(label.findViewById(R.id.public_topic_subscribe));
        AppHost.run(label, Duration.ofSeconds(2));
        assertEquals(1, Collections.frequency(AppHost.visibleTexts(label), name));
    }

    /** 我的订阅 → 全部事件: a row's 订阅 touched subscribes its event, which a fresh list shows subscribed. */
    @Test
    public void eventSubscribedFromTheListOfAllEvents() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity caller = TestUser.caller();
        // Two passes, each with a fresh list. The first expects the unsubscribed icon and touches
        // it. The second expects the subscribed icon from the server's state, while the label text
        // stays the same.
        for (int i = 0; i < 2; i++) {
            caller.startActivity(new Intent(caller, EventListActivity.class).putExtra("bundle_from", 2));
            Activity events = TestUser.openNext(caller);
            TextView sub = row(events.getWindow().getDecorView(), "冬季出行指南").findViewById(R.id.tv_sub);
            // Drawables are compared by ConstantState, because getDrawable returns a new instance
            // each time.
            assertEquals(events.getDrawable(i == 0 ? R.mipmap.icon_event_subscribe : R.mipmap.icon_event_subscribed).getConstantState(),
                    sub.getBackground().getConstantState());
            assertEquals(events.getString(R.string.text_subcribe), sub.getText().toString());
            AppHost.touch(sub);
            AppHost.run(events, Duration.ofSeconds(1));
        }
    }

    /**
     * The subscriptions page, opened before login, offers events, topics and 订阅号; two topics
     * touched, then 完成 and the login it asks for: the server keeps both, and 我的 → 我的订阅 lists
     * just those.
     */
    @Test
    public void recommendedPicksCompletedAreKeptAsMySubscriptions() throws Exception {
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, TopicListActivity.class));
        Activity page = TestUser.openNext(caller);
        List<String> titles = List.of(page.getString(R.string.recommand_event), page.getString(R.string.recommand_topic),
                page.getString(R.string.recommand_cover));
        // seenScrolling is called a second time only to build the failure message.
        assertTrue(seenScrolling(page).toString(), seenScrolling(page).containsAll(titles));

        for (String topic : List.of("城市更新进行时", "成渝双城记")) {
            list(page).scrollBy(0, row(page.getWindow().getDecorView(), topic).getTop()); // the row up, clear of 完成
            AppHost.run(page, Duration.ofMillis(300));
            View tile = JobScreens.find(page.getWindow().getDecorView(), topic);
            // Climbs from the title's view to the nearest ancestor that holds the subscribe button
            // of that tile.
            while (tile.findViewById(R.id.subscribe_status) == null) {
                tile = (View) tile.getParent();
            }
            AppHost.touch(tile.findViewById(R.id.subscribe_status));
            AppHost.run(page, Duration.ofMillis(300));
        }
        AppHost.touch(page.findViewById(R.id.buttonComplete));
        AppHost.run(page, Duration.ofMillis(300));
        // The login that 完成 asks for; the picks are sent once it succeeds.
        TestUser.login(TestUser.COMMUTER);
        AppHost.run(page, Duration.ofSeconds(2));

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches SetFragment synchronously, so item_my_subscribe exists before it is
        // touched.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SetFragment()).commitNow();
        AppHost.run(home, Duration.ofSeconds(1));
        AppHost.touch(home.findViewById(R.id.item_my_subscribe));
        List<String> texts = seenScrolling(TestUser.openNext(home));
        assertTrue(texts.toString(), texts.containsAll(List.of(page.getString(R.string.text_set_item_my_subscribe), "城市更新进行时", "成渝双城记")));
        // titles.get(1) is the recommended-topics heading, which the personal list must not show;
        // 公园城市 is not one of the two topics touched.
        assertFalse(texts.toString(), texts.contains("公园城市") || texts.contains(titles.get(1)));
    }

    /** What the screen shows while its list is scrolled down a screen at a time, and back to the top. */
    private static List<String> seenScrolling(Activity page) throws InterruptedException {
        RecyclerView list = list(page);
        // Starts with what is on screen before any scrolling. Each later pass adds to the list, so
        // a text can appear more than once.
        List<String> seen = new ArrayList<>(AppHost.screenTexts(page));
        for (int i = 0; i < 3; i++) {
            // Three scrolls of one list height each; with a 1000 px list this covers about four
            // screens, from offset 0 to 3000.
            list.scrollBy(0, list.getHeight());
            AppHost.run(page, Duration.ofMillis(100));
            seen.addAll(AppHost.screenTexts(page));
        }
        // Returns the list to the top so later row lookups and scrolls start from position 0.
        list.scrollToPosition(0);
        AppHost.run(page, Duration.ofSeconds(1));
        return seen;
    }

    private static RecyclerView list(Activity page) {
        // The screen's list is a SuperRecyclerView wrapper; scrolling has to act on the
        // RecyclerView inside it.
        return ((SuperRecyclerView) page.findViewById(R.id.list)).getRecyclerView();
    }

    /** A plain screen of the app's kind (a BaseActivity) that holds a channel's fragment, as the home tabs do. */
    public static class FragmentHost extends BaseActivity {
        /**
         * This layout supplies R.id.container, which officialsListLoadsFromGetGovernor adds the
         * channel fragment into.
         */
        @Override
        protected int getLayoutResId() {
            return R.layout.activity_topic_list;
        }
    }

    @Test
    public void officialsListLoadsFromGetGovernor() throws Exception {
        FragmentHost a = Robolectric.buildActivity(FragmentHost.class).setup().get();
        // ChannelFragmentFactory picks the fragment from the entity, and commitNow attaches it
        // before the looper runs.
        a.getSupportFragmentManager().beginTransaction().add(R.id.container,
                ChannelFragmentFactory.createFragment(new ChannelEntity(-666, "领导", -666))).commitNow();
        AppHost.run(a, Duration.ofSeconds(2));
        List<String> texts = AppHost.visibleTexts(a);
        // Checks the name, title and hotline together with a news headline, so both the officials'
        // entries and a news item must have loaded.
        assertTrue(texts.toString(), texts.containsAll(List.of("李明", "市长", "市民服务热线", "成都地铁新线路开通运营 市民出行更便捷")));
    }
}
