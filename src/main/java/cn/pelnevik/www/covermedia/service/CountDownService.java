/*
 * Timer service that stops audio playback. start() sends the type, time, media id and position in
 * an Intent. For type 0, onStartCommand runs a CountDownTickTimer that stops the audio when the
 * time runs out; for type 1, the service waits until the current playback stops. It attaches
 * itself as a view to the audio presenter to hear about playback stops, and it listens on EventBus
 * for audio switches so that switching away from the watched media skips the stop call. bind()
 * reports a one-time snapshot of its state, and onDestroy posts CountDownEvent(false).
 */
package cn.pelnevik.www.covermedia.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.event.CountDownEvent;
import cn.pelnevik.www.covermedia.event.SwitchAudioEvent;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioWrapperFactory;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.util.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountDownService extends Service implements IAudioView {

    /**
     * Set only for type 0; CountDownTickTimer cancels and clears it in onFinish.
     */
    CountDownTimer countDownTimer;
    /**
     * Stays -1 until the first start command. 0 runs the countdown, and 1 ends the service when
     * playback stops.
     */
    private int type = -1;
    /**
     * Milliseconds left, written by each CountDownTickTimer tick; a new start does not reset it
     * until the next tick.
     */
    long remainingTime = 0;
    private int position = -1;
    /**
     * Media id from the last start; a SwitchAudioEvent carrying any other id sets stopOnSwitch.
     */
    private String needStopId;
    /**
     * Set when audio switches to different media. It makes the next playback stop skip
     * audioPresenter.stop, and it is cleared after every stop callback.
     */
    private boolean stopOnSwitch = false;

    public static void stop(Context context) {
        Intent intent = new Intent(context, CountDownService.class);
        context.stopService(intent);
    }

    /**
     * time is in milliseconds and becomes the timer's millisInFuture. Each call replaces the
     * earlier settings, because onStartCommand cancels any running timer.
     */
    public static void start(Context context, int type, long time, String mediaId, int position) {
        Intent intent = new Intent(context, CountDownService.class);
        intent.putExtra("type", type);
        intent.putExtra("time", time);
        intent.putExtra("need_stop_id", mediaId);
        intent.putExtra("position", position);
        context.startService(intent);
    }

    /**
     * The binding lasts only until the first connection, where CountDownConnection reports the
     * state and unbinds.
     */
    public static void bind(Context context, CountDownCallback listener) {
        context.bindService(new Intent(context, CountDownService.class), new CountDownConnection(listener, context), Context.BIND_AUTO_CREATE);
    }

    public String getNeedStopId() {
        return needStopId;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    /**
     * Receives the snapshot from CountDownConnection: position, remaining time in ms, media id and
     * type.
     */
    public interface CountDownCallback {

        /**
         * 获取服务的回调方法
         */
        void onServiceBound(int position, long remainingTime, String needStopId, int type);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /**
     * Binder that gives clients in the same process direct access to this service instance.
     */
    public class LocalBinder extends Binder {

        public CountDownService getService() {
            return CountDownService.this;
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // audioPresenter is null on a fresh instance, so the shared presenter is fetched and this
        // view attached once per service instance.
        if (audioPresenter == null) {
            audioPresenter = AudioWrapperFactory.getInstance();
            audioPresenter.attachView(this);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        LogUtil.logInfo("CountDownService", "onDestroy");
        super.onDestroy();
        // The view is detached before the timer is cancelled and CountDownEvent(false) is posted,
        // which tells listeners the countdown has ended.
        audioPresenter.detachView(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        postCountDownEvent(false);
        EventBus.getDefault().unregister(this);
    }

    private void postCountDownEvent(boolean isStart) {
        EventBus.getDefault().post(new CountDownEvent(isStart));
    }

    IAudioPresenter audioPresenter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(SwitchAudioEvent event) {
        // A null id counts as switching away. For example, with needStopId "a", an event id of "b"
        // or null sets the flag, while "a" leaves it unchanged.
        if (event.medeaId == null || !event.medeaId.equals(needStopId)) {
            stopOnSwitch = true;
        }
    }

    @Override
    public void onPlaybackPlaying(MusicPlayEntity track) {

    }

    @Override
    public void onPlaybackStopped(MusicPlayEntity track) {
        // Only type 1 reacts here. It stops the presenter unless the stop came from a switch, then
        // ends the service; for other types the stop only clears the flag.
        if (type == 1) {
            if (!stopOnSwitch) {
                audioPresenter.stop();
            }
            finishService();
        }
        stopOnSwitch = false;
    }

    @Override
    public void onProgress(int timeInt) {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void setControlsEnabled(boolean canSkipToPrevious, boolean canSkipToNext) {

    }

    @Override
    public void showNowPlaying(MusicPlayEntity track) {

    }

    @Override
    public void onPlaybackBuffering(MusicPlayEntity track) {

    }

    @Override
    public void onPlaybackPaused(MusicPlayEntity track) {

    }

    @Override
    public void showQueue(List<MusicPlayEntity> tracks) {

    }

    @Override
    public void showPlaylist(List<MusicPlayEntity> tracks) {

    }

    @Override
    public void onDurationChanged(int duration) {

    }

    @Override
    public void showDuration(int duration) {

    }

    @Override
    public void setPresenter(IAudioPresenter presenter) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can deliver a null intent when it restarts the service; that start id is
        // stopped instead of reading extras.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Bundle bundle = intent.getExtras();
        position = bundle.getInt("position");
        // This local type is used to choose the timer and is copied to the field only after the
        // timer is set up.
        int type = bundle.getInt("type");
        long num = bundle.getLong("time");
        needStopId = bundle.getString("need_stop_id");
        // Cancels an earlier timer so a new start replaces it rather than running two countdowns.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Example: type 0 with time 30000 ticks every 1000 ms, updating remainingTime, and after
        // 30 s stops the audio and the service.
        if (type == 0) {
            countDownTimer = new CountDownTickTimer(this, num, 1000);
            countDownTimer.start();
        }
        this.type = type;
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Called from CountDownTickTimer.onFinish and from onPlaybackStopped.
     */
    public void finishService() {
        stopSelf();
    }

}
