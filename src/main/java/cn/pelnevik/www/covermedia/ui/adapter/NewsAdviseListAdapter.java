/*
 * A recycler adapter for advise entries that picks each row's holder from the entity's show type.
 * Show type 1 inflates a rank-entry row that shows the entity's content as its title. Every other
 * type builds an AdviseItemView. That view is given the adapter's advise type, the listener and a
 * flag derived from the channel. Both holders share a base class, so binding is a single cast and
 * a call to bind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsAdviseInfoEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.view.AdviseItemView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class NewsAdviseListAdapter extends BaseSuperRecyclerViewAdapter<NewsAdviseInfoEntity> {
    /**
     * Starts at 1 and can be replaced through setAdviseType. Each item row reads it again when it
     * is bound.
     */
    private int adviseType = 1;
    private AdviseItemView.ActionListener actionListener;
    /**
     * Must be set before any non-rank row is bound, because AdviseItemHolder.bind reads its item
     * type.
     */
    private ChannelEntity channel;

    public NewsAdviseListAdapter(SuperRecyclerView superRecyclerView,AdviseItemView.ActionListener actionListener) {
        super(superRecyclerView);
        this.actionListener = actionListener;
    }
    public void setChannel(ChannelEntity channel) {
        this.channel = channel;
    }

    /**
     * Both holder kinds extend AdviseBaseHolder, so this cast works for either view type.
     */
    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        ((AdviseBaseHolder) holder).bind(position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // view type 1 is the entry to the advise rank list
        if(viewType == 1){
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_advise_rank_enter_layout,null);
            return new AdviseRankViewHolder(view);
        }else{
            AdviseItemView rowView = new AdviseItemView(getContext());
            return new AdviseItemHolder(rowView);
        }
    }

    @Override
    public int getItemViewTypeAt(int position) {
        // Show type 1 produces the rank-entry holder in onCreateItemViewHolder, and any other
        // value produces an AdviseItemHolder.
        return getDataList().get(position).getShowType();
    }

    public void setAdviseType(int adviseType) {
        this.adviseType = adviseType;
    }

    /**
     * Its empty bind gives onBindItemViewHolder one method to call, and each subclass overrides
     * it.
     */
    class AdviseBaseHolder extends BaseViewHolder{
        AdviseBaseHolder(View itemView) {
            super(itemView);
        }
        public void bind(int position){

        }
    }
    class AdviseItemHolder extends AdviseBaseHolder{

        AdviseItemHolder(AdviseItemView itemView) {
            super(itemView);
        }
        public void bind(int position){
            AdviseItemView adviseItemView = (AdviseItemView) itemView;
            adviseItemView.setAdviseType(adviseType);
            // The third argument is true only when the channel's item type is 3.
            adviseItemView.bindAdvise(getDataList().get(position),true,channel.getItemType() == 3,position);
            adviseItemView.setActionListener(actionListener);
        }
    }
    class AdviseRankViewHolder extends AdviseBaseHolder{
        /**
         * This field is filled by the generated ViewBinding class and cleared again by unbind.
         */
        @BindView(R.id.rv_rank_title) TextView tvRankTitleView;
        AdviseRankViewHolder(View itemView) {
            super(itemView);
        }
        public void bind(int position){
            NewsAdviseInfoEntity model = getDataList().get(position);
            tvRankTitleView.setText(model.getContent());
        }
    }
}
