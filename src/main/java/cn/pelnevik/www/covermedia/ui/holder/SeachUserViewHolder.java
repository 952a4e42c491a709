/*
 * Search-result row for a user, with an icon, title, account, fan count and a follow button; its
 * binding class fills these fields.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hongyuan.news.R;

public class SeachUserViewHolder extends BaseViewHolder {

    @BindView(R.id.ll)
    LinearLayout mLayout;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_accoumt)
    TextView tvAccoumt;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    /**
     * Follow button; its binding attaches a SearchUserClickListener to it.
     */
    @BindView(R.id.iv_follow)
    ImageView ivFollow;



    /**
     * Passes a null item view to the base holder.
     */
    protected SeachUserViewHolder() {
        super(null);

    }

    //关注or取消关注

    @OnClick(R.id.iv_follow)
    public void onViewClicked() {
        throw null;
    }


}
