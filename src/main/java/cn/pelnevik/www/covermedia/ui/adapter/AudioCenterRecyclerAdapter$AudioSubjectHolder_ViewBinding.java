/*
 * Connects an AudioSubjectHolder to the views of its inflated row and later releases them. The
 * constructor looks up eight views by resource id in the source view and assigns them to the
 * holder's fields, casting to RecyclerView, TextView, RelativeLayout or ImageView where the field
 * needs that type. A missing id makes the lookup throw, with the quoted field name in its message.
 * unbind nulls the same eight fields and works once per binding.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AudioCenterRecyclerAdapter$AudioSubjectHolder_ViewBinding implements Unbinder {
    private AudioCenterRecyclerAdapter.AudioSubjectHolder target;

    public AudioCenterRecyclerAdapter$AudioSubjectHolder_ViewBinding(AudioCenterRecyclerAdapter.AudioSubjectHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", RecyclerView.class);
        target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
        target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
        target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textView_guess_label, "field 'textViewLabel'", TextView.class);
        target.mTxtMoreAudio = Utils.findRequiredViewAsType(source, R.id.txt_more_audio, "field 'mTxtMoreAudio'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
        target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
        target.subjectIcon = Utils.findRequiredViewAsType(source, R.id.imageView_topic_icon, "field 'subjectIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        AudioCenterRecyclerAdapter.AudioSubjectHolder target = this.target;
        // A second call finds target already null and throws, so each binding is unbound at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding stops holding the holder
        // even though the holder's fields are nulled afterwards.
        this.target = null;

        target.recyclerView = null;
        target.viewEffect = null;
        target.itemBg = null;
        target.textViewLabel = null;
        target.mTxtMoreAudio = null;
        target.divider = null;
        target.headerView = null;
        target.subjectIcon = null;
    }
}
