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
import android.widget.ListView;
import android.widget.TextView;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.pelnevik.lib.mediapick.model.MediaItem;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * A dynamic with two pictures from the gallery: both upload, the post publishes, and its
     * pictures open at the URLs the server gave, which serve the uploaded bytes.
     */
    @Test
    public void topicPostWithTwoPicturesPublishesThem() throws Exception {
        TestUser.login(TestUser.COMMUTER);
        Activity app = TestUser.caller();
        TopicHomePageActivity.start(app, 703);
        Activity page = TestUser.openNext(app);
        page.findViewById(R.id.iv_publish).performClick();
        AddTxtTopicActivity publish = (AddTxtTopicActivity) TestUser.open(AppHost.run(page, Duration.ofSeconds(1)));
        String text = "雪后的宽窄巷子 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.edit_topic)).setText(text);

        ImagePickView grid = publish.findViewById(R.id.imagePickView);
        grid.getChildAt(0).findViewById(R.id.item_media_img).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView items = find(menu.getWindow().getDecorView(), ListView.class);
        items.performItemClick(items.getChildAt(0), 0, 0);
        Intent pick = AppHost.run(publish, Duration.ofMillis(300));
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(photo("snow1.jpg", Color.WHITE));
        picked.add(photo("snow2.jpg", Color.BLUE));
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("media_item", picked));
        for (int i = 0; i < 50 && grid.hasPendingUploads(); i++) {
            AppHost.run(publish, Duration.ofMillis(200));
        }
        List<MediaInfoEntity> sent = new ArrayList<>(grid.getData());
        publish.findViewById(R.id.btn_submit).performClick();
        AppHost.run(publish, Duration.ofSeconds(2));
        assertTrue("publish screen closed", publish.isFinishing());

        TopicHomePageActivity.start(app, 703);
        Activity again = TestUser.openNext(app);
        View post = AppHost.visibleTexts(again).contains(text) ? post(again.getWindow().getDecorView(), text) : null;
        assertNotNull(AppHost.visibleTexts(again).toString(), post);
        first(post, R.id.iv_image).performClick();
        Intent gallery = AppHost.run(again, Duration.ofMillis(300));
        assertEquals(ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        String[] urls = gallery.getStringArrayExtra("DATA");
        assertEquals(2, urls.length);
        for (int i = 0; i < 2; i++) {
            assertTrue(urls[i], urls[i].startsWith(Backend.url() + "files/"));
            try (InputStream in = new URL(urls[i]).openStream()) {
                assertArrayEquals(Files.readAllBytes(new File(sent.get(i).getComPath()).toPath()), in.readAllBytes());
            }
        }
    }

    /** The post (a dynamic's item view) that shows the given text. */
    private static View post(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (v != null && !(v instanceof DynamicItemView)) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = post(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with the id. */
    private static View first(View view, int id) {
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
}
