/*
 * Checks three follow screens against a backend started once for the class: another user's center,
 * the fans list after a follow, and the recommended accounts list. Each test reaches its screen
 * from TestUser.caller(), through an intent or FollowManager, opens the activity that intent
 * started with TestUser.openNext, and reads the shown texts through AppHost. The last test also
 * pauses and resumes the recommended screen, then compares what it shows before and after.
 * seenScrolling gathers those rows by scrolling through the whole list.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.pelnevik.www.covermedia.interaction.FollowManager;
import host.AppHost;
import host.Backend;

@RunWith(RobolectricTestRunner.class)
public class FansJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend serves every test of the class, and it must be running before any screen
        // loads its data.
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        // Granted again before each test, because Robolectric starts each test with a fresh
        // application.
        TestUser.grantStartPermissions();
    }

    /** Another user's center shows their name and their posts. */
    @Test
    public void userCenterShowsTheUsersPosts() throws Exception {
        Activity caller = TestUser.caller();
        // Opens the center of account 2102 from a bare caller activity, with that id passed for
        // both arguments.
        FollowManager.openUserCenter(caller, 2102, 2102);
        List<String> texts = AppHost.visibleTexts(TestUser.openNext(caller));
        // The message carries the whole text list, so a failure shows what the screen held; the
        // post is matched as part of a longer text.
        assertTrue(texts.toString(), texts.contains("地铁通勤族"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("我的通勤时间从一小时缩短到四十分钟")));
    }

    /** A user who follows me shows in my fans list. */
    @Test
    public void followerShowsInMyFans() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        Activity caller = TestUser.caller();
        // COMMUTER opens the center of account 2101 and follows it there.
        FollowManager.openUserCenter(caller, 2101, 2101);
        Activity center = TestUser.openNext(caller);
        center.findViewById(R.id.btn_follow).performClick();
        // Two seconds let the follow request reach the backend before the login changes.
        AppHost.run(center, Duration.ofSeconds(2));

        // Logged in as SNOW, the test reads the fans list of 2101, where COMMUTER's name must
        // show.
        TestUser.login(TestUser.SNOW);
        caller.startActivity(new Intent(caller, MyFansActivity.class).putExtra("account_id", 2101L).putExtra("fans_type", 2));
        List<String> texts = AppHost.visibleTexts(TestUser.openNext(caller));
        assertTrue(texts.toString(), texts.contains("地铁通勤族"));
    }

    /** The recommended accounts screen lists the platform accounts to follow. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void recommendedAccountsAreListed() throws Exception {
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, MoreFollowActivity.class));
        List<String> texts = AppHost.visibleTexts(TestUser.openNext(caller));
        assertTrue(texts.toString(), texts.contains("成都发布"));
        assertTrue(texts.toString(), texts.contains("熊猫频道"));
    }

    /** Coming back to the recommended accounts screen lists each account once, as the first time. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void recommendedAccountsAreListedOnceOnComingBack() throws Exception {
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, MoreFollowActivity.class));
        // The started intent is built into an activity here rather than through openNext, so the
        // test keeps the controller it needs to pause and resume the screen.
        ActivityController<MoreFollowActivity> screen = Robolectric.buildActivity(MoreFollowActivity.class,
                AppHost.delivered(shadowOf(caller).getNextStartedActivity())).setup();
        AppHost.run(screen.get(), Duration.ofSeconds(3));
        // first holds every text seen across four screen heights, in order.
        List<String> first = seenScrolling(screen.get());
        // a screen laid over it closes, and it comes back to the front
        screen.pause().resume();
        // Three more seconds let any reload started by resume finish before the list is read
        // again.
        AppHost.run(screen.get(), Duration.ofSeconds(3));
        // Equal lists mean the same rows in the same order, so an account listed twice after
        // resuming would lengthen the second list.
        assertEquals(first, seenScrolling(screen.get()));
    }

    /** The texts the screen shows from the top of its list, scrolling down to its end. */
    private static List<String> seenScrolling(MoreFollowActivity screen) throws Exception {
        // superRecyclerView wraps the RecyclerView that is scrolled here.
        RecyclerView list = screen.superRecyclerView.getRecyclerView();
        // Each reading starts from the top, so both readings cover the same span.
        list.scrollToPosition(0);
        AppHost.run(screen, Duration.ofMillis(300));
        List<String> seen = new ArrayList<>(AppHost.screenTexts(screen));
        // One screenful plus three scrolls of one list height each covers four heights, which is
        // enough to reach the list's end on the tall 1200dp screen.
        for (int i = 0; i < 3; i++) {
            list.scrollBy(0, list.getHeight());
            AppHost.run(screen, Duration.ofMillis(100));
            seen.addAll(AppHost.screenTexts(screen));
        }
        return seen;
    }
}
