package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.f.a.d_2;
import com.bumptech.glide.load.c.e.c_2;

/**
 * Puts a loaded drawable into the picture fragment and hides the loading indicator first (8 is
 * View.GONE).
 */
class PicImageTarget extends d_2 {
    final cn.pelnevik.www.covermedia.ui.fragment.NewsDetailPicFragment fragment;

    
    PicImageTarget(cn.pelnevik.www.covermedia.ui.fragment.NewsDetailPicFragment newsDetailPicFragment, ImageView imageview)
    {
        super(imageview);
        this.fragment = newsDetailPicFragment;
    }

    /**
     * A null drawable is ignored and the indicator stays visible. A drawable that is neither a c_2
     * nor a BitmapDrawable fails the cast, and its stack trace is only printed.
     */
    @Override
    protected void a(Drawable drawable)
    {
        if (drawable == null)
            return;
        try
        {
            if (fragment.mImageLoading != null)
                fragment.mImageLoading.setVisibility(8);
            if (drawable instanceof c_2)
            {
                c_2 animatedDrawable = (c_2)drawable;
                animatedDrawable.a(0);
                c.setImageDrawable(animatedDrawable);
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
