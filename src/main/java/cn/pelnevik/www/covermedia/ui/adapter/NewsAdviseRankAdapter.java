/*
 * A ranking list adapter in which every row uses the same layout and holder. For each position,
 * bind fills the rank badge, the avatar, the red marker, the name and the reply count from the
 * entity at that position. It also hides the divider under the final row. Each visual setting is
 * written in every branch, because recycled holders keep whatever state the last position left on
 * them.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsAdviseRankInfoEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class NewsAdviseRankAdapter extends BaseSuperRecyclerViewAdapter<NewsAdviseRankInfoEntity>{
    public NewsAdviseRankAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        ((AdviseRankViewHolder) holder).bind(position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false keeps the layout params from the XML. The
        // RecyclerView attaches the view itself.
        return new AdviseRankViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_advise_rank_layout, parent, false));
    }

    @Override
    public int getItemViewTypeAt(int position) {
        // There is only one row type, so the view type passed to onCreateItemViewHolder is
        // ignored.
        return 1;
    }

    class AdviseRankViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_rank_no)TextView tvRankNoView;
        @BindView(R.id.iv_rank_head) ImageView ivRankHeadView;
        @BindView(R.id.iv_advise_rank_red)ImageView ivRankRedView;
        @BindView(R.id.tv_advise_rank_name)TextView tvRankNameView;
        @BindView(R.id.tv_advise_reply_times) TextView tvRankReplyTimes;
        @BindView(R.id.view_divider) View dividerView;
        public AdviseRankViewHolder(View itemView) {
            super(itemView);
        }

        void bind(int position){
            NewsAdviseRankInfoEntity model = getDataList().get(position);
            // the first three places show a medal icon instead of a number
            if(position == 0){
                tvRankNoView.setText("");
                tvRankNoView.setBackgroundResource(R.mipmap.icon_advise_rank1);
            }else if(position == 1){
                tvRankNoView.setText("");
                tvRankNoView.setBackgroundResource(R.mipmap.icon_advise_rank2);
            }else if(position == 2){
                tvRankNoView.setText("");
                tvRankNoView.setBackgroundResource(R.mipmap.icon_advise_rank3);
            }else{
                // The background is removed so that a holder recycled from a top-three row does
                // not keep its medal.
                tvRankNoView.setBackground(null);
                // Ranks are 1-based. For example, position 3 shows "4".
                tvRankNoView.setText(String.valueOf(position + 1));
            }
            // The default avatar is passed twice, once as the placeholder and once as the error
            // image, so a missing URL still shows an avatar.
            ImageLoader.getInstance().loadImage(getContext(),model.getImg_url(),ivRankHeadView,R.mipmap.ic_avatar_default_in_profile_act,R.mipmap.ic_avatar_default_in_profile_act);
            if(model.isHas_red()){
                ivRankRedView.setVisibility(View.VISIBLE);
            }else{
                ivRankRedView.setVisibility(View.GONE);
            }
            tvRankNameView.setText(model.getName());
            tvRankReplyTimes.setText(String.valueOf(model.getReply_count()));
            // With 5 entries, only position 4 hides its divider. Every other row sets it visible
            // again in case it was recycled from the last row.
            if(position == getDataList().size() - 1){
                dividerView.setVisibility(View.GONE);
            }else{
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
