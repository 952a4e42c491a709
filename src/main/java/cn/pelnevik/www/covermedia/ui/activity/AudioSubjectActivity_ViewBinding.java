/*
 * Binds the three @BindView fields of AudioSubjectActivity to the views with their ids inside
 * source. Utils.findRequiredViewAsType fails when a view is missing or has the wrong type, naming
 * the field in its message. unbind nulls those fields and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.audio.CoverAudioPlayBar;

import com.hongyuan.news.R;

public class AudioSubjectActivity_ViewBinding implements Unbinder {
    private AudioSubjectActivity target;

    public AudioSubjectActivity_ViewBinding(AudioSubjectActivity target, View source) {
        this.target = target;

        target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
        target.mAudioRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mAudioRecyclerView'", SuperRecyclerView.class);
        target.mAudioPlayBar = Utils.findRequiredViewAsType(source, R.id.audio_bar, "field 'mAudioPlayBar'", CoverAudioPlayBar.class);
    }

    @Override
    public void unbind() {
        AudioSubjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBarLayout = null;
        target.mAudioRecyclerView = null;
        target.mAudioPlayBar = null;
    }
}
