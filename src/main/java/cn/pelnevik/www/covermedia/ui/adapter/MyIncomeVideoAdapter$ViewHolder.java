/*
 * Holds six views of a video income row as fields tied to layout ids by @BindView.
 * MyIncomeVideoAdapter$ViewHolder_ViewBinding fills these fields from a root view and nulls them
 * again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class MyIncomeVideoAdapter$ViewHolder extends BaseViewHolder {
    @BindView(R.id.my_income_video_bg_iv)
    BigSingleImageView myIncomeVideoBgIv;
    @BindView(R.id.video_icon_iv)
    ImageView videoIconIv;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(butterknife.R.id.time)
    TextView time;
    @BindView(R.id.money_icon)
    ImageView moneyIcon;
    @BindView(R.id.my_income_video_reward_count_tv)
    TextView myIncomeVideoRewardCount;

    protected MyIncomeVideoAdapter$ViewHolder() {
        super(null);
    }
}
