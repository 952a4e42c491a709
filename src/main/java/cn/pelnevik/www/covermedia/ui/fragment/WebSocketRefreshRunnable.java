/*
 * Refreshes the fragment's sections only while the host activity is not finishing, so a late post
 * does nothing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class WebSocketRefreshRunnable implements Runnable {
    final WebSocketDetailFragment fragment;

    WebSocketRefreshRunnable(WebSocketDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void run() {
        if (!fragment.activity.isFinishing()) {
            fragment.refreshSections();
        }
    }
}
