/*
 * RequestOptions subclass whose overrides call the parent and cast the result back, so option
 * chains keep ImageRequestOptions as their type. ImageRequestManager stores its default options as
 * this class. The casts rely on Glide's option methods returning the object they were called on,
 * and on clone keeping the runtime class.
 */
package cn.pelnevik.lib.imageloader;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;

/**
 * Hides the unchecked-cast warnings from the overrides below.
 */
@SuppressWarnings("all")
public final class ImageRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    @Override
    public ImageRequestOptions sizeMultiplier(float arg0) {
        return  (ImageRequestOptions) super.sizeMultiplier(arg0);
    }

    @Override
    public ImageRequestOptions placeholder(int arg0) {
        return  (ImageRequestOptions) super.placeholder(arg0);
    }

    @Override
    public ImageRequestOptions error(int arg0) {
         return  (ImageRequestOptions) super.error(arg0);
    }

    @Override
    public ImageRequestOptions decode(Class<?> arg0) {
         return (ImageRequestOptions) super.decode(arg0);
    }

    @Override
    public ImageRequestOptions useAnimationPool(boolean arg0) {
         return (ImageRequestOptions) super.useAnimationPool(arg0);
    }

    @Override
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy arg0) {
         return (ImageRequestOptions) super.diskCacheStrategy(arg0);
    }

    @Override
    public ImageRequestOptions skipMemoryCache(boolean arg0) {
        return  (ImageRequestOptions) super.skipMemoryCache(arg0);
    }

    @Override
    public ImageRequestOptions priority(com.bumptech.glide.Priority arg0) {
        return  (ImageRequestOptions) super.priority(arg0);
    }

    @Override
    public ImageRequestOptions signature(com.bumptech.glide.load.Key option) {
        return  (ImageRequestOptions) super.signature(option);
    }

    @Override
    public ImageRequestOptions format(com.bumptech.glide.load.DecodeFormat arg0) {
        return  (ImageRequestOptions) super.format(arg0);
    }

    @Override
    public ImageRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy arg0) {
         return (ImageRequestOptions) super.downsample(arg0);
    }

    @Override
    public <T> ImageRequestOptions set(com.bumptech.glide.load.Option<T> o, T arg1) {
         return (ImageRequestOptions) super.set(o,arg1);
    }

    @Override
    public ImageRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> arg0) {
         return (ImageRequestOptions) super.apply(arg0);
    }

    @Override
    public ImageRequestOptions transform(Transformation<Bitmap> arg0){
        return (ImageRequestOptions) super.transform(arg0);
    }

    @Override
    @SafeVarargs
    final public ImageRequestOptions transform(Transformation<Bitmap>... arg0)
    {
        return  (ImageRequestOptions) super.transform(arg0);
    }

    @Override
    public ImageRequestOptions centerInside() {
        return  (ImageRequestOptions) super.centerInside();
    }

    @Override
    public ImageRequestOptions centerCrop() {
        return  (ImageRequestOptions) super.centerCrop();
    }

    @Override
    public ImageRequestOptions fitCenter() {
        return  (ImageRequestOptions) super.fitCenter();
    }

    @Override
    public ImageRequestOptions clone() {
        return  (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions circleCrop() {
        return  (ImageRequestOptions) super.circleCrop();
    }

    @Override
    public ImageRequestOptions dontTransform() {
        return  (ImageRequestOptions) super.dontTransform();
    }

    @Override
    public ImageRequestOptions disallowHardwareConfig() {
        return  (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public ImageRequestOptions lock() {
        super.lock();
        return  this;
    }

    @Override
    public ImageRequestOptions override(int width,int height)
    {
        return  (ImageRequestOptions) super.override(width,height);
    }
}
