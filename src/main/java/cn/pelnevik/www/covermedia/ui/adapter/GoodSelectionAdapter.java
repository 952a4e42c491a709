/*
 * Lists DynamicItemEntity items through BaseListAdapter2: createItemHolder inflates
 * topic_channel_good_selection_item into a GoodSelectionHolder, and bindItemHolder hands that
 * holder the context, the item at the position and the position itself.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.GenericAdapterHolder;
import cn.pelnevik.www.covermedia.ui.holder.GoodSelectionHolder;

import com.hongyuan.news.R;

public class GoodSelectionAdapter extends BaseListAdapter2<DynamicItemEntity>{

    /**
     * Set once at construction and passed unchanged to every GoodSelectionHolder, so all rows of
     * one adapter share one selection type.
     */
    private int selectionType;

    public GoodSelectionAdapter(RecyclerView recyclerView,int selectionType) {
        super(recyclerView);
        this.selectionType = selectionType;
    }

    @Override
    public void bindItemHolder(GenericAdapterHolder holder, int position) {
        holder.bind(getContext(),getItems().get(position),position);
    }

    @Override
    public GenericAdapterHolder createItemHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so the RecyclerView attaches it itself.
        return new GoodSelectionHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_channel_good_selection_item,parent,false),this,selectionType);
    }
}
