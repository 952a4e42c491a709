/*
 * Forwards debounced clicks on a tips list item to the view holder's onItemClick; the debouncing
 * base class drops clicks that arrive in quick succession.
 */
package cn.pelnevik.www.covermedia.util;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ItemClickListener2 extends DebouncingOnClickListener {
    final ArticleReportUtil$DataTipsAdapter$ItemViewHolder_ViewBinding binding;
    final ArticleReportUtil.DataTipsAdapter.ItemViewHolder holder;

    ItemClickListener2(ArticleReportUtil$DataTipsAdapter$ItemViewHolder_ViewBinding binding,
                       ArticleReportUtil.DataTipsAdapter.ItemViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onItemClick();
    }
}
