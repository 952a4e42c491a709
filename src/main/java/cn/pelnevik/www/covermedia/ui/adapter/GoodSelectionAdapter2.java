/*
 * Recycler adapter that lays out good-selection entries as grid cells, each shown by a
 * GoodSelectionHolder built from the grid item layout with this adapter and the value 2.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.GoodSelectionHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class GoodSelectionAdapter2 extends BaseSuperRecyclerViewAdapter<DynamicItemEntity> {

    public GoodSelectionAdapter2(SuperRecyclerView mRecyclerView) {
        super(mRecyclerView);
    }

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        ((GoodSelectionHolder) (holder)).bind(getContext(), getData().get(position), position);
    }

    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new GoodSelectionHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_good_selection_grid_item,parent, false), this, 2);
    }

    @Override
    public int getItemType(int position) {
        // A constant type means every row uses one holder kind, which the GoodSelectionHolder cast
        // in onBindItemHolder depends on.
        return 3;
    }


}
