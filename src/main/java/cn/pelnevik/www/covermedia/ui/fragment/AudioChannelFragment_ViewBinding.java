/*
 * Binds the fragment's list and play bar views by id when constructed and nulls them again in
 * unbind; a view missing from the layout makes the constructor fail through
 * findRequiredViewAsType.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.audio.CoverAudioPlayBar;

import com.hongyuan.news.R;

public class AudioChannelFragment_ViewBinding implements Unbinder {
    private AudioChannelFragment target;

    public AudioChannelFragment_ViewBinding(AudioChannelFragment target, View source) {
        this.target = target;

        target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
        target.mAudioPlayBar = Utils.findRequiredViewAsType(source, R.id.audio_bar, "field 'mAudioPlayBar'", CoverAudioPlayBar.class);
    }

    @Override
    public void unbind() {
        AudioChannelFragment target = this.target;
        // A second unbind throws, since the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.superRecyclerView = null;
        target.mAudioPlayBar = null;
    }
}
