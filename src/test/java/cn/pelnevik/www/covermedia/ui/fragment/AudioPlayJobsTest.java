package cn.pelnevik.www.covermedia.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioTrack;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hongyuan.news.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import host.AppHost;
import host.Backend;

/** A track played in 听书 shows in the page's play bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp", shadows = {PlaybackLiveJobsTest.SessionRoute.class,
        AudioPlayJobsTest.SessionMetadata.class, AudioPlayJobsTest.ControllerMetadata.class})
public class AudioPlayJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * The episode's cover plays it; the bar shows it with its length as the player's metadata tells
     * (its 310 s). Under Robolectric the tiny track ends at once, which hides the bar, so what the
     * bar shows is noted as it is set; the album's last episode is touched, as an earlier one's
     * metadata would be replaced by the next episode's while the app still reads it.
     */
    @Test
    public void aTouchedTrackShowsInThePlayBarWithItsLength() throws Exception {
        PlaybackLiveJobsTest.audioService();
        JobScreens.appStarted();
        Robolectric.buildActivity(ContainerActivity.class).create();
        FragmentActivity page = JobScreens.host(ChannelFragmentFactory.createFragment(new ChannelEntity(5, "听书", 26)));
        View row = (View) JobScreens.find(page.getWindow().getDecorView(), "12月12日早安新闻").getParent().getParent();
        View bar = page.findViewById(R.id.audio_bar);
        SeekBar progress = bar.findViewById(R.id.sb_progress);
        List<String> shown = new ArrayList<>();
        ((TextView) bar.findViewById(R.id.txt_audio_title)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable title) {
                if (bar.isShown()) {
                    shown.add(title + " " + progress.getMax());
                }
            }
        });
        AppHost.touch(row.findViewById(R.id.imageView));
        for (int i = 0; i < 100 && !shown.contains("12月12日早安新闻 310000"); i++) {
            Thread.sleep(50); // the player loads the track on its own threads, in real time
            AppHost.run(page, Duration.ofMillis(100));
        }
        assertTrue(shown.toString(), shown.contains("12月12日早安新闻 310000"));
    }

    /**
     * The detail opened from the play bar's title: its bar's thumb praises the audio (lit, and lit
     * again when the page opens anew), share opens the share menu, a comment sent counts on the bar
     * (also when the page opens anew); opening it earns the 收听音频 task's points.
     */
    @Test
    @Config(shadows = AudioPlayJobsTest.AudioInTime.class)
    public void theAudioDetailsBarPraisesSharesAndComments() throws Exception {
        PlaybackLiveJobsTest.audioService();
        JobScreens.appStarted();
        PlaybackLiveJobsTest.login("13800000001");
        FragmentActivity page = episodePlayingInAudioChannel();
        View bar = page.findViewById(R.id.audio_bar);
        AppHost.touch(bar.findViewById(R.id.txt_audio_title));
        Intent next = AppHost.run(page, Duration.ofSeconds(1));
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        AppHost.run(detail, Duration.ofSeconds(2));
        AppHost.touch(detail.findViewById(R.id.collect));
        AppHost.run(detail, Duration.ofSeconds(1));
        assertTrue(detail.findViewById(R.id.collect).isSelected());
        AppHost.touch(detail.findViewById(R.id.share));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof NewShareMenuDialog && menu.isShowing());
        AppHost.touch(menu.findViewById(R.id.tv_cancel));
        AppHost.touch(detail.findViewById(R.id.comment_bar).findViewById(R.id.left_control));
        AppHost.run(detail, Duration.ofSeconds(1));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.emotion_editText)).setText("早安，成都");
        AppHost.touch(input.findViewById(R.id.textView_send));
        AppHost.run(detail, Duration.ofSeconds(2));
        assertEquals("1", ((TextView) detail.findViewById(R.id.comment_number)).getText().toString());
        NewsDetailActivity again = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        AppHost.run(again, Duration.ofSeconds(2));
        assertTrue(again.findViewById(R.id.collect).isSelected());
        assertEquals("1", ((TextView) again.findViewById(R.id.comment_number)).getText().toString());
        String me = LoginManager.getInstance().getLoginResult().getUser_id() + "";
        assertTrue(Backend.server().kept(me, "score").stream().anyMatch(e -> "收听音频".equals(e.get("name"))));
    }

    /** The play bar's stop button stops the episode that plays. */
    @Test
    @Config(shadows = {AudioPlayJobsTest.AudioInTime.class, AudioPlayJobsTest.StopRoute.class})
    public void theBarsStopButtonStopsThePlayingEpisode() throws Exception {
        PlaybackLiveJobsTest.audioService();
        JobScreens.appStarted();
        FragmentActivity page = episodePlayingInAudioChannel();
        View bar = page.findViewById(R.id.audio_bar);
        AppHost.touch(bar.findViewById(R.id.layout_stop));
        AppHost.run(page, Duration.ofSeconds(1));
        assertEquals(PlaybackStateCompat.STATE_STOPPED,
                PlaybackLiveJobsTest.SessionRoute.media.getController().getPlaybackState().getState());
    }

    /** Back on 听书 from the episode's detail (the bar's title opens it), the episode plays on. */
    @Test
    @Config(shadows = {AudioPlayJobsTest.AudioInTime.class, AudioPlayJobsTest.StopRoute.class})
    public void theEpisodePlaysOnWhenThePersonComesBackToTheChannel() throws Exception {
        PlaybackLiveJobsTest.audioService();
        JobScreens.appStarted();
        Robolectric.buildActivity(ContainerActivity.class).create();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity page = screen.get();
        page.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ChannelFragmentFactory.createFragment(new ChannelEntity(5, "听书", 26))).commitNow();
        AppHost.run(page, Duration.ofSeconds(3));
        playFirstEpisode(page);
        AppHost.touch(page.findViewById(R.id.audio_bar).findViewById(R.id.txt_audio_title));
        screen.pause();
        AppHost.run(page, Duration.ofMillis(500));
        screen.resume();
        AppHost.run(page, Duration.ofMillis(500));
        assertEquals(PlaybackStateCompat.STATE_PLAYING,
                PlaybackLiveJobsTest.SessionRoute.media.getController().getPlaybackState().getState());
    }

    /** After the phone is turned (Android builds the page anew), touching an episode's play still plays it. */
    @Test
    @Config(shadows = AudioPlayJobsTest.AudioInTime.class)
    public void anEpisodeTouchedAfterThePhoneIsTurnedPlays() throws Exception {
        PlaybackLiveJobsTest.audioService();
        JobScreens.appStarted();
        Robolectric.buildActivity(ContainerActivity.class).create();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ChannelFragmentFactory.createFragment(new ChannelEntity(5, "听书", 26))).commitNow();
        AppHost.run(screen.get(), Duration.ofSeconds(3));
        screen.recreate();
        FragmentActivity page = screen.get();
        AppHost.run(page, Duration.ofSeconds(3));
        playFirstEpisode(page);
        assertTrue(page.findViewById(R.id.audio_bar).isShown());
    }

    /** The 听书 channel, the person having touched 12月14日早安新闻's play, once its play bar shows. */
    private static FragmentActivity episodePlayingInAudioChannel() throws Exception {
        Robolectric.buildActivity(ContainerActivity.class).create();
        FragmentActivity page = JobScreens.host(ChannelFragmentFactory.createFragment(new ChannelEntity(5, "听书", 26)));
        playFirstEpisode(page);
        return page;
    }

    /** Touches 12月14日早安新闻's play on the 听书 page and waits for the play bar to show. */
    private static void playFirstEpisode(FragmentActivity page) throws Exception {
        View bar = page.findViewById(R.id.audio_bar);
        AppHost.touch(((View) JobScreens.find(page.getWindow().getDecorView(), "12月14日早安新闻").getParent().getParent())
                .findViewById(R.id.imageView));
        for (int i = 0; i < 100 && !bar.isShown(); i++) {
            Thread.sleep(50); // the player loads the track on its own threads, in real time
            AppHost.run(page, Duration.ofMillis(100));
        }
    }

    /** Android hands a controller's stop to the session as it does its play command. */
    @Implements(MediaController.TransportControls.class)
    public static class StopRoute extends PlaybackLiveJobsTest.SessionRoute {
        @Implementation
        protected void stop() {
            new Handler(Looper.getMainLooper()).post(() -> session.onStop());
        }
    }

    /** Android hands the metadata a session is given to the controllers of its token; Robolectric keeps none. */
    @Implements(MediaSession.class)
    public static class SessionMetadata extends ShadowMediaSession {
        static MediaMetadata given;

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            given = metadata;
        }
    }

    @Implements(MediaController.class)
    public static class ControllerMetadata extends ShadowMediaController {
        @Implementation
        protected MediaMetadata getMetadata() {
            return SessionMetadata.given;
        }
    }

    /**
     * Android's audio track plays its frames in time; Robolectric's takes them all at once, so the
     * album ran out before the bar could be touched. Here the head moves with the clock.
     */
    @Implements(AudioTrack.class)
    public static class AudioInTime extends ShadowAudioTrack {
        @RealObject
        private AudioTrack track;
        private long started = -1;

        @Implementation
        protected void play() {
            super.play();
            started = started < 0 ? SystemClock.uptimeMillis() : started;
        }

        @Implementation
        protected int getPlaybackHeadPosition() {
            long played = started < 0 ? 0 : (SystemClock.uptimeMillis() - started) * track.getSampleRate() / 1000;
            return (int) Math.min(super.getPlaybackHeadPosition(), played);
        }
    }
}
