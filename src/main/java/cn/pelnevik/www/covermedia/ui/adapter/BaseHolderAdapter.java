/*
 * Narrows the base adapter to a single view type: subclasses only implement bindItem, which
 * receives the item, its position and the holder already cast to VH.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.SparseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

public abstract class BaseHolderAdapter<T, VH extends SparseViewHolder>
        extends BaseSuperRecyclerViewAdapter<T> {

    public BaseHolderAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    public abstract void bindItem(VH holder, final T t, int position);

    @Override
    public void onBindHolder(BaseViewHolder holder, int position) {
        // Unchecked cast: the holder created for this adapter must be a VH, or binding throws
        // ClassCastException.
        bindItem((VH) holder, getDataList().get(position), position);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }
}
