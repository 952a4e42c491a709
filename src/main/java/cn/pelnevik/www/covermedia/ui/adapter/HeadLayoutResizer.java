/*
 * Sets the head layout's height to the root view's measured height minus a top margin, taking a
 * separate dimension for the first row; AttachStateListener posts it once the row is attached.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.widget.RelativeLayout;

import com.hongyuan.news.R;

class HeadLayoutResizer implements Runnable {

    final AttachStateListener listener;

    HeadLayoutResizer(AttachStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        int otherMarginTop = ((BroadcastAdapter.ViewHolder)listener.holder).itemView.getResources().getDimensionPixelSize(R.dimen.other_zhubo_top);
        int marginTop = otherMarginTop;
        // Only position 0 uses first_zhubo_top; for example, a root 600px high with a 40px margin
        // gives a 560px head.
        if (listener.position == 0) {
            marginTop = ((BroadcastAdapter.ViewHolder)listener.holder).itemView.getResources().getDimensionPixelSize(R.dimen.first_zhubo_top);
        }
        ((RelativeLayout.LayoutParams)listener.holder.mHeadLayout.getLayoutParams()).height = listener.holder.mRoot.getHeight() - marginTop;
        // Changing the LayoutParams field alone does not re-measure the view, so a layout pass is
        // requested; the cast above requires the head layout's parent to be a RelativeLayout.
        listener.holder.mHeadLayout.requestLayout();
    }

}
