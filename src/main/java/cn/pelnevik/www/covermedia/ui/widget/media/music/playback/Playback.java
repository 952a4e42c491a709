package cn.pelnevik.www.covermedia.ui.widget.media.music.playback;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * Interface representing a playback implementation, such as {@link LocalPlayback}.
 */
public interface Playback {

    /**
     * 获取当前流位置
     * @return 当前播放位置
     */
    public long getCurrentPosition();

    /**
     * LocalPlayback leaves this empty.
     */
    public void updateStreamPosition(int position);

    /**
     * @return boolean indicating whether we're ready to play.
     */
    boolean isConnected();

    /**
     * 开始或继续播放
     *
     * @param item to play
     */
    void play(MediaSessionCompat.QueueItem item);

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 停止播放
     * @param notifyListeners 是否通知监听者
     */
    void stop(boolean notifyListeners);

    /**
     * Seek 操作.
     *
     * @param position 开始播放的位置. 单位毫秒
     */
    void seekTo(long position);

    /**
     * @param callback 回调可识别通过{@link Callback} 设置
     */
    void setCallback(Callback callback);

    /**
     * @return boolean 表明播放状态
     */
    boolean isPlaying();

    /**
     * @return PlaybackStateCompat中的标识当前播放状态.
     */
    int getState();

    /**
     * Gives the name of the state getState returns, for example "STATE_PAUSED" for
     * PlaybackStateCompat.STATE_PAUSED.
     */
    String getStateName();

    /**
     * LocalPlayback calls onCompletion, onPlaybackStateChanged and onError from player events, and
     * calls nothing when no callback is set.
     */
    interface Callback {
        /**
         * 在当前音频播放完成时调用.
         */
        void onCompletion();

        /**
         * 当播放状态改变时调用.
         *
         * @param state 新播放状态，PlaybackStateCompat 中的 STATE_ 值
         */
        void onPlaybackStateChanged(int state);

        /**
         * @param mediaId being currently played
         */
        void onMediaIdChanged(String mediaId);

        /**
         * @param error to be added to the PlaybackState
         */
        void onError(String error);
    }
}
