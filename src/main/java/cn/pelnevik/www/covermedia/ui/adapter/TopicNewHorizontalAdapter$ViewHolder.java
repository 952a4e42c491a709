/*
 * Holds the eight ButterKnife-annotated views of a topic news card, using the same ids as
 * TopicHorizontalAdapter.ViewHolder. TopicNewHorizontalAdapter$ViewHolder_ViewBinding fills these
 * fields and clears them again.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.hongyuan.news.R;

class TopicNewHorizontalAdapter$ViewHolder extends BaseViewHolder {

    /**
     * The fields are package-private, so the binding class in the same package can assign them
     * directly.
     */
    @BindView(R.id.sub_item_bg)
    LinearLayout itemBg;

    @BindView(R.id.sub_imageView)
    BigSingleImageView imageView;

    @BindView(R.id.sub_textView_title)
    TextView textViewTitle;

    @BindView(R.id.sub_textView_brief)
    TextView textViewBrief;

    @BindView(R.id.sub_rl)
    NewsInfoAtBottom boxInfo;

    @BindView(R.id.imageView_video_icon)
    ImageView imageViewVideoIcon;

    @BindView(R.id.sub_view_effect)
    View viewEffect;

    @BindView(R.id.iv_tag)
    TagImageView tagIv;

    protected TopicNewHorizontalAdapter$ViewHolder() {
        super(null);
    }

}
