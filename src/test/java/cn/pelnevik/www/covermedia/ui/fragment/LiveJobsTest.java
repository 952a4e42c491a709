/*
 * Checks the live, TV and radio screens, each opened alone through JobScreens.open or hosted
 * through JobScreens.host against the backend replacement. Taps record the activity they start.
 * That intent is then opened as the next screen, or its class and extras are checked.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hongyuan.news.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.AdvanceLiveListActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewVideoActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.TVLiveActivity;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import host.AppHost;
import host.Backend;

/** Live / TV / radio jobs, through the app's own screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void tvIndexOpensTheChannelPlayer() throws Exception {
        // The TV index gets an empty intent; JobScreens.open sets its class and runs it for three
        // seconds so the channel rows load.
        TVLiveActivity index = JobScreens.open(TVLiveActivity.class, new Intent());
        JobScreens.tap(index, "四川卫视");
        // getNextStartedActivity returns the intent the tap started without launching it, so the
        // test can check it first.
        Intent started = shadowOf(index).getNextStartedActivity();
        assertEquals(NewVideoActivity.class.getName(), started.getComponent().getClassName());
        // The id extra must carry 1501; the default of 0 would show that the extra was missing.
        assertEquals(1501L, started.getLongExtra("id", 0));

        // The started intent is reused as is; open only sets its class again.
        NewVideoActivity player = JobScreens.open(NewVideoActivity.class, started);
        // the player asks for the stream and shows that it is loading (decoding is beyond Robolectric)
        List<String> texts = AppHost.visibleTexts(player);
        assertTrue(texts.toString(), texts.contains(player.getString(R.string.player_init)));
    }

    @Test
    public void liveListChannelLoads() throws Exception {
        // The factory picks the page type from the channel entity's values; host's three-second
        // run lets the live list load its rows.
        FragmentActivity page = JobScreens.host(ChannelFragmentFactory.createFragment(new ChannelEntity(9, "直播", -10008)));
        List<String> texts = AppHost.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("图文直播：冬季马拉松赛况实时播报"));
    }

    /** Switching the video and live tabs there and back leaves only the tab chosen last looking selected. */
    @Test
    public void liveHomeTabsShowOneSelectedTabAfterSwitching() throws Exception {
        LiveHomeTabFragment home = new LiveHomeTabFragment();
        FragmentActivity page = JobScreens.host(home);
        AppHost.tap(page, "直播");
        // Half a second of run lets each tab switch finish before the next tap.
        AppHost.run(page, java.time.Duration.ofMillis(500));
        AppHost.tap(page, "视频");
        AppHost.run(page, java.time.Duration.ofMillis(500));
        float video = ((TextView) home.tl.getTabAt(0).getCustomView()).getTextSize();
        float live = ((TextView) home.tl.getTabAt(1).getCustomView()).getTextSize();
        // A selected tab is drawn with the larger text, so after tapping 视频 last its text must be
        // larger than the live tab's.
        assertTrue(video + " / " + live, live < video);
    }

    @Test
    public void reservedLivesAreListed() throws Exception {
        // The list screen loads its reserved lives during open's three-second run.
        AdvanceLiveListActivity list = JobScreens.open(AdvanceLiveListActivity.class, new Intent());
        List<String> texts = AppHost.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("预告：跨年文艺晚会将于12月31日晚直播"));
    }

    @Test
    public void liveRoomShowsTheOnlineCountFromTheSocket() throws Exception {
        NewsListItemEntity item = new NewsListItemEntity();
        item.setNews_id(1012);
        item.setFlag(19);
        item.setChannel_id(9);
        // Flag 19 together with channel 9 makes the detail screen open as a live room, found below
        // as its TextBroadcastFragment.
        NewsDetailActivity room = JobScreens.open(NewsDetailActivity.class, new Intent().putExtra("data", item));
        TextBroadcastFragment fragment = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof TextBroadcastFragment) {
                fragment = (TextBroadcastFragment) f;
            }
        }
        // Polls up to 80 times with 100 ms of run each, about 8 s in all, and stops as soon as the
        // count reads 561.
        for (int i = 0; i < 80 && !"561".contentEquals(fragment.watcherNumView.getText()); i++) {
            AppHost.run(room, java.time.Duration.ofMillis(100));
        }
        // the 560 watchers of the data file and this one, as the room's socket counts them
        assertEquals("561", fragment.watcherNumView.getText().toString());
    }
}
