/*
 * Fills TopicNormalHolder's five view fields by id with type checks, and clears them on unbind.
 * Unlike the TopicNewViewHolder binding, it attaches no click listeners.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TopicNormalHolder_ViewBinding implements Unbinder {
    private TopicNormalHolder target;

    public TopicNormalHolder_ViewBinding(TopicNormalHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing from the source view or the view found
        // has another type.
        target.imageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.focusIv = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'focusIv'", ImageView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTv'", TextView.class);
        target.descIconIv = Utils.findRequiredViewAsType(source, R.id.iv_desc_icon, "field 'descIconIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        TopicNormalHolder target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imageIv = null;
        target.titleTv = null;
        target.focusIv = null;
        target.descTv = null;
        target.descIconIv = null;
    }
}
