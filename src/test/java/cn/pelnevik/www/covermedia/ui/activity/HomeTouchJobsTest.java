/*
 * Checks that touches sent through AppHost, rather than direct clicks, open the expected screen
 * for a home news row, a video tile in the media picker and the cover button on the subscriptions
 * page. The backend is started once for the class, and any login is ended after each test.
 * touchRow first clears the red packet overlay, because that overlay takes touches meant for the
 * list. The main screen, the community channel and the device video come from the helpers of other
 * test classes.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.pelnevik.lib.mediapick.MediaIds;
import cn.pelnevik.lib.mediapick.ui.MediaPickActivity;
import cn.pelnevik.lib.mediapick.ui.PreviewActivity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelJobsTest;
import cn.pelnevik.www.covermedia.ui.fragment.SetFragment;
import host.AppHost;
import host.Backend;

/** Touches that reached nothing: a news row of the home list, a video tile of the picker, the subscriptions page's top bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeTouchJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; all three tests read from it.
        Backend.start();
    }

    @After
    public void logOut() {
        // Only an open session is ended.
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    /**
     * Touches a row of the home list as a person does: first closing the red packet the app lays
     * over the main screen (until it is claimed), whose dimmed background takes every touch.
     */
    static void touchRow(View row) {
        // The close button is looked up from the row's root view, so it is found wherever the
        // overlay sits in the window.
        View close = row.getRootView().findViewById(R.id.btn_close);
        // Once the red packet is claimed the overlay is gone, so the close button is touched only
        // when it exists and is shown.
        if (close != null && close.isShown()) {
            AppHost.touch(close);
        }
        AppHost.touch(row);
    }

    @Test
    public void aTouchedNewsRowOfTheHomeListOpensItsDetail() throws Exception {
        TestUser.grantStartPermissions();
        Activity main = ChannelJobsTest.mainScreen();
        // The title of the row at adapter position 1, the second row of the first list, is read
        // before the touch.
        View row = ChannelJobsTest.firstList(main).findViewHolderForAdapterPosition(1).itemView;
        String title = ((TextView) row.findViewById(R.id.textView_title)).getText().toString();
        touchRow(row);
        // One second lets the touch start the detail, and the started intent is opened as that
        // screen.
        Activity detail = TestUser.open(AppHost.run(main, Duration.ofSeconds(1)));
        assertEquals(NewsDetailActivity.class, detail.getClass());
        AppHost.run(detail, Duration.ofSeconds(3));
        // After three seconds of loading, the detail must show the same title as the row.
        assertTrue(AppHost.screenTexts(detail).toString(), AppHost.screenTexts(detail).contains(title));
    }

    @Test
    public void aTouchedVideoTileOfThePickerOpensItsPreview() throws Exception {
        TestUser.grantStartPermissions();
        // The device is given a video before the picker lists its media.
        VideoPostJobsTest.deviceWithAVideo();
        TestUser.login(TestUser.COMMUTER);
        FragmentActivity host = VideoPostJobsTest.communityChannel();
        AppHost.touch(host.findViewById(R.id.iv_publish));
        AppHost.run(host, Duration.ofMillis(500));
        // The publish button opens a dialog, and that dialog's video entry starts the picker for a
        // result.
        AppHost.touch(ShadowDialog.getLatestDialog().findViewById(R.id.publish_video_id));
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        // The picker is built from the intent the host started for a result.
        MediaPickActivity picker = Robolectric.buildActivity(MediaPickActivity.class, pick.intent).setup().get();
        assertNotNull("the device's video is listed", VideoPostJobsTest.listed(picker));
        // the tile where its duration shows, clear of the check that covers its top right
        AppHost.touch(VideoPostJobsTest.first(picker.getWindow().getDecorView(), MediaIds.media_item_duration));
        // Touching the tile must start the preview for a result, rather than checking the tile.
        Intent preview = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
    }

    @Test
    public void theCoverButtonOfMySubscriptionsOpensTheCoverSubscriptionPage() throws Exception {
        TestUser.grantStartPermissions();
        TestUser.login(TestUser.COMMUTER);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches SetFragment at once, so its subscription entry exists when it is
        // touched.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SetFragment()).commitNow();
        AppHost.run(home, Duration.ofSeconds(1));
        AppHost.touch(home.findViewById(R.id.item_my_subscribe));
        Activity page = TestUser.openNext(home);
        // The cover entry is touched by the app's subscribed_all_cover string, and the screen it
        // starts must be CoverSubscribeActivity.
        AppHost.touch(page.getWindow().getDecorView(), page.getString(R.string.subscribed_all_cover));
        assertEquals(CoverSubscribeActivity.class, TestUser.open(AppHost.run(page, Duration.ofMillis(300))).getClass());
    }
}
