/*
 * Checks that the subscribe toggle on a sub-channel screen's toolbar subscribes that channel on
 * the server. The test logs in and starts SubChannelActivity from a plain caller with a
 * ChannelEntity extra. It opens the intent the caller recorded and checks the channel name is
 * shown. It then touches the toggle and checks both the latest toast and the channels the backend
 * keeps under one account key. The backend is started once for the class, and the start-up
 * permissions are granted before each test.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import host.AppHost;
import host.Backend;

/** The second-level channel screen and its toolbar subscribe toggle. */
@RunWith(RobolectricTestRunner.class)
public class SubChannelJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        TestUser.grantStartPermissions();
    }

    /** Subscribing on a sub-channel screen adds the channel to the ones the server keeps for the user. */
    @Test
    public void subscribingASubChannelKeepsItOnTheServer() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        // Only the id, name and type are set, which is what the screen needs here to show the
        // channel's title.
        ChannelEntity finance = new ChannelEntity();
        finance.setChannel_id(11);
        finance.setChannel("财经");
        finance.setType(0);
        Activity caller = TestUser.caller();
        // as SubChannelClickListener opens it
        caller.startActivity(new Intent(caller, SubChannelActivity.class).putExtra("bundle_channel_entity", finance));
        // openNext builds the activity from the intent the caller recorded, with the ChannelEntity
        // extra delivered, and lets it load.
        Activity sub = TestUser.openNext(caller);
        List<String> texts = AppHost.visibleTexts(sub);
        assertTrue(texts.toString(), texts.contains("财经"));

        sub.findViewById(R.id.img_item_right).performClick();
        AppHost.run(sub, Duration.ofSeconds(2));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        // With |=, one matching entry is enough and duplicates change nothing; an empty kept list
        // leaves the flag false and fails the test.
        boolean kept = false;
        for (Map<String, Object> c : Backend.server().kept("2102", "channels")) {
            kept |= "财经".equals(c.get("channel"));
        }
        assertTrue(kept);
    }
}
