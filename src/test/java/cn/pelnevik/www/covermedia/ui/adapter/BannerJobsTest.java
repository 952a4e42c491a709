/*
 * Robolectric test that opens the channel list for channel 2, 要闻, against the backend. It finds
 * the header banner and its pager with a recursive view search, then checks that the banner holds
 * at least two pages, shows one of the backend's headlines, and turns to another page on its own.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.activity.SubChannelActivity;

import com.bigkoo.convenientbanner.ConvenientBanner;

import host.AppHost;
import host.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BannerJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null when none is in the tree. Called on the decor view it finds the
     * ConvenientBanner; called on the banner it finds the ViewPager inside it.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void channelListHeaderBannerShowsItsPagesAndTurns() throws Exception {
        // The class has no @Before, so the test binds the services itself before building the
        // screen.
        AppHost.bindServices(RuntimeEnvironment.getApplication());
        ChannelEntity channel = new ChannelEntity();
        channel.setChannel_id(2);
        channel.setChannel("要闻");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubChannelActivity.class).putExtra("bundle_channel_entity", channel);
        SubChannelActivity activity = Robolectric.buildActivity(SubChannelActivity.class, intent).setup().get();
        AppHost.run(activity, Duration.ofSeconds(2));

        ConvenientBanner<?> banner = find(activity.getWindow().getDecorView(), ConvenientBanner.class);
        // On failure, the message lists the screen's visible texts.
        assertNotNull(AppHost.visibleTexts(activity).toString(), banner);
        ViewPager pages = find(banner, ViewPager.class);
        // The turn checked below needs at least two pages, so the current item can change.
        assertTrue(pages.getAdapter().getCount() >= 2);
        assertTrue(AppHost.visibleTexts(activity).toString(), AppHost.visibleTexts(activity).stream()
                .anyMatch(t -> t.contains("成都地铁新线路开通运营") || t.contains("成都至重庆高铁将再提速")));
        // The page shown now is noted; after six more seconds of running, the current item must
        // differ from it.
        int shown = pages.getCurrentItem();
        AppHost.run(activity, Duration.ofSeconds(6));
        assertNotEquals(shown, pages.getCurrentItem());
    }
}
