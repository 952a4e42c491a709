/*
 * Director factory for the VR view that ignores the requested index and builds every director with
 * pitch 90 and otherwise the builder's defaults.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

class VrConfigProvider extends com.asha.vrlib.MD360DirectorFactory {

    final CoverVrPlayerView view;

    VrConfigProvider(CoverVrPlayerView view) {
        this.view = view;
    }

    @Override
    public com.asha.vrlib.MD360Director createDirector(int index) {
        com.asha.vrlib.MD360Director.Builder builder = com.asha.vrlib.MD360Director.builder();
        builder.setPitch(90.0f);
        return builder.build();
    }
}
