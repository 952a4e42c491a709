package cn.pelnevik.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.a.s;
import com.bumptech.glide.load.t;

@SuppressWarnings("all")
public class ImageRequestBuilder<TranscodeType> extends com.bumptech.glide.o<TranscodeType> implements Cloneable{
    ImageRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.q_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> F() {
        super.F();
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> G() {
        return (ImageRequestBuilder<TranscodeType>) super.G();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> H() {
        return (ImageRequestBuilder<TranscodeType>) super.H();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> I() {
        return (ImageRequestBuilder<TranscodeType>) super.I();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(float value) {
        return (ImageRequestBuilder<TranscodeType>) super.a(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(int i) {
        return (ImageRequestBuilder<TranscodeType>) super.a(i);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.a(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(com.bumptech.glide.f.a_2<?> arg0) {
        return (ImageRequestBuilder<TranscodeType>) super.a(arg0);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(com.bumptech.glide.f.g_2<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.a(listener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(com.bumptech.glide.k_2 priority) {
        return (ImageRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(s strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(com.bumptech.glide.load.c.a.m arg0) {
        return (ImageRequestBuilder<TranscodeType>) super.a(arg0);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(com.bumptech.glide.load.l key) {
        return (ImageRequestBuilder<TranscodeType>) super.a(key);
    }

    @Override
    public <Y> ImageRequestBuilder<TranscodeType> a(com.bumptech.glide.load.o<Y> option, Y arg1) {
        return (ImageRequestBuilder<TranscodeType>) super.a(option, arg1);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(t<Bitmap> arg0) {
        return (ImageRequestBuilder<TranscodeType>) super.a(arg0);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(Class<?> decodeClass) {
        return (ImageRequestBuilder<TranscodeType>) super.a(decodeClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.a(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(String string) {
        return (ImageRequestBuilder<TranscodeType>) super.a(string);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(boolean flag) {
        return (ImageRequestBuilder<TranscodeType>) super.a(flag);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> b(int i) {
        return (ImageRequestBuilder<TranscodeType>) super.b(i);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> b(com.bumptech.glide.f.g_2<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.b(listener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> b(boolean flag) {
        return (ImageRequestBuilder<TranscodeType>) super.b(flag);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> d() {
        return (ImageRequestBuilder<TranscodeType>) super.d();
    }
}
