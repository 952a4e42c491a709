package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import cn.pelnevik.www.covermedia.interaction.FollowManager;
import host.AppHost;
import host.Backend;

@RunWith(RobolectricTestRunner.class)
public class FansJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        TestUser.grantStartPermissions();
    }

    /** Another user's center shows their name and their posts. */
    @Test
    public void userCenterShowsTheUsersPosts() throws Exception {
        Activity caller = TestUser.caller();
        FollowManager.openUserCenter(caller, 2102, 2102);
        List<String> texts = AppHost.visibleTexts(TestUser.openNext(caller));
        assertTrue(texts.toString(), texts.contains("地铁通勤族"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("我的通勤时间从一小时缩短到四十分钟")));
    }

    /** A user who follows me shows in my fans list. */
    @Test
    public void followerShowsInMyFans() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        Activity caller = TestUser.caller();
        FollowManager.openUserCenter(caller, 2101, 2101);
        Activity center = TestUser.openNext(caller);
        center.findViewById(R.id.btn_follow).performClick();
        AppHost.run(center, Duration.ofSeconds(2));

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
}
