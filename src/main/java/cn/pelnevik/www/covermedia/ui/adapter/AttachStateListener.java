/*
 * Waits for a broadcast row's root view to attach to a window, then posts a HeadLayoutResizer that
 * reads this listener's holder and position to size the head layout.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

class AttachStateListener implements View.OnAttachStateChangeListener {

    final BroadcastAdapter.ViewHolder holder;
    final int position;

    AttachStateListener(BroadcastAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Unregisters from mRoot so this instance posts at most one resize.
        holder.mRoot.removeOnAttachStateChangeListener(this);
        holder.mHeadLayout.post(new HeadLayoutResizer(this));
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Detaching before any attach also unregisters, so no resize is posted.
        holder.mRoot.removeOnAttachStateChangeListener(this);
    }

}
