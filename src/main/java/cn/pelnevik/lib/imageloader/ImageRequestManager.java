/*
 * Glide RequestManager subclass that builds requests as ImageRequestBuilder and holds its default
 * options as ImageRequestOptions. as constructs the custom builder, the typed overrides cast the
 * parent's results to it, and setRequestOptions converts plain options before passing them to the
 * parent.
 */
package cn.pelnevik.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

@SuppressWarnings("all")
public class ImageRequestManager extends com.bumptech.glide.RequestManager {

    public ImageRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>)super.asBitmap();
    }

    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public ImageRequestBuilder<File> asFile() {
        return (ImageRequestBuilder<File>) super.asFile();
    }

    @Override
    public ImageRequestBuilder<Drawable> load(Object arg0) {
        return (ImageRequestBuilder<Drawable>) super.load(arg0);
    }

    @Override
    public ImageRequestBuilder<Drawable> load(String arg0) {
        return (ImageRequestBuilder<Drawable>) super.load(arg0);
    }

    @Override
    public ImageRequestBuilder<File> download(Object model) {
        return (ImageRequestBuilder<File>) super.download(model);
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // Plain RequestOptions are copied into a new ImageRequestOptions through apply; options
        // that are already of that class pass through unchanged.
        if (!(options instanceof ImageRequestOptions))
        {
            options = new ImageRequestOptions().apply(options);
        }
        super.setRequestOptions(options);
    }
}
