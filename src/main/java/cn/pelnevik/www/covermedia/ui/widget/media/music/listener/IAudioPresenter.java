/*
 * Declares what a playback presenter offers an IAudioView: attaching and detaching views,
 * querying, setting and replacing the playlist, play/pause, stop, seek and skip controls, and
 * checks for whether a playlist is loaded and playback is prepared.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music.listener;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;

import java.util.List;

public interface IAudioPresenter {
    void attachView(IAudioView view);
    void detachView(IAudioView view);
    void stop();
    void skipToPrevious();
    void clearAndStop();
    void refreshPlaybackState();
    void queryPlaylist();
    void setPlaylist(List<MusicPlayEntity> playlist);
    boolean hasPlaylist();
    void seekTo(int time);
    void skipToNext();
    void togglePlayPause(MusicPlayEntity musicPlayEntity);
    void onStart();
    void playEntity(MusicPlayEntity entity);
    boolean updatePlaylist(List<MusicPlayEntity> playlist);
    boolean isPrepared();
}
