package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

class VrConfigProvider extends c.b.a.c_2 {

    final CoverVrPlayerView view;

    VrConfigProvider(CoverVrPlayerView view) {
        this.view = view;
    }

    /**
     * The index is ignored; every index gets the same built configuration.
     */
    @Override
    public c.b.a.a_2 a(int index) {
        c.b.a.a_2.a_3 builder = c.b.a.a_2.b();
        builder.a(90.0f);
        return builder.a();
    }
}
