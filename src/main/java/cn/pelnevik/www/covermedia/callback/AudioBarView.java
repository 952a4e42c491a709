package cn.pelnevik.www.covermedia.callback;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;

/**
 * Recreated from its implementers (the type was missing from the tree, imported from .callback,
 * .view, .common, .contract, .interfaces and .listener). Only CoverAudioPlayBar implements the
 * audio bar methods and MySetItemView refreshTheme; the other implementers (BaseActivity,
 * BaseFragment, the tool bar and tab views, ...) implement none of them, and no caller uses the
 * type as a variable. So every method has a body that does nothing, and the implementers that
 * are a bar or a themed view override theirs.
 */
public interface AudioBarView {

    default void showPlay() {
    }

    default void showPause() {
    }

    default void resetPlayIcon() {
    }

    default void setProgress(int progress) {
    }

    default void setMaxProgress(int duration) {
    }

    default View getView() {
        return null;
    }

    default void setAudioEntity(MusicPlayEntity audio) {
    }

    default void setOnTitleClickListener(View.OnClickListener listener) {
    }

    default void setPlayOrPauseOnClickListener(View.OnClickListener listener) {
    }

    default void setStopOnClickListener(View.OnClickListener listener) {
    }

    default void refreshTheme() {
    }
}
