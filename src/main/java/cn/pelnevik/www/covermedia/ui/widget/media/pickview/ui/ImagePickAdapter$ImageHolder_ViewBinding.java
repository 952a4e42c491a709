/*
 * Binds the two image views of ImagePickAdapter.ImageHolder: the constructor looks up each
 * required view by ID in source and stores it in the holder's field, and unbind nulls those
 * fields.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class ImagePickAdapter$ImageHolder_ViewBinding implements Unbinder {
    private ImagePickAdapter.ImageHolder target;

    public ImagePickAdapter$ImageHolder_ViewBinding(ImagePickAdapter.ImageHolder target, View source) {
        this.target = target;
        target.item_media_img = Utils.findRequiredViewAsType(source, R.id.item_media_img, "field 'item_media_img'", ImageView.class);
        target.item_media_del = Utils.findRequiredViewAsType(source, R.id.item_media_del, "field 'item_media_del'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImagePickAdapter.ImageHolder target = this.target;
        // Unbinding works once; a second call finds target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_media_img = null;
        target.item_media_del = null;
    }
}
