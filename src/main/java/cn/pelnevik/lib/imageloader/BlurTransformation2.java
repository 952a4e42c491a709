/*
 * Glide bitmap transformation that blurs a bitmap through BlurUtils when blur is on and then
 * rounds its corners by a pixel radius. The blur flag is read from the ImageLoader singleton when
 * the object is built. Both the flag and the radius go into the disk cache key, equals and
 * hashCode, so Glide treats transformations that differ in either one as distinct.
 */
package cn.pelnevik.lib.imageloader;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class BlurTransformation2 extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    /**
     * Corner radius in pixels; a value of 0 or less skips the rounding step in transform.
     */
    private int radius = 0;

    // The blur setting as it was when this transformation was made, so that the cache keys below
    // tell a blurred result from an unblurred one.
    private final boolean blur = ImageLoader.getInstance().isBlurEnabled();

    public BlurTransformation2(){
        super();
    }

    public BlurTransformation2(int radius){
        super();
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap b = BlurUtils.applyBlurIfEnabled(toTransform, blur);
        // If the blur step gives null, null is returned without rounding.
        if (b == null) return null;
        if (radius > 0)
            b = TransformationUtils.roundedCorners(pool, b, radius);
        return b;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // The key string joins the fixed prefix, the radius and the blur flag, so radius 6 with
        // blur on adds "6true" after the prefix.
        digest.update(("COM.EXAMPLE.APP.BLURTRANSFORMATION" + radius + blur).getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation2 && ((BlurTransformation2) o).radius == radius
                && ((BlurTransformation2) o).blur == blur;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash equally; radius 6 with blur on
        // adds 6000 + 1 to the prefix's hash.
        return "COM.EXAMPLE.APP.BLURTRANSFORMATION".hashCode() + radius * 1000 + (blur ? 1 : 0);
    }

    @Override
    public String toString() {
        // Reports only the radius and leaves out the blur flag.
        return "BlurTransformation(radius=" + radius + ")";
    }
}
