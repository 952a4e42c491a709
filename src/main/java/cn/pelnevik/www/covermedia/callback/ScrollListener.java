/*
 * Callback for list scrolls that receives the RecyclerView together with an offset and a state
 * value.
 */
package cn.pelnevik.www.covermedia.callback;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollListener {
    void onScrolled(RecyclerView recyclerView, int slideOffset, int slideState);
}
