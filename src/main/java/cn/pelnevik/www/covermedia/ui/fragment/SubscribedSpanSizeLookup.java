/*
 * Span sizes for the subscribed list grid: positions 0 and 4 take 3 spans and all others take 1.
 * In alternating mode every multiple of 4 (0, 4, 8, …) takes 3.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

class SubscribedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {


    final SubscribedListFragment fragment;
    final boolean alternating;

    SubscribedSpanSizeLookup(SubscribedListFragment fragment, boolean alternating){
        this.fragment = fragment;
        this.alternating = alternating;
    }

    @Override
    public int getSpanSize(int position) {

        if (alternating) {
            return (position % 4 == 0 ? 3 : 1);
        } else {
            return (position == 0 || position == 4 ? 3 : 1);
        }
    }
}
