/*
 * Delivers a drawable loaded for a preview page into the XPhotoView. A GifDrawable is handed over
 * as raw bytes through setGif, any other drawable goes in as its bitmap through setImage, and a
 * null drawable is ignored.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

class PreviewImageTarget extends DrawableImageViewTarget {
  final MediaPreviewAdapter adapter;

  final XPhotoView photoView;

  PreviewImageTarget(MediaPreviewAdapter adapter, ImageView view, XPhotoView photoView) {
    super(view);
    this.adapter = adapter;
    this.photoView = photoView;
  }

  @Override
  protected void setResource(Drawable drawable) {
    if (drawable != null) {
    try {
    if ((drawable instanceof GifDrawable)) {
    GifDrawable gifDrawable = (GifDrawable) drawable;
    gifDrawable.setLoopCount(0);
    photoView.setGif(com.bumptech.glide.util.ByteBufferUtil.toBytes(gifDrawable.getBuffer()));
    } else  {
    // Any non-GIF drawable is cast to BitmapDrawable; if that cast or the byte conversion throws,
    // the exception is printed and the view is left as it was.
    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
    photoView.setImage(bitmapDrawable.getBitmap());
    }
    } catch (Exception e) {
    e.printStackTrace();
    }
    }}
}
