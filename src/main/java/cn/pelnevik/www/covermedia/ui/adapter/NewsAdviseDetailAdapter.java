/*
 * Shows a news tip's detail screen as a list whose position 0 is an AdviseItemView header for the
 * tip and whose other positions are reply rows. setAdviseInfo stores the tip and puts its replies
 * in the data list, which sets the item count. Both holder types read the stored tip, not the data
 * list, so setAdviseInfo must run before binding. The reply flag and tip type are read at bind
 * time, so changing them affects only rows bound afterwards.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.NewsAdviseInfoEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.view.AdviseItemView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DateUtil;

import com.hongyuan.news.R;

/**
 * Description  爆料详情页适配器
 */

public class NewsAdviseDetailAdapter extends BaseSuperRecyclerViewAdapter<NewsAdviseInfoEntity.ReplyInfo> {


    /**
     * getItemViewType returns these type IDs and onCreateViewHolder matches them to pick the
     * holder class.
     */
    private final int adviseViewType = 1;
    private final int replyViewType = 2;

    private NewsAdviseInfoEntity adviseInfo;
    private boolean allowReply = true;

    private int adviseType = 1;

    private AdviseItemView.ActionListener actionListener;

    public NewsAdviseDetailAdapter(SuperRecyclerView superRecyclerView, AdviseItemView.ActionListener actionListener) {
        super(superRecyclerView);
        this.actionListener = actionListener;
    }


    @Override
    public int getItemCount() {
        // The count comes from the reply list that setAdviseInfo placed in the data list.
        return getDataList().size();
    }

    public void setAdviseInfo(NewsAdviseInfoEntity adviseInfo) {
        // A null tip is ignored, so the previous tip and its replies stay shown.
        if(adviseInfo != null){
            this.adviseInfo = adviseInfo;
            setDataList(this.adviseInfo.getReplies());
        }
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if(holder instanceof AdviseViewHolder){
            ((AdviseViewHolder)holder).bind(adviseInfo);
        }else if(holder instanceof ClueReplyViewHolder){
            ((ClueReplyViewHolder)holder).bindReply(position);
        }
    }

    public void setAllowReply(boolean allowReply) {
        this.allowReply = allowReply;
    }
    //爆料item UI
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == adviseViewType){
            return new AdviseViewHolder(new AdviseItemView(getContext()));
        }
        // With a null parent, the inflater ignores the layout params of the row's root view, so
        // the RecyclerView applies its own defaults.
        return new ClueReplyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_clue_reply_layout, null));
    }

    // 我们在 adviseInfo.getReplies() 前面加了一个 位置：0  ，相当于每个列表头部多了一个判断条件
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? adviseViewType : replyViewType;
    }

    public void setAdviseType(int adviseType) {
        this.adviseType = adviseType;
    }

    private class AdviseViewHolder extends BaseViewHolder{
        AdviseViewHolder(AdviseItemView itemView) {
            super(itemView);
        }
        void bind(NewsAdviseInfoEntity entity){
            AdviseItemView itemView = (AdviseItemView) this.itemView;
            itemView.setAdviseType(adviseType);
            itemView.bindAdvise(entity,false,allowReply,-1);
            itemView.setActionListener(actionListener);

        }
    }

    class ClueReplyViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_clue_reply_layout)
        LinearLayout replyLayout;
        @BindView(R.id.tv_clue_reply_date)
        TextView replyDateView;
        @BindView(R.id.tv_clue_reply_content)
        TextView replyContent;
        @BindView(R.id.iv_clue_new_reply)
        ImageView replyRedPoint;

        ClueReplyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Visibility, line limit and the red new-reply dot are reset on every bind, because a
         * recycled holder may still show an earlier reply's state.
         */
        void bindReply(int position) {
            replyLayout.setVisibility(View.VISIBLE);
            // The reply is taken from the stored tip's list at the adapter position.
            NewsAdviseInfoEntity.ReplyInfo replyInfo = adviseInfo.getReplies().get(position);
            replyDateView.setText(DateUtil.toMonthDay(replyInfo.getReply_time()));
            replyContent.setMaxLines(Integer.MAX_VALUE);
            replyContent.setText(replyInfo.getReply_content());
            replyRedPoint.setVisibility(View.GONE);
        }
    }
}
