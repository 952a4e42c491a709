/*
 * Binds the views of a hot-topic item holder by ID and wires the root layout's click to a
 * HotTopicClickListener, in the form ButterKnife's Unbinder expects. The constructor fills the
 * holder's view fields from the source view. unbind() reverses this once, clearing those fields
 * and the root click listener so the holder no longer points at the views.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class HotTopicAdapter$HotTopicItemHolder_ViewBinding implements Unbinder {
    private HotTopicAdapter.HotTopicItemHolder holder;

    private View rootView;

    public HotTopicAdapter$HotTopicItemHolder_ViewBinding(final HotTopicAdapter.HotTopicItemHolder holder, View source) {
        this.holder = holder;

        View view;
        // ButterKnife's findRequiredViewAsType throws if the ID is missing or the view has another
        // type. The string names the field in that error message.
        holder.imageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageIv'", ImageView.class);
        holder.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        holder.tagIv = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'tagIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_root, "method 'onClick'");
        // rootView is kept so unbind() can remove the click listener later.
        rootView = view;
        view.setOnClickListener(new HotTopicClickListener(this, holder));
    }

    @Override
    public void unbind() {
        HotTopicAdapter.HotTopicItemHolder holder = this.holder;
        // A second unbind() finds holder null and throws, so each binding can be cleared only
        // once.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;

            holder.imageIv = null;
            holder.nameTv = null;
            holder.tagIv = null;

            rootView.setOnClickListener(null);
            rootView = null;
        }
    }
}
