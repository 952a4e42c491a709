/*
 * Binds three views into a BaseContentViewHolder: the title text, the item background and the
 * effect view. OneImageHolder's binding calls this constructor first and this unbind last, so
 * these fields are filled before its own lookups and cleared after them. The private target here
 * is separate from the subclass's copy, so each level nulls its own reference.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AudioCenterRecyclerAdapter$BaseContentViewHolder_ViewBinding implements Unbinder {
    private AudioCenterRecyclerAdapter.BaseContentViewHolder target;

    public AudioCenterRecyclerAdapter$BaseContentViewHolder_ViewBinding(AudioCenterRecyclerAdapter.BaseContentViewHolder target, View source) {
        this.target = target;

        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
        target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
        target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    }

    @Override
    public void unbind() {
        AudioCenterRecyclerAdapter.BaseContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.itemBg = null;
        target.viewEffect = null;
    }
}
