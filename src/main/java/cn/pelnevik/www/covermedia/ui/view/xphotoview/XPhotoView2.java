package cn.pelnevik.www.covermedia.ui.view.xphotoview;

/**
 * Stand-in written from its callers (the class was missing): only its listener type is used; it
 * is XPhotoView's tap listener (tap and exit).
 */
public final class XPhotoView2 {

    private XPhotoView2() {
    }

    public interface PhotoTapListener extends PhotoGestureHandler.PhotoTapListener {
    }
}
