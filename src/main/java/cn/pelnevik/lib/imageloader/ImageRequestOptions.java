package cn.pelnevik.lib.imageloader;

import android.graphics.Bitmap;

import com.bumptech.glide.load.a.s;
import com.bumptech.glide.load.t;

@SuppressWarnings("all")
public final class ImageRequestOptions extends com.bumptech.glide.f.h_2 implements Cloneable {

    @Override
    public ImageRequestOptions a(float arg0) {
        return  (ImageRequestOptions) super.a(arg0);
    }

    @Override
    public ImageRequestOptions a(int arg0) {
        return  (ImageRequestOptions) super.a(arg0);
    }

    @Override
    public ImageRequestOptions b(int arg0) {
         return  (ImageRequestOptions) super.b(arg0);
    }

    @Override
    public ImageRequestOptions a(Class<?> arg0) {
         return (ImageRequestOptions) super.a(arg0);
    }

    @Override
    public ImageRequestOptions b(boolean arg0) {
         return (ImageRequestOptions) super.b(arg0);
    }

    @Override
    public ImageRequestOptions a(s arg0) {
         return (ImageRequestOptions) super.a(arg0);
    }

    @Override
    public ImageRequestOptions a(boolean arg0) {
        return  (ImageRequestOptions) super.a(arg0);
    }

    @Override
    public ImageRequestOptions a(com.bumptech.glide.k_2 arg0) {
        return  (ImageRequestOptions) super.a(arg0);
    }

    @Override
    public ImageRequestOptions a(com.bumptech.glide.load.l option) {
        return  (ImageRequestOptions) super.a(option);
    }

    @Override
    public ImageRequestOptions a(com.bumptech.glide.load.b_2 arg0) {
        return  (ImageRequestOptions) super.a(arg0);
    }

    @Override
    public ImageRequestOptions a(com.bumptech.glide.load.c.a.m arg0) {
         return (ImageRequestOptions) super.a(arg0);
    }

    @Override
    public <T> ImageRequestOptions a(com.bumptech.glide.load.o<T> o, T arg1) {
         return (ImageRequestOptions) super.a(o,arg1);
    }

    @Override
    public ImageRequestOptions a(com.bumptech.glide.f.a_2<?> arg0) {
         return (ImageRequestOptions) super.a(arg0);
    }

    @Override
    public ImageRequestOptions a(t<Bitmap> arg0){
        return (ImageRequestOptions) super.a(arg0);
    }

    @Override
    @SafeVarargs
    final public ImageRequestOptions a(t<Bitmap>... arg0)
    {
        return  (ImageRequestOptions) super.a(arg0);
    }

    @Override
    public ImageRequestOptions a() {
        return  (ImageRequestOptions) super.a();
    }

    @Override
    public ImageRequestOptions b() {
        return  (ImageRequestOptions) super.b();
    }

    @Override
    public ImageRequestOptions c() {
        return  (ImageRequestOptions) super.c();
    }

    @Override
    public ImageRequestOptions clone() {
        return  (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions G() {
        return  (ImageRequestOptions) super.G();
    }

    @Override
    public ImageRequestOptions H() {
        return  (ImageRequestOptions) super.H();
    }

    @Override
    public ImageRequestOptions I() {
        return  (ImageRequestOptions) super.I();
    }

    @Override
    public ImageRequestOptions F() {
        super.F();
        return  this;
    }

    @Override
    public ImageRequestOptions a(int width,int height)
    {
        return  (ImageRequestOptions) super.a(width,height);
    }
}
