package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.hongyuan.news.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import host.AppHost;
import host.Backend;

/** 我的 -> 我的问政: each tab lists my own clues of its kind. */
@RunWith(RobolectricTestRunner.class)
public class MyAdviseTabsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Test
    public void eachTabListsMyCluesOfItsKind() throws Exception {
        TestUser.grantStartPermissions();
        TestUser.login(TestUser.SNOW);
        Activity home = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppHost.run(home, Duration.ofSeconds(1));
        ((NestedScrollView) home.findViewById(R.id.scroll_container)).fullScroll(View.FOCUS_DOWN);
        AppHost.run(home, Duration.ofMillis(200));
        AppHost.touch(home.getWindow().getDecorView(), home.getString(R.string.my_advise));
        Activity mine = TestUser.openNext(home);
        List<String> clues = AppHost.screenTexts(mine);
        assertTrue(clues.toString(), clues.contains("楼下垃圾站三天没人清运。"));
        assertFalse(clues.toString(), clues.contains("能否在地铁站出口加装无障碍电梯？"));

        AppHost.touch(mine.getWindow().getDecorView(), mine.getString(R.string.news_politics));
        AppHost.run(mine, Duration.ofSeconds(2));
        List<String> politics = AppHost.screenTexts(mine);
        assertTrue(politics.toString(), politics.contains("能否在地铁站出口加装无障碍电梯？"));
        assertFalse(politics.toString(), politics.contains("楼下垃圾站三天没人清运。"));
    }
}
