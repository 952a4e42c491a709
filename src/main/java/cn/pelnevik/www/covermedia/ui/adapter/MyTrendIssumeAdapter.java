/*
 * Lists a user's trend posts in a SuperRecyclerView with one row type, each row a DynamicItemView
 * fed by a DynamicItemEntity from the shared data list. On bind, the holder reads the issue type
 * from the owning TrendIssueFragment to tag the entity's source, wraps the entity in
 * DynamicItemData with the follow button hidden, and sets the avatar and presenter listeners. Rows
 * leave the list either through a holder's delete, which then asks the fragment to refresh, or
 * through removeByDynamicId.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.ui.fragment.TrendIssueFragment;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;

import com.hongyuan.news.R;

public class MyTrendIssumeAdapter extends BaseSuperRecyclerViewAdapter<DynamicItemEntity> {

    long userId;

    TrendIssueFragment trendFragment;

    public MyTrendIssumeAdapter(SuperRecyclerView superRecyclerView, long userId ,TrendIssueFragment trendIssueFragment) {
        super(superRecyclerView);
        this.userId = userId;
        trendFragment = trendIssueFragment;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        BaseTrendViewHolder viewHolder = (BaseTrendViewHolder) holder;
        viewHolder.bind(getDataList().get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseTrendViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_trend_issue, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    public class BaseTrendViewHolder extends BaseViewHolder {

        BaseTrendViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.dynamic_info_view)
        DynamicItemView mView;

        public void bind(DynamicItemEntity entity) {


            int size = 0;
            // Issue type 0 tags the entity with source 6 and type 1 tags it with 7; any other type
            // leaves the entity's existing source untouched.
            if(trendFragment.getIssueType() == 0){
                size =  6;
                entity.setFrom(size);
            }else if (trendFragment.getIssueType() == 1){
                size =  7;
                entity.setFrom(size);
            }


            DynamicItemData data = DynamicItemData.create(entity, true, true, 0);
            data.setShowFollowBtn(false);
            mView.setData(data);

            mView.setAvatarClickListener(new UserAvatarClickListener(this,entity));
            // The presenter and its delete listener are built again on every bind, so a recycled
            // row always holds the entity it currently shows.
            mView.setPrenter(new TrendTopicItemView(this,itemView.getContext(),data,new TrendDeleteListener(this,entity)));
        }

        public void delete(){
            // The current position is read, that one entry is removed, and the same index is
            // passed to notifyItemRangeRemoved with a count of 1.
            int adapterPosition = getAdapterPosition();
            getDataList().remove(adapterPosition);
            MyTrendIssumeAdapter.this.notifyItemRangeRemoved(adapterPosition,1);
            TrendIssueFragment subjectHomeFragment = trendFragment;
            if (subjectHomeFragment != null){
                // The refresh is posted 500 ms after the removal is notified; without a fragment,
                // no refresh happens.
                subjectHomeFragment.postRefreshDelayed(500L);

            }

        }
    }
    /**
     * Removes only the first entry whose dynamic ID matches and notifies that index. Returning at
     * once stops the for-each loop from going on over the changed list. If no ID matches, nothing
     * changes.
     */
    public void removeByDynamicId(long id){
        int i =0;
        for(DynamicItemEntity dynamicId:getDataList()){
            if(dynamicId.getDynamic_id() == id){
                getDataList().remove(i);
                notifyItemRemoved(i);
                return;
            }
            i++;
        }
    }
}
