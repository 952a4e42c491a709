/*
 * Binds profit entries to rows of a single layout in the income list. Each row shows the title, a
 * formatted publish time, a type label with a matching local icon chosen by relate_type, and the
 * amount divided by 100. The base SuperRecyclerAdapter drives holder creation and binding, while
 * this class supplies the layout and the per-item fill.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.profit.ProfitVideoEntity;
import cn.pelnevik.www.covermedia.ui.adapter.SuperRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.holder.SparseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.DensityUtil;

import com.hongyuan.news.R;

class VideoIncomeAdapter extends SuperRecyclerAdapter<ProfitVideoEntity, SparseViewHolder> {
    final MyIncomeMainActivity activity;

    VideoIncomeAdapter(MyIncomeMainActivity activity, SuperRecyclerView mRecyclerView) {
        super(mRecyclerView);
        this.activity = activity;
    }

    @Override
    public void bindItem(SparseViewHolder holder, ProfitVideoEntity item, int position) {
        // A null item returns early, leaving whatever the recycled holder showed before.
        if(item == null) return;
        final BigSingleImageView leftImage = (BigSingleImageView) holder.findView(R.id.my_income_video_bg_iv);
        // The title and time views are looked up with ids from butterknife.R, not the app's R.
        final TextView nameTitle = (TextView) holder.findView(butterknife.R.id.title);
        final TextView timeTextView = (TextView) holder.findView(butterknife.R.id.time);
        final TextView rewardCountTv = (TextView) holder.findView(R.id.my_income_video_reward_count_tv);
        final TextView adviseTypeTv = (TextView) holder.findView(R.id.tv_advise_type);
        nameTitle.setText(item.getTitle());
        timeTextView.setText(DateUtil.formatDateTime(item.getDate_publish()));
        // relate_type 1 selects the clue label and icon. Every other value, including 0, gets the
        // politics label and icon.
        if (item.getRelate_type() == 1){
            adviseTypeTv.setText(activity.getResources().getString(R.string.news_clue));
            // A local mipmap is loaded through ImageLoader with the list placeholder as default
            // and error image, plus a 3dp value converted to pixels.
            ImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_clue_income,leftImage,
                    R.mipmap.default_image_cover_in_list,R.mipmap.default_image_cover_in_list,(int)DensityUtil.dp2px(3));
        }else{
            adviseTypeTv.setText(activity.getResources().getString(R.string.news_politics));
            ImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_politics_income,leftImage,
                    R.mipmap.default_image_cover_in_list,R.mipmap.default_image_cover_in_list,(int)DensityUtil.dp2px(3));
        }
        // The amount is stored in hundredths. For example, 1999 becomes 19.99f before being
        // formatted into the withdraw_yuan string.
        rewardCountTv.setText(getContext().getString(R.string.withdraw_yuan, (float)(item.getAmount()) / 100));
    }

    @Override
    public SparseViewHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, so the
        // RecyclerView can attach it itself.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.my_income_video_list_item, parent, false);
        return new SparseViewHolder(itemView);
    }

    @Override
    public int getViewType( int position) {
        // Every row uses view type 0, matching the single layout in createHolder.
        return 0;
    }
}
