/*
 * Binds a BigOneImageHolder by letting the base binding fill the shared fields, then looking up
 * the large image and live label. unbind runs in reverse order.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class BigOneImageHolder_ViewBinding extends BaseContentViewHolder_ViewBinding {
    private BigOneImageHolder target;

    public BigOneImageHolder_ViewBinding(BigOneImageHolder target, View source) {
        // The base constructor runs first, so a missing shared view fails before this class's own
        // lookups.
        super(target, source);
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", BigSingleImageView.class);
        target.imageViewLive = Utils.findRequiredViewAsType(source, R.id.label_live, "field 'imageViewLive'", ImageView.class);
    }

    @Override
    public void unbind() {
        BigOneImageHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // This class keeps its own target, so it clears its fields and then delegates to
            // super.unbind, which runs its own cleared-bindings check.
            this.target = null;
            target.imageView = null;
            target.imageViewLive = null;
            super.unbind();
        }
    }
}
