/*
 * Plays audio from where the app opens it, and drives the live room's socket and chat. Audio tests
 * first call audioService, which resets the player singletons, binds an AudioService built by
 * Robolectric and keeps its session. The SessionRoute shadow passes play commands to that
 * session's callback. Live tests open the room through openLive and find its fragment through
 * room. listenToCounts opens a second real WebSocket to the room's URL, standing for another
 * phone. The @After hook logs out, so the chat test's login does not carry into later tests.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaController;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hongyuan.news.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.service.WebSocketClient;
import cn.pelnevik.www.covermedia.ui.activity.AudioSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayWrapper;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioService;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioWrapperFactory;
import cn.pelnevik.www.covermedia.ui.widget.media.music.playback.PlaybackManager;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import host.AppHost;
import host.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Audio played from where the app opens it, and the live room's socket and chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp", shadows = PlaybackLiveJobsTest.SessionRoute.class)
public class PlaybackLiveJobsTest {
    /**
     * Tapped by exact text in openLive, so it must match the live list's row text character for
     * character.
     */
    private static final String LIVE = "图文直播：冬季马拉松赛况实时播报";

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void logOut() {
        // Logging out only when logged in lets the tests that never log in pass through untouched.
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().logout();
        }
    }

    @Test
    public void anEpisodeTappedInTheAudioChannelPlays() throws Exception {
        // audioService must come before any screen is built: the screens would otherwise reach the
        // old singletons, and the shadow would have no session to route to.
        audioService();
        JobScreens.appStarted();
        // Only create is called: the activity is built but never started or resumed.
        Robolectric.buildActivity(ContainerActivity.class).create();
        FragmentActivity page = JobScreens.host(ChannelFragmentFactory.createFragment(new ChannelEntity(5, "听书", 26)));
        // the person taps the episode's cover, which plays it (the album queued from it)
        ((View) find(page.getWindow().getDecorView(), "12月14日早安新闻").getParent().getParent()).findViewById(R.id.imageView).performClick();
        boolean playing = false;
        // Polls by wall clock for up to 10 s with 100 ms of run per step; the state may be null
        // until the session first publishes one, and |= keeps a seen STATE_PLAYING.
        for (long end = System.currentTimeMillis() + 10_000; !playing && System.currentTimeMillis() < end; ) {
            AppHost.run(page, Duration.ofMillis(100));
            PlaybackStateCompat state = SessionRoute.media.getController().getPlaybackState();
            playing |= state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
        }
        assertTrue(playing);
    }

    @Test
    public void anAlbumEpisodeKeepsTheAlbumAsItsPlayList() throws Exception {
        audioService();
        JobScreens.appStarted();
        ActivityController<AudioSubjectActivity> albumScreen = Robolectric.buildActivity(AudioSubjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioSubjectActivity.class)
                        .putExtra("subject_id", 601L).putExtra("subject_type", 1)).setup();
        AudioSubjectActivity album = albumScreen.get();
        AppHost.run(album, Duration.ofSeconds(3));
        JobScreens.tap(album, "12月12日早安新闻");
        // run returns the intent the tap started; a non-null value means the tapped row opened a
        // screen.
        Intent next = AppHost.run(album, Duration.ofSeconds(1));
        assertNotNull(next);
        // the album queues itself and plays the episode while the detail page opens over it
        AppHost.run(album, Duration.ofSeconds(1));
        // The album screen is paused before the detail screen is built, as Android pauses the
        // screen below one opening over it.
        albumScreen.pause();
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        AppHost.run(detail, Duration.ofSeconds(3));
        detail.findViewById(R.id.img_more).performClick();
        AppHost.run(detail, Duration.ofSeconds(1));
        List<String> list = ChannelJobsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // All three episode titles in the dialog mean the play list is the whole album, not just
        // the tapped episode.
        assertTrue(list.toString(), list.containsAll(List.of("12月14日早安新闻", "12月13日早安新闻", "12月12日早安新闻")));
    }

    @Test
    public void aSecondViewerJoiningShowsOnTheFirstScreen() throws Exception {
        NewsDetailActivity first = openLive();
        // the room shows the detail's view count once the detail's numbers arrive (they may come after
        // the socket's first count and write over it), then each count its socket is sent
        for (long end = System.currentTimeMillis() + 10_000; room(first).dynamicInfo.review_count == 0
                && System.currentTimeMillis() < end; ) {
            AppHost.run(first, Duration.ofMillis(100));
        }
        assertTrue(room(first).dynamicInfo.review_count > 0);
        // another person's phone opens the same room; the server sends everyone in it the new count
        AtomicReference<String> sent = new AtomicReference<>("");
        WebSocket second = listenToCounts(room(first).newsDetail.websocket_url, count -> sent.set(String.valueOf(count)));
        List<String> shown = AppHost.screenTexts(first);
        // The update clause re-reads the screen after each 200 ms run, and the loop ends once the
        // latest count sent is shown.
        for (long end = System.currentTimeMillis() + 10_000; (sent.get().isEmpty() || !shown.contains(sent.get()))
                && System.currentTimeMillis() < end; shown = AppHost.screenTexts(first)) {
            AppHost.run(first, Duration.ofMillis(200));
        }
        // Code 1000 is the WebSocket normal-closure code.
        second.close(1000, null);
        assertTrue(sent + " sent, shown " + shown, !sent.get().isEmpty() && shown.contains(sent.get()));
    }

    @Test
    public void theRoomJoinsAgainAfterItsConnectionDrops() throws Exception {
        NewsDetailActivity first = openLive();
        // The room's private socket field stays null until its connection opens, which the loop
        // below waits for.
        Field open = WebSocketClient.class.getDeclaredField("webSocket");
        open.setAccessible(true);
        for (long end = System.currentTimeMillis() + 10_000; open.get(room(first).webSocketService) == null
                && System.currentTimeMillis() < end; ) {
            AppHost.run(first, Duration.ofMillis(100));
        }
        // another phone in the room hears the room's count on each join and leave
        List<Long> counts = new CopyOnWriteArrayList<>();
        WebSocket other = listenToCounts(room(first).newsDetail.websocket_url, counts::add);
        for (long end = System.currentTimeMillis() + 10_000; counts.isEmpty() && System.currentTimeMillis() < end; ) {
            // The other phone's socket hears on its own thread, so a plain sleep is enough here
            // without running the looper.
            Thread.sleep(50);
        }
        // The first count heard includes both phones: if it is 562, the drop should bring 561 and
        // the rejoin 562 again.
        long full = counts.get(0);
        // the app's connection drops under it, as when the network goes away for a moment
        ((WebSocket) open.get(room(first).webSocketService)).cancel();
        // The loop waits until a count one below full was heard and the latest count is full
        // again, that is, a leave and then a rejoin.
        for (long end = System.currentTimeMillis() + 10_000; !(counts.contains(full - 1) && counts.get(counts.size() - 1) == full)
                && System.currentTimeMillis() < end; ) {
            AppHost.run(first, Duration.ofMillis(100));
        }
        other.close(1000, null);
        assertTrue(counts.toString(), counts.contains(full - 1) && counts.get(counts.size() - 1) == full);
    }

    /** Another phone in the room: it hears each count the server sends everyone in the room. */
    private static WebSocket listenToCounts(String url, Consumer<Long> heard) {
        return new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                // Only messages whose data object has a count are passed on; other messages are
                // ignored, and a text that is not JSON throws AssertionError from the listener.
                try {
                    JSONObject data = new JSONObject(text).optJSONObject("data");
                    if (data != null && data.has("count")) {
                        heard.accept(data.optLong("count"));
                    }
                } catch (JSONException e) {
                    throw new AssertionError(text, e);
                }
            }
        });
    }

    @Test
    public void aChatCommentShowsInTheChatList() throws Exception {
        JobScreens.appStarted();
        // The chat needs a logged-in user, so the login comes before the room opens.
        login("13800000001");
        NewsDetailActivity first = openLive();
        // left_control opens the comment dialog, taken as the latest dialog below.
        room(first).mBottomBar.findViewById(R.id.left_control).performClick();
        AppHost.run(first, Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.emotion_editText)).setText("跑者们加油");
        dialog.findViewById(R.id.textView_send).performClick();
        // Two seconds of run cover the send and the room's update of its chat list.
        AppHost.run(first, Duration.ofSeconds(2));
        List<String> shown = AppHost.screenTexts(first);
        assertTrue(shown.toString(), shown.contains("跑者们加油"));
    }

    /** Logs in on the login screen with a seed account of stubs/server/data.json. */
    static void login(String mobile) throws Exception {
        // The login screen is built on its own, with the mobile number and the seed password typed
        // into its fields.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tel)).setText(mobile);
        ((EditText) login.findViewById(R.id.pass)).setText("123456");
        login.findViewById(R.id.login).performClick();
        // Polls up to 30 times with 200 ms of run each, about 6 s, and stops once the login screen
        // finishes.
        for (int i = 0; i < 30 && !login.isFinishing(); i++) {
            AppHost.run(login, Duration.ofMillis(200));
        }
    }

    /** Taps the live row of the live channel and opens the room the app started. */
    private static NewsDetailActivity openLive() throws Exception {
        // The same live channel entity as LiveJobsTest's live list, so the list holds the LIVE
        // row.
        FragmentActivity page = JobScreens.host(ChannelFragmentFactory.createFragment(new ChannelEntity(9, "直播", -10008)));
        JobScreens.tap(page, LIVE);
        Intent next = AppHost.run(page, Duration.ofSeconds(1));
        assertNotNull(next);
        NewsDetailActivity room = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        AppHost.run(room, Duration.ofSeconds(3));
        return room;
    }

    private static TextBroadcastFragment room(NewsDetailActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TextBroadcastFragment) {
                return (TextBroadcastFragment) f;
            }
        }
        // The failure lists the screen's visible texts to show what opened instead.
        throw new AssertionError("no live room on " + AppHost.visibleTexts(activity));
    }

    private static View find(View view, String text) {
        // Only shown TextViews with exactly the text match; the search is depth first and returns
        // the first match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * As on a device: a fresh process (the player's singletons from an earlier test would hold that
     * test's Application), the services bound as AppHost binds them, and the audio service that the
     * media browser binds kept, so that its session gets its controllers' commands.
     */
    static void audioService() throws Exception {
        // Clearing each static instance field makes the singletons rebuild with this test's
        // Application.
        for (Class<?> type : new Class<?>[] {AudioPlayWrapper.class, AudioWrapperFactory.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Maps the calling uid to the app's own package, so a lookup of the caller's packages
        // names the app.
        shadowOf(app.getPackageManager()).setPackagesForUid(Binder.getCallingUid(), app.getPackageName());
        AppHost.bindServices(app);
        ComponentName name = new ComponentName(app, AudioService.class);
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        Intent bind = new Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(name);
        // Binding with the media browser intent now reaches this service's own binder instead of a
        // new instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, service.onBind(bind));
        Field media = AudioService.class.getDeclaredField("mediaSession");
        media.setAccessible(true);
        SessionRoute.media = (MediaSessionCompat) media.get(service);
        Field manager = AudioService.class.getDeclaredField("playbackManager");
        manager.setAccessible(true);
        // The playback manager's session callback is what SessionRoute hands play commands to.
        SessionRoute.session = ((PlaybackManager) manager.get(service)).getMediaSessionCallback();
    }

    /**
     * Android hands a media controller's play command to the session its token names, on the
     * session's thread; Robolectric's controller drops it.
     */
    @Implements(MediaController.TransportControls.class)
    public static class SessionRoute {
        /**
         * The session the audio test reads its playback state from.
         */
        static MediaSessionCompat media;
        /**
         * The callback that receives each routed play command.
         */
        static MediaSessionCompat.Callback session;

        @Implementation
        protected void playFromMediaId(String mediaId, Bundle extras) {
            // Posted to the main looper, so the command runs only while the test drives that
            // looper through AppHost.run.
            new Handler(Looper.getMainLooper()).post(() -> session.onPlayFromMediaId(mediaId, extras));
        }
    }
}
