package cn.pelnevik.www.covermedia.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.support.v4.media.MediaBrowserCompat;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.activity.AudioProxyActivity;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayWrapper;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioService;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import host.AppHost;
import host.Backend;

/** Audio jobs, through the app's own screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AudioJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * As on a device: a fresh process (the player's singleton from an earlier test would hold that
     * test's Application), and the audio service hands its binder to the media browser, which binds
     * it with the MediaBrowserService action (AppHost.bindServices binds without one).
     */
    @Before
    public void audioService() throws Exception {
        Field instance = AudioPlayWrapper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(Binder.getCallingUid(), app.getPackageName());
        ComponentName name = new ComponentName(app, AudioService.class);
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(name,
                service.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(name)));
    }

    /** Before any track, neither the channel's nor an album's play bar shows (it shows once a track plays). */
    @Test
    public void playBarIsHiddenBeforeATrack() throws Exception {
        assertFalse(audioChannel().findViewById(R.id.audio_bar).isShown());
        AudioSubjectActivity album = JobScreens.open(AudioSubjectActivity.class,
                new Intent().putExtra("subject_id", 601L).putExtra("subject_type", 1));
        assertFalse(album.findViewById(R.id.audio_bar).isShown());
        assertTrue(album.findViewById(R.id.title_bar).getBottom() <= album.findViewById(R.id.recyclerView).getTop());
    }

    /** An album's 排序 re-sorts its episodes, each once. */
    @Test
    public void albumSortReSortsWithoutDoublingRows() throws Exception {
        AudioSubjectActivity album = JobScreens.open(AudioSubjectActivity.class,
                new Intent().putExtra("subject_id", 601L).putExtra("subject_type", 1));
        List<String> before = AppHost.screenTexts(album);
        AppHost.touch(album.getWindow().getDecorView(), album.getString(R.string.text_sort));
        AppHost.run(album, Duration.ofSeconds(2));
        List<String> after = AppHost.screenTexts(album);
        assertEquals(after.toString(), 1, Collections.frequency(after, "12月14日早安新闻"));
        assertTrue(before.indexOf("12月14日早安新闻") > before.indexOf("12月12日早安新闻"));
        assertTrue(after.toString(), after.indexOf("12月14日早安新闻") < after.indexOf("12月12日早安新闻"));
    }

    @Test
    public void audioChannelShowsAlbumsWithTheirEpisodes() throws Exception {
        Activity page = audioChannel();
        List<String> texts = AppHost.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("早安新闻"));
        assertTrue(texts.toString(), texts.contains("12月14日早安新闻"));
    }

    @Test
    public void albumListsItsEpisodes() throws Exception {
        AudioSubjectActivity album = JobScreens.open(AudioSubjectActivity.class,
                new Intent().putExtra("subject_id", 601L).putExtra("subject_type", 1));
        List<String> texts = AppHost.visibleTexts(album);
        assertTrue(texts.toString(), texts.contains("每天五分钟，听懂今日要闻。"));
        assertTrue(texts.toString(), texts.contains("12月14日早安新闻"));
        assertTrue(texts.toString(), texts.contains("12月12日早安新闻"));
    }

    @Test
    public void singleAudioIsHandedToTheService() throws Exception {
        JobScreens.open(AudioProxyActivity.class, new Intent().putExtra("data", 6022L).putExtra("from", 1));
        assertEquals(Arrays.asList("第二集 都江堰"), serviceTitles());
    }

    /**
     * The audio channel page, as the channel pager holds it; the main screen that holds the pager
     * is on the app's activity stack below it (the page records where it shows from its top).
     */
    private static Activity audioChannel() throws Exception {
        JobScreens.appStarted();
        Robolectric.buildActivity(ContainerActivity.class).create();
        return JobScreens.host(ChannelFragmentFactory.createFragment(new ChannelEntity(5, "听书", 26)));
    }

    /**
     * The titles of the audios the audio service holds to play, as a media browser lists them
     * (the list the app's player browses, AudioPlayWrapper's "__BY_GENRE__/cover").
     */
    private static List<String> serviceTitles() {
        Application app = RuntimeEnvironment.getApplication();
        MediaBrowserCompat browser = new MediaBrowserCompat(app, new ComponentName(app, AudioService.class),
                new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        browser.subscribe("__BY_GENRE__/cover", new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                for (MediaBrowserCompat.MediaItem item : children) {
                    titles.add(String.valueOf(item.getDescription().getTitle()));
                }
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        browser.disconnect();
        return titles;
    }
}
