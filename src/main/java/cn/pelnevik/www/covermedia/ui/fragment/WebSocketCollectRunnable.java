/*
 * Copies is_collect from the fragment's dynamicInfo, reached through holder.host, into the bottom
 * bar's collect state. It then invalidates the bar so it redraws.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class WebSocketCollectRunnable implements Runnable {
    final CollectToggleRunnable holder;

    WebSocketCollectRunnable(CollectToggleRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.host.fragment.mBottomBar.setCollect(this.holder.host.fragment.dynamicInfo.is_collect);
        this.holder.host.fragment.mBottomBar.invalidate();
    }
}
