package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.holder.SparseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/**
 * Stand-in written from its users (the class was missing): a single-row-type adapter whose rows
 * are SparseViewHolders. Subclasses create the holder (createHolder) and bind one item
 * (bindItem); MyIncomeMainActivity uses it as a BaseHolderAdapter.
 */
public abstract class SuperRecyclerAdapter<T, VH extends SparseViewHolder> extends BaseHolderAdapter<T, VH> {

    public SuperRecyclerAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }
}
