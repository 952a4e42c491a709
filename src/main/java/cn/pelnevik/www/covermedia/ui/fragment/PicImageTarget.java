package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Puts a loaded drawable into the picture fragment and hides the loading indicator first.
 */
class PicImageTarget extends DrawableImageViewTarget {
    final cn.pelnevik.www.covermedia.ui.fragment.NewsDetailPicFragment fragment;

    
    PicImageTarget(cn.pelnevik.www.covermedia.ui.fragment.NewsDetailPicFragment newsDetailPicFragment, ImageView imageview)
    {
        super(imageview);
        this.fragment = newsDetailPicFragment;
    }

    /**
     * A null drawable is ignored and the indicator stays visible. A drawable that is neither a GifDrawable
     * nor a BitmapDrawable fails the cast, and its stack trace is only printed.
     */
    @Override
    protected void setResource(Drawable drawable)
    {
        if (drawable == null)
            return;
        try
        {
            if (fragment.mImageLoading != null)
                fragment.mImageLoading.setVisibility(View.GONE);
            if (drawable instanceof GifDrawable)
            {
                GifDrawable animatedDrawable = (GifDrawable)drawable;
                animatedDrawable.setLoopCount(0);
                view.setImageDrawable(animatedDrawable);
                return;
            }
            BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            fragment.mImageView.setImage(bitmapDrawable.getBitmap());
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
