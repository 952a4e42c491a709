/*
 * Glide target for a preview page that decides how a loaded drawable is shown. Animated GIFs are
 * set on the image view as they are, and other results are handed to XPhotoView as a bitmap.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView;

class PhotoImageViewTarget extends com.bumptech.glide.request.target.DrawableImageViewTarget {
    final MediaPreviewAdapter adapter;
    final XPhotoView photoView;

    PhotoImageViewTarget(MediaPreviewAdapter mediaPreviewAdapter, ImageView imageView, XPhotoView xPhotoView) {

        super(imageView);
        adapter = mediaPreviewAdapter;
        photoView = xPhotoView;
    }

    // GIF 直接设置到视图上，其余图片交给 XPhotoView 显示
    @Override
    protected void setResource(Drawable resource) {
        if (resource != null) {
            try {
                // A loop count of 0 is Glide's intrinsic setting, so the GIF repeats as its own
                // file specifies.
                if (resource instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
                    com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable = (com.bumptech.glide.load.resource.gif.GifDrawable) resource;
                    gifDrawable.setLoopCount(0);
                    view.setImageDrawable(gifDrawable);
                } else {
                    // A result that is neither a GifDrawable nor a BitmapDrawable fails this cast;
                    // the exception is printed and the page keeps what it showed before. A null
                    // result is skipped entirely.
                    BitmapDrawable bd = (BitmapDrawable) resource;
                    photoView.setImage(bd.getBitmap());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
