/*
 * RecyclerView adapter for a city list in which each TreeEntity's own getViewType value picks the
 * row. Type 104 gives a label row bound through CityLabelHolder. Any other value gives a
 * CityListHolder row whose indent level is set to that same value. setItems replaces the list and
 * refreshes every row. getItems returns the live list, so changes made through it are not shown
 * until the adapter is notified.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.citylist.LabelEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.TreeEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.CityLabelHolder;
import cn.pelnevik.www.covermedia.ui.holder.CityListHolder;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<TreeEntity> items = new ArrayList<>();

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 104 inflates the label layout. Every other type shares the list layout and
        // holder class, whatever indent it carries.
        if (viewType == 104){
            View itemView;
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_city_label, parent, false);
            return new CityLabelHolder(itemView);
        }
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_city_list_layout, parent, false);
        return new CityListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        TreeEntity item = items.get(position);
        if (viewType == 104){
            CityLabelHolder viewHolder = (CityLabelHolder) holder;
            // Items that report type 104 must be LabelEntity instances, or this cast throws
            // ClassCastException.
            viewHolder.bindLabel((LabelEntity) item);
        }else {
            CityListHolder viewHolder = (CityListHolder) holder;
            // The view type doubles as the indent level. For example, an item reporting 2 is bound
            // with setIndentLevel(2).
            viewHolder.setIndentLevel(viewType);
            viewHolder.bind(item,this);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    public void setItems(List<TreeEntity> items) {
        // Keeps the caller's list reference rather than a copy.
        this.items = items;
        notifyDataSetChanged();
    }

    public List<TreeEntity> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
