package cn.pelnevik.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.c.s;

import java.io.File;

@SuppressWarnings("all")
public class ImageRequestManager extends com.bumptech.glide.q_2 {

    public ImageRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.c.m lifecycle, s treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        return new ImageRequestBuilder<>(d, this, resourceClass, e);
    }

    @Override
    public ImageRequestBuilder<Bitmap> c() {
        return (ImageRequestBuilder<Bitmap>)super.c();
    }

    @Override
    public ImageRequestBuilder<Drawable> d() {
        return (ImageRequestBuilder<Drawable>) super.d();
    }

    @Override
    public ImageRequestBuilder<File> e() {
        return (ImageRequestBuilder<File>) super.e();
    }

    @Override
    public ImageRequestBuilder<Drawable> b(Object arg0) {
        return (ImageRequestBuilder<Drawable>) super.b(arg0);
    }

    @Override
    public ImageRequestBuilder<Drawable> a(String arg0) {
        return (ImageRequestBuilder<Drawable>) super.a(arg0);
    }

    @Override
    public ImageRequestBuilder<File> a(Object model) {
        return (ImageRequestBuilder<File>) super.a(model);
    }

    @Override
    protected void a(com.bumptech.glide.f.h_2 options) {
        if (!(options instanceof ImageRequestOptions))
        {
            options = new ImageRequestOptions().a(options);
        }
        super.a(options);
    }
}
