/*
 * Serves as one shared entry point for audio playback commands, forwarding each IAudioPresenter
 * call to an inner presenter obtained from createPresenter. getInstance lazily builds the single
 * instance, and its constructor asks createPresenter for type 1. Play and playlist calls are
 * passed on only for entities whose subject type is 0 or 1. stop and skipToNext are passed on only
 * when the inner presenter reports a playlist, while the other calls forward unconditionally.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

public class AudioWrapperFactory implements IAudioPresenter {
    private IAudioPresenter presenter;
    private static AudioWrapperFactory instance;

    private AudioWrapperFactory() {
        presenter = createPresenter(1);
    }

    /**
     * Both branches return AudioPlayWrapper.getInstance(), so every type value, unknown ones
     * included, yields the same presenter.
     */
    public static IAudioPresenter createPresenter(int type) {

        if (type == 0 || type == 1) {
            return AudioPlayWrapper.getInstance();
        } else {
            return AudioPlayWrapper.getInstance();
        }
    }

    public static AudioWrapperFactory getInstance() {
        // The check is repeated inside the lock so that two threads passing the first check
        // together still create only one instance.
        if (instance == null) {

            synchronized (AudioWrapperFactory.class) {

                if (instance == null) {
                    instance = new AudioWrapperFactory();
                }
            }

        }
        return instance;
    }

    @Override
    public void stop() {

        if (presenter.hasPlaylist()) {
            presenter.stop();
        }
    }

    @Override
    public void playEntity(MusicPlayEntity musicPlayEntity) {

        int type = musicPlayEntity.getSubjectType();

        // Entities of any other subject type are dropped silently, with no callback.
        if (type == 0 || type == 1) {

            presenter.playEntity(musicPlayEntity);
        }
    }

    @Override
    public void attachView(IAudioView iAudioView) {
        presenter.attachView(iAudioView);

    }

    @Override
    public void setPlaylist(List<MusicPlayEntity> list) {

        // A list that EmptyCheckUtil treats as empty is forwarded without the type check, since
        // there is no first entry to read.
        if (EmptyCheckUtil.isEmptyList(list)) {
            presenter.setPlaylist(list);
            return;
        }
        // Only the first entry decides, so [type 1, type 5] is forwarded whole, while [type 5,
        // type 1] is ignored.
        MusicPlayEntity musicPlayEntity = list.get(0);

        int type = musicPlayEntity.getSubjectType();

        if (type == 0 || type == 1) {

            presenter.setPlaylist(list);

        }

    }

    @Override
    public void skipToNext() {

        if (presenter.hasPlaylist()) {

            presenter.skipToNext();
        }

    }


    @Override
    public void togglePlayPause(MusicPlayEntity musicPlayEntity) {

        presenter.togglePlayPause(musicPlayEntity);


    }

    @Override
    public void detachView(IAudioView iAudioView) {
        presenter.detachView(iAudioView);

    }

    @Override
    public boolean updatePlaylist(List<MusicPlayEntity> list) {

        // Returns false for an empty list or when the first entry's type is not 0 or 1; otherwise
        // it returns the presenter's own result.
        if (EmptyCheckUtil.isEmptyList(list)) {
            return false;
        }
        MusicPlayEntity musicPlayEntity = list.get(0);

        int type = musicPlayEntity.getSubjectType();

        if (type == 0 || type == 1) {

            return presenter.updatePlaylist(list);

        }

        return false;
    }

    @Override
    public void skipToPrevious() {

        presenter.skipToPrevious();


    }

    @Override
    public void clearAndStop() {

        presenter.clearAndStop();


    }

    @Override
    public void refreshPlaybackState() {

        presenter.refreshPlaybackState();

    }

    @Override
    public void queryPlaylist() {

        presenter.queryPlaylist();


    }

    @Override
    public boolean hasPlaylist() {
        return false;
    }

    @Override
    public boolean isPrepared() {

        return presenter.isPrepared();

    }

    @Override
    public void onStart() {
        presenter.onStart();

    }

    @Override
    public void seekTo(int position) {
        presenter.seekTo(position);


    }
}
