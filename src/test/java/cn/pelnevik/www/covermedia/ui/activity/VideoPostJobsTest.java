/*
 * Robolectric tests of posting a video from the community channel, of that channel's publish menu,
 * and of a featured video's account tag. Before each test a media store is installed under
 * MediaStore.AUTHORITY whose provider answers every query with one row for a 2048-byte temp video,
 * so the media picker lists that file. The pick test builds the picker from the channel's request,
 * confirms the pick, hands the result back to the channel and checks the intent for the video post
 * screen. The helpers deviceWithAVideo, communityChannel, listed and first are package-visible,
 * and first is also used by the upload tests.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cn.pelnevik.lib.mediapick.MediaIds;
import cn.pelnevik.lib.mediapick.ui.MediaPickActivity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.ui.fragment.TopicChannelFragment;
import host.AppHost;
import host.Backend;

@RunWith(RobolectricTestRunner.class)
public class VideoPostJobsTest {

    /** The device's media store as a person's phone holds it: one recorded video. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Set by deviceWithAVideo before the provider is registered; query reads it on every call
         * and throws a NullPointerException if it was never set.
         */
        static File video;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Returns the same single row whatever the uri, projection, selection or sort: id 41,
            // the file's path, name and length (2048), mime video/mp4, duration 15000, media type
            // video, bucket 7 named Camera.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE, "duration",
                    MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MEDIA_TYPE,
                    "bucket_id", "bucket_display_name"});
            cursor.addRow(new Object[] {41, video.getAbsolutePath(), video.getName(), "video/mp4", video.length(), 15000,
                    1797210000, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, 7, "Camera"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // getType, insert, delete and update return null or 0; only query serves data.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() throws Exception {
        TestUser.grantStartPermissions();
        // Runs after the start permissions, so each test gets a fresh temp video and provider.
        deviceWithAVideo();
    }

    /** The device's media store holds one recorded video, and the app may read it. */
    static void deviceWithAVideo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DeviceMedia.video = File.createTempFile("VID_20261214_", ".mp4");
        try (FileOutputStream out = new FileOutputStream(DeviceMedia.video)) {
            // 2048 zero bytes, so video.length() in the provider's row is 2048.
            out.write(new byte[2048]);
        }
        // Registering the provider under MediaStore.AUTHORITY routes content queries to the media
        // store to DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /** The community channel (话题), where the publish button opens the media picker. */
    static FragmentActivity communityChannel() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Hosted in a bare FragmentActivity with an empty ChannelEntity, committed with commitNow
        // so the fragment's views exist before the run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                TopicChannelFragment.newInstance(new ChannelEntity())).commitNow();
        AppHost.run(host, Duration.ofSeconds(2));
        return host;
    }

    /**
     * Publishing a video from the community channel: the picker lists the device's video, the
     * picked video opens the video post screen with it.
     */
    @Test
    public void pickedVideoOpensTheVideoPostScreen() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        FragmentActivity host = communityChannel();

        host.findViewById(R.id.iv_publish).performClick();
        AppHost.run(host, Duration.ofMillis(500));
        // The video choice of the publish dialog starts the picker for result.
        ShadowDialog.getLatestDialog().findViewById(R.id.publish_video_id).performClick();
        // Read right after the click; null means nothing was started for result.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("the picker opened", pick);
        // Robolectric does not start activities itself, so the picker is built from the captured
        // intent.
        MediaPickActivity picker = Robolectric.buildActivity(MediaPickActivity.class, pick.intent).setup().get();
        View check = listed(picker);
        assertNotNull("the device's video is listed", check);
        check.performClick();
        picker.findViewById(MediaIds.btn_confirm).performClick();
        // Confirming a checked item sets RESULT_OK on the picker.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Delivers the picker's result intent to the channel under its original request, which the
        // system does on a device.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AddVideoTopicActivity.class.getName(), next.getComponent().getClassName());
        // The picked video reaches the post screen as a MediaInfoEntity under the extra key
        // entity.
        MediaInfoEntity video = next.getParcelableExtra("entity");
        assertEquals(DeviceMedia.video.getAbsolutePath(), video.getPath());
        Activity post = TestUser.open(next);
        assertTrue("the post screen shows", post.findViewById(R.id.edit_topic).isShown());
    }

    /** The publish button of the community channel opens its menu, which the display draws as it shows. */
    @Test
    public void publishMenuShowsOnTheScreen() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        FragmentActivity host = communityChannel();
        AppHost.touch(host.findViewById(R.id.iv_publish));
        AppHost.run(host, Duration.ofMillis(500));
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Drawing into a bitmap the size of the decor view runs a draw pass, so screenTexts sees
        // what was drawn; a menu of zero width or height would make createBitmap throw.
        menu.draw(new Canvas(Bitmap.createBitmap(menu.getWidth(), menu.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(AppHost.screenTexts(menu).toString(), AppHost.screenTexts(menu).contains(host.getString(R.string.cancel)));
    }

    /** A featured video post (精选) opens its video, whose account tag shows and opens the account's page beside it. */
    @Test
    public void featuredVideoShowsTheAccountTagThatOpensItsPage() throws Exception {
        Activity caller = TestUser.caller();
        caller.startActivity(new Intent(caller, GoodSelectionActivity.class));
        Activity featured = TestUser.openNext(caller);
        // The touch goes to the video image of the row showing the featured title.
        AppHost.touch(SubscriptionJobsTest.row(featured.getWindow().getDecorView(), "周末去哪儿？带你看看成都周边的冬日小镇。").findViewById(R.id.iv_video));
        Activity detail = TestUser.open(AppHost.run(featured, Duration.ofSeconds(1)));
        ImageView tag = detail.findViewById(R.id.account_tag);
        assertNotNull("the tag's art", tag.getDrawable());
        AppHost.touch(tag);
        String accountNews = "成都地铁新线路开通运营 市民出行更便捷";
        SearchJobsTest.assertShows(detail, accountNews);
        // The featured title no longer showing means the account's page replaced the video's
        // content on this screen.
        assertFalse(AppHost.screenTexts(detail).contains("成都周边的冬日小镇"));
    }

    /** The first listed item's check box, once the picker's worker thread has read the device's media. */
    static View listed(Activity picker) throws InterruptedException {
        View check = null;
        // Runs in 200 ms steps until a shown check view appears or 10 seconds of wall-clock time
        // pass; the deadline is real time because the worker thread reads the media store outside
        // the app's scheduled time.
        for (long end = System.currentTimeMillis() + 10_000; check == null && System.currentTimeMillis() < end; ) {
            AppHost.run(picker, Duration.ofMillis(200));
            check = first(picker.getWindow().getDecorView(), MediaIds.checkView);
        }
        return check;
    }

    /**
     * Depth-first in child order, returning the first shown view with the id; hidden groups are
     * still searched, since the shown test applies only to the match.
     */
    static View first(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
