package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.app.Activity;

import com.bumptech.glide.Glide;

import c.b.a.t;

class CoverImageLoader implements t.c_2 {

    final CoverVrPlayerView view;

    final Activity activity;


    CoverImageLoader(CoverVrPlayerView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void a(final c.b.a.f.b_2.b_3 callback) {
        Glide.with(this.activity)
                .c()
                .a(this.view.getUrl())
                .b(new BitmapLoadListener(this, callback))
                .K();
    }
}
