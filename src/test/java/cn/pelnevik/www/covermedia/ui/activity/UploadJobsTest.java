/*
 * Robolectric tests that pick media as a person does, let it upload to the local backend, publish
 * a topic post, video post or news clue, then reopen the content and compare the URLs the server
 * gave, and the bytes they serve, with the files that went up. Picks are answered with
 * receiveResult carrying MediaItem lists made by photo, and the tests poll the pick view's
 * hasPendingUploads in 200 ms runs, at most fifty of them, before submitting. The backend is
 * started once for the class, and each test first grants the start, storage and camera
 * permissions. The item and find helpers search the view tree for the container holding a given
 * text and for the first shown view of a type.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import cn.pelnevik.lib.mediapick.model.MediaItem;
import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.MediaGalleryEntity;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.event.MediaEvent;
import cn.pelnevik.www.covermedia.ui.fragment.TopicChannelFragment;
import cn.pelnevik.www.covermedia.ui.view.AdviseItemView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui.ImagePickView;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;
import host.AppHost;
import host.Backend;

/** Pictures and videos sent through the upload service (Qiniu's, played by the backend replacement). */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void firstLaunchDone() {
        TestUser.grantStartPermissions();
        // Granted on the application before any screen opens, on top of the start permissions,
        // ahead of the pick flows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /** In a topic post, the emoji panel opened under the text box types the emoji a finger touches. */
    @Test
    public void emojiTouchedInTheTopicPostPanelIsTyped() throws Exception {
        AddTxtTopicActivity publish = topicPost();
        EditText box = publish.findViewById(R.id.edit_topic);
        // Focuses the text box, so the emoji the test types goes into it.
        AppHost.touch(box);
        ViewGroup bar = publish.findViewById(R.id.emotionPopuView);
        // The first child of the emoji bar is touched to bring up the emoji grid.
        AppHost.touch(bar.getChildAt(0));
        AppHost.run(publish, Duration.ofMillis(500));
        // find only returns a shown GridView, so this fails with a NullPointerException if the
        // panel did not open; the grid's first cell is the emoji touched.
        AppHost.touch(find(bar, GridView.class).getChildAt(0));
        // Only that some text arrived is checked, not which emoji.
        assertTrue("the emoji is typed", box.getText().length() > 0);
    }

    /**
     * A dynamic with two pictures from the gallery: both upload, the post publishes, and its
     * pictures open at the URLs the server gave, which serve the uploaded bytes.
     */
    @Test
    public void topicPostWithTwoPicturesPublishesThem() throws Exception {
        AddTxtTopicActivity publish = topicPost();
        // nanoTime makes the text unique, so the lookup later finds this post and not one left by
        // an earlier test on the same backend.
        String text = "雪后的宽窄巷子 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.edit_topic)).setText(text);

        ImagePickView grid = publish.findViewById(R.id.imagePickView);
        // The first cell of the empty grid is the add tile, and clicking it opens the pick menu as
        // a dialog.
        grid.getChildAt(0).findViewById(R.id.item_media_img).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView items = find(menu.getWindow().getDecorView(), ListView.class);
        // The first menu entry starts the picker for result; the run returns that request intent,
        // which receiveResult answers with the same intent.
        items.performItemClick(items.getChildAt(0), 0, 0);
        Intent pick = AppHost.run(publish, Duration.ofMillis(300));
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(photo("snow1.jpg", Color.WHITE));
        picked.add(photo("snow2.jpg", Color.BLUE));
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("media_item", picked));
        // Stops as soon as no upload is pending, or after fifty runs of 200 ms, 10 seconds in all;
        // the submit check below catches the timed-out case.
        for (int i = 0; i < 50 && grid.hasPendingUploads(); i++) {
            AppHost.run(publish, Duration.ofMillis(200));
        }
        // Copied before submit because each entry's getComPath file is later compared with the
        // bytes the server serves.
        List<MediaInfoEntity> sent = new ArrayList<>(grid.getData());
        assertTrue("both pictures uploaded", publish.findViewById(R.id.btn_submit).isEnabled());
        publish.findViewById(R.id.btn_submit).performClick();
        AppHost.run(publish, Duration.ofSeconds(2));
        assertTrue("publish screen closed", publish.isFinishing());

        Activity app = TestUser.caller();
        TopicHomePageActivity.start(app, 703);
        Activity again = TestUser.openNext(app);
        View post = item(again.getWindow().getDecorView(), text, DynamicItemView.class);
        assertNotNull(AppHost.visibleTexts(again).toString(), post);
        // first returns the first shown iv_image of the post, which opens the gallery.
        VideoPostJobsTest.first(post, R.id.iv_image).performClick();
        Intent gallery = AppHost.run(again, Duration.ofMillis(300));
        assertEquals(ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        String[] urls = gallery.getStringArrayExtra("DATA");
        // One URL per picture, two in all.
        assertEquals(2, urls.length);
        for (int i = 0; i < 2; i++) {
            // Index i of the gallery is compared with index i of the sent list, so the pictures
            // must keep their order through the publish.
            assertTrue(urls[i], urls[i].startsWith(Backend.url() + "files/"));
            try (InputStream in = new URL(urls[i]).openStream()) {
                assertArrayEquals(Files.readAllBytes(new File(sent.get(i).getComPath()).toPath()), in.readAllBytes());
            }
        }
    }

    /** Two pictures picked, one removed before the upload tokens come: the removed one never reaches the server. */
    @Test
    public void aPictureRemovedBeforeItsUploadIsNotUploaded() throws Exception {
        AddTxtTopicActivity publish = topicPost();
        ImagePickView grid = publish.findViewById(R.id.imagePickView);
        grid.getChildAt(0).findViewById(R.id.item_media_img).performClick();
        ListView items = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        items.performItemClick(items.getChildAt(0), 0, 0);
        Intent pick = AppHost.run(publish, Duration.ofMillis(300));
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(photo("kite1.jpg", Color.RED));
        picked.add(photo("kite2.jpg", Color.GREEN));
        TestScheduler network = new TestScheduler(); // the token request waits while the person removes a picture
        // While the handler is set, every call to Schedulers.io() returns the test scheduler, so
        // work the app schedules on it, including the token request, waits until triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        MediaInfoEntity removed = null;
        try {
            shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("media_item", picked));
            AppHost.run(publish, Duration.ofMillis(300));
            // Recorded before its delete button is touched, so its URL can still be checked after
            // it leaves the grid.
            removed = grid.getData().get(0);
            AppHost.touch(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_media_del));
        } finally {
            // Reset in finally so later code gets the real io scheduler even if a step above
            // throws; work already queued on the test scheduler stays there.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Runs the queued network work only now, after the removal, so the token answer comes back
        // to a grid holding a single picture.
        network.triggerActions();
        for (int i = 0; i < 50 && grid.hasPendingUploads(); i++) {
            AppHost.run(publish, Duration.ofMillis(200));
        }
        AppHost.run(publish, Duration.ofSeconds(1));
        assertEquals(1, grid.getData().size());
        // String.valueOf turns a null URL into the text "null", so a picture that never got a
        // backend address skips the check instead of throwing; only an address on the backend is
        // probed for a 404.
        if (String.valueOf(removed.getUrl()).startsWith(Backend.url())) { // an upload address the tokens gave it
            assertEquals("the removed picture reached the server", 404,
                    ((HttpURLConnection) new URL(removed.getUrl()).openConnection()).getResponseCode());
        }
    }

    /**
     * A video post: the video (over the SDK's 1 MiB threshold, so it goes up in chunks) and its
     * cover upload, the post publishes with their URLs, and the server serves the video's bytes.
     */
    @Test
    public void videoPostUploadsTheVideoInChunksAndPublishes() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        File video = File.createTempFile("VID_20261214_", ".mp4");
        // 4 MiB plus 100 KiB, 4,194,304 + 102,400 = 4,296,704 bytes, well past 1 MiB.
        byte[] bytes = new byte[4 * 1024 * 1024 + 100 * 1024];
        // A fixed seed gives the same content on every run, and random bytes make the final byte
        // comparison meaningful.
        new Random(7).nextBytes(bytes);
        Files.write(video.toPath(), bytes);
        MediaItem item = new MediaItem();
        item.setPath(video.getAbsolutePath());
        item.setName(video.getName());
        item.setMimeType("video/mp4");
        Activity app = TestUser.caller();
        AddVideoTopicActivity.start(app, MediaInfoEntity.mediaEntityToMediaInfoEntity(item));
        Activity post = TestUser.openNext(app);
        String text = "江边的晚霞 " + System.nanoTime();
        ((EditText) post.findViewById(R.id.edit_topic)).setText(text);
        assertTrue(post.findViewById(R.id.btn_submit).isEnabled());
        post.findViewById(R.id.btn_submit).performClick();
        // Here the wait follows the submit and ends once the post screen finishes, at most fifty
        // runs of 200 ms.
        for (int i = 0; i < 50 && !post.isFinishing(); i++) {
            AppHost.run(post, Duration.ofMillis(200));
        }
        assertTrue("post screen closed", post.isFinishing());

        FragmentActivity community = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        community.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TopicChannelFragment.newInstance(new ChannelEntity())).commitNow();
        AppHost.run(community, Duration.ofSeconds(2));
        // the person scrolls down past the 精选 row to the post
        RecyclerView list = ((SuperRecyclerView) community.findViewById(R.id.superRecyclerView)).getRecyclerView();
        View shown = null;
        // Scrolls one position at a time, since item only finds views that are laid out; past the
        // last position the loop stops with shown still null, and the assert below reports the
        // visible texts.
        for (int i = 0; shown == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.run(community, Duration.ofMillis(200));
            shown = item(community.getWindow().getDecorView(), text, DynamicItemView.class);
        }
        assertNotNull(AppHost.visibleTexts(community).toString(), shown);
        shown.findViewById(R.id.ll_root).performClick();
        // The click on the post starts an intent that carries the uploaded video's URL under
        // local_video_url.
        String url = AppHost.run(community, Duration.ofMillis(300)).getStringExtra("local_video_url");
        assertTrue(url, url.startsWith(Backend.url() + "files/"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** A news clue with a photo: the photo uploads, the clue is sent and shows in my clues with it. */
    @Test
    public void clueWithAPhotoIsSent() throws Exception {
        FeedbackClueAdviseJobsTest.logIn(TestUser.SNOW);
        AdvisePublishBaseInfo info = new AdvisePublishBaseInfo();
        info.setType(1);
        info.setName("爆料");
        Activity app = TestUser.caller();
        NewsClueActivity.startWithInfo(app, info);
        NewsClueActivity clue = (NewsClueActivity) TestUser.openNext(app);
        // the pick menu's gallery choice, as the add tile's menu posts it
        MediaEvent gallery = new MediaEvent();
        gallery.event_code = 2;
        gallery.pickerType = 1;
        // Posting on the default EventBus takes the place of touching the menu, and the run then
        // returns the picker request it leads to.
        EventBus.getDefault().post(gallery);
        Intent pick = AppHost.run(clue, Duration.ofMillis(300));
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(photo("flood.jpg", Color.GRAY));
        shadowOf(clue).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("media_item", picked));
        // Reads the clue screen's imagePickView field directly to poll its pending uploads.
        for (int i = 0; i < 50 && clue.imagePickView.hasPendingUploads(); i++) {
            AppHost.run(clue, Duration.ofMillis(200));
        }
        String text = "桥洞积水没过车轮 " + System.nanoTime();
        ((EditText) clue.findViewById(R.id.edit_clue)).setText(text);
        ((TextView) clue.findViewById(R.id.edit_phone)).setText(TestUser.SNOW);
        AppHost.run(clue, Duration.ofMillis(300));
        assertTrue("the photo uploaded", clue.findViewById(R.id.btn_submit).isEnabled());
        clue.findViewById(R.id.btn_submit).performClick();
        AppHost.run(clue, Duration.ofSeconds(2));
        // The latest toast text is the failure message, so a send that does not close the screen
        // reports what the app showed.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), clue.isFinishing());

        MyAdviseActivity mine = Robolectric.buildActivity(MyAdviseActivity.class).setup().get();
        AppHost.run(mine, Duration.ofSeconds(2));
        View shown = item(mine.getWindow().getDecorView(), text, AdviseItemView.class);
        assertNotNull(AppHost.visibleTexts(mine).toString(), shown);
        GridView photos = shown.findViewById(R.id.grid_clue_media);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        // arg_data holds an Object array whose first element is the MediaGalleryEntity of the
        // clicked photo.
        Object[] shownMedia = (Object[]) AppHost.run(mine, Duration.ofMillis(300)).getSerializableExtra("arg_data");
        String url = ((MediaGalleryEntity) shownMedia[0]).getUrl();
        assertTrue(url, url.startsWith(Backend.url() + "files/"));
        try (InputStream in = new URL(url).openStream()) {
            // Compared with the file of the clue's first picked entry, the photo that went up.
            assertArrayEquals(Files.readAllBytes(new File(clue.imagePickView.getData().get(0).getComPath()).toPath()), in.readAllBytes());
        }
    }

    /** The item (a view of the given type) that shows the given text. */
    private static View item(View view, String text, Class<?> type) {
        // Matches the whole text exactly and does not check whether the view is shown; from the
        // match it climbs parents to the nearest view of the type, itself included, and if none
        // exists it returns null, so the search goes on with the next sibling.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (v != null && !type.isInstance(v)) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = item(((ViewGroup) view).getChildAt(i), text, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    /**
     * Writes a 40 x 30 bitmap filled with one color as a quality-90 JPEG into the cache dir, so
     * different colors give files with different bytes; an existing file with the same name is
     * overwritten.
     */
    private static MediaItem photo(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MediaItem item = new MediaItem();
        item.setPath(file.getAbsolutePath());
        item.setName(name);
        item.setMimeType("image/jpeg");
        return item;
    }

    /**
     * Returns only a shown view of the type; a hidden match is passed over, but its children are
     * still searched.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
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

    /** A signed-in commuter's text post, opened by the publish button of topic 703's page. */
    private static AddTxtTopicActivity topicPost() throws Exception {
        // Logs in as the commuter before opening topic 703's page, whose publish button starts the
        // text post screen.
        TestUser.login(TestUser.COMMUTER);
        Activity app = TestUser.caller();
        TopicHomePageActivity.start(app, 703);
        Activity page = TestUser.openNext(app);
        page.findViewById(R.id.iv_publish).performClick();
        // The intent found by a one-second run is opened and cast, so a different screen fails
        // here with a ClassCastException.
        return (AddTxtTopicActivity) TestUser.open(AppHost.run(page, Duration.ofSeconds(1)));
    }
}
