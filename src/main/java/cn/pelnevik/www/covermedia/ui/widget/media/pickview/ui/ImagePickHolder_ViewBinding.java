/*
 * Binds the five required views of ImagePickHolder by ID into its fields, so the row layout must
 * contain all of them, and unbind nulls the fields again.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.VerticalProgressBar;

import com.hongyuan.news.R;

public class ImagePickHolder_ViewBinding implements Unbinder {
    private ImagePickHolder target;

    /**
     * Any missing ID fails here, at bind time, rather than at first use.
     */
    public ImagePickHolder_ViewBinding(ImagePickHolder target, View source) {
        this.target = target;
        target.item_media_img = Utils.findRequiredViewAsType(source, R.id.item_media_img, "field 'item_media_img'", ImageView.class);
        target.item_media_del = Utils.findRequiredViewAsType(source, R.id.item_media_del, "field 'item_media_del'", ImageView.class);
        target.item_media_state = Utils.findRequiredViewAsType(source, R.id.item_media_state, "field 'item_media_state'", TextView.class);
        // Looked up as VerticalProgressBar, so the layout's view must be of that type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", VerticalProgressBar.class);
        target.media_item_gif = Utils.findRequiredViewAsType(source, R.id.media_item_gif, "field 'media_item_gif'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImagePickHolder target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_media_img = null;
        target.item_media_del = null;
        target.item_media_state = null;
        target.progressBar = null;
        target.media_item_gif = null;
    }
}
