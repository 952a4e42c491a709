package cn.pelnevik.www.covermedia.ui.widget.media.music.listener;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;

import java.util.List;

/**
 * Callbacks a presenter uses to render playback; setControlsEnabled gets whether the playing
 * track has a previous and a next entry in the loaded playlist.
 */
public interface IAudioView {
    void showNowPlaying(MusicPlayEntity entity);
    void showDuration(int duration);
    void showQueue(List<MusicPlayEntity> playEntities);
    void setControlsEnabled(boolean canSkipToPrevious, boolean canSkipToNext);
    void onPlaybackStopped(MusicPlayEntity currentItem);
    void onPlaybackPlaying(MusicPlayEntity currentItem);
    void onProgress(int position);
    void onPlaybackBuffering(MusicPlayEntity currentItem);
    void onDurationChanged(int duration);
    void setPresenter(IAudioPresenter presenter);
    void showPlaylist(List<MusicPlayEntity> playlist);
    void onConnected();
    void onPlaybackPaused(MusicPlayEntity currentItem);
}
