/*
 * SNOW follows account 2102 from its center; then the center of account 2101 leads, through its
 * follow tab, to a list that must name the followed user. The backend is started once for the
 * class, and permissions are granted before each test.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import host.AppHost;
import host.Backend;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

@RunWith(RobolectricTestRunner.class)
public class FollowJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        TestUser.grantStartPermissions();
    }

    /** Following a user from their user center puts them in my follow list. */
    @Test
    public void followedUserShowsInMyFollowList() throws Exception {
        TestUser.login(TestUser.SNOW);
        Activity caller = TestUser.caller();
        // Opens the followed account's center from a bare caller, and its name must show before
        // the follow button is clicked.
        FollowManager.openUserCenter(caller, 2102, 2102);
        Activity center = TestUser.openNext(caller);
        assertTrue(AppHost.visibleTexts(center).toString(), AppHost.visibleTexts(center).contains("地铁通勤族"));
        center.findViewById(R.id.btn_follow).performClick();
        // Two seconds let the follow reach the backend before the list is read.
        AppHost.run(center, Duration.ofSeconds(2));

        FollowManager.openUserCenter(caller, 2101, 2101);
        Activity mine = TestUser.openNext(caller);
        mine.findViewById(R.id.tab_dynamic_follow).performClick();
        // The tab starts the follow list, and the intent it started is opened as that screen.
        Activity follows = TestUser.open(AppHost.run(mine, Duration.ofSeconds(1)));
        List<String> texts = AppHost.visibleTexts(follows);
        assertTrue(texts.toString(), texts.contains("地铁通勤族"));
    }
}
