/*
 * Shows placeholder skeleton rows, one layout per skeleton item type. The list set by setItems
 * drives both the row count and getItemViewType, and onCreateViewHolder maps that type to a
 * layout. No data is bound to the rows.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.SkeletonItem;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.SkeletonBaseHolder;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class SkeletonAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;

    /**
     * Starts empty, so getItemCount is 0 before setItems. Passing null to setItems would make the
     * next count call throw.
     */
    private List<SkeletonItem> items=new ArrayList<>();


    public SkeletonAdapter(Context context) {
        this.context=context;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view=null;
        // Types: 3 is banner, 1 is list, 5 is grid list and 2 is tab. Any other type falls back to
        // the content layout, so an unknown type still gets a row.
        if(viewType==3){
            view= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_news_skeleton_child_banner_layout,parent,false);
        }else if(viewType == 1){
            view= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_news_skeleton_child_list_layout,parent,false);
        }else if(viewType == 5){
            view= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_news_skeleton_child_grid_list_layout,parent,false);
        }else if(viewType==2){
            view= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_news_skeleton_child_tab_layout,parent,false);

        }else{
            view=LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_news_skeleton_child_content_layout,parent,false);
        }

        BaseViewHolder baseViewHolder=new SkeletonBaseHolder(view);


        return baseViewHolder;
    }

    /**
     * Nothing to bind: each row shows only its inflated layout.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }

    public void setItems(List<SkeletonItem> items) {
        // Keeps the caller's list reference rather than a copy, then redraws every row; later
        // changes to that list show up on the next refresh.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public SkeletonItem getItem(int position){
        return items.get(position);
    }


}
