/*
 * The constructor looks up each bound view in the given root and writes it into the fragment's
 * package-visible fields. Eight views take a typed lookup, and five controls take a plain lookup,
 * then a cast, then a listener built with this binding and the fragment. unbind undoes this by
 * nulling all thirteen fields, then detaching each listener and dropping the kept view. The
 * constructor must finish before unbind is called, and unbind can succeed only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

/**
 * Binds the audio page's views and its five control clicks. Each click view is kept so unbind can
 * detach its listener.
 */
public class AudioDetailFragment_ViewBinding implements Unbinder {
    private AudioDetailFragment target;
    /**
     * These are set only in the constructor. unbind calls setOnClickListener on each one without a
     * null check, so it needs a fully built binding.
     */
    private View playView;
    private View prevView;
    private View nextView;
    private View playlistView;
    private View countDownView;

    /**
     * The required lookups throw if an id is absent or has the wrong type. The string names the
     * field or method in that error.
     */
    public AudioDetailFragment_ViewBinding(AudioDetailFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType does the lookup and the type check in one step; it is used for
        // the eight views that take no click.
        target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
        target.mImageCover = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImageCover'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
        target.mSource = Utils.findRequiredViewAsType(source, R.id.txt_source, "field 'mSource'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.txt_audio_date, "field 'mDate'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSeekBar'", SeekBar.class);
        target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'mCurrentTime'", TextView.class);
        target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_time_right, "field 'mTotalTime'", TextView.class);
        // For a clickable control the untyped lookup comes first, so one View can both fill the
        // field (after castView checks its type) and receive the listener; the description names
        // the field and the click method for the error.
        view = Utils.findRequiredView(source, R.id.img_playOrPause, "field 'mImagePlay' and method 'onPlayPauseClick'");
        target.mImagePlay = Utils.castView(view, R.id.img_playOrPause, "field 'mImagePlay'", ImageView.class);
        playView = view;
        view.setOnClickListener(new AudioPlayPauseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.left_control, "field 'mImagePrev' and method 'onPrevClick'");
        target.mImagePrev = Utils.castView(view, R.id.left_control, "field 'mImagePrev'", ImageView.class);
        prevView = view;
        view.setOnClickListener(new AudioDetailPrevClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.right_control, "field 'mImageNext' and method 'onNextClick'");
        target.mImageNext = Utils.castView(view, R.id.right_control, "field 'mImageNext'", ImageView.class);
        nextView = view;
        view.setOnClickListener(new AudioNextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_more, "field 'mImagePlaylist' and method 'onPlaylistClick'");
        target.mImagePlaylist = Utils.castView(view, R.id.img_more, "field 'mImagePlaylist'", ImageView.class);
        playlistView = view;
        view.setOnClickListener(new AudioPlaylistClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_count_down, "field 'mImageCountDown' and method 'onCountDownClick'");
        target.mImageCountDown = Utils.castView(view, R.id.iv_count_down, "field 'mImageCountDown'", ImageView.class);
        countDownView = view;
        view.setOnClickListener(new AudioCountDownClickListener(this, target));
    }

    @Override
    public void unbind() {
        AudioDetailFragment target = this.target;
        // A second unbind is an error. The target is cleared before its fields are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are cleared, the fragment keeps no view from the old layout, and any of its
        // code that reads them later sees null.
        target.mToolBarLayout = null;
        target.mImageCover = null;
        target.mTitle = null;
        target.mSource = null;
        target.mDate = null;
        target.mSeekBar = null;
        target.mCurrentTime = null;
        target.mTotalTime = null;
        target.mImagePlay = null;
        target.mImagePrev = null;
        target.mImageNext = null;
        target.mImagePlaylist = null;
        target.mImageCountDown = null;

        // Each listener is removed before its view reference is dropped, since once the field is
        // null there is no handle left to reach that view.
        playView.setOnClickListener(null);
        playView = null;
        prevView.setOnClickListener(null);
        prevView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        playlistView.setOnClickListener(null);
        playlistView = null;
        countDownView.setOnClickListener(null);
        countDownView = null;
    }
}
