package cn.pelnevik.www.covermedia.event;

/**
 * The detail web view finished its layout, successfully or not.
 */
public class WebViewLayoutFinishEvent {

    private boolean success;

    public WebViewLayoutFinishEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
