/*
 * Base holder for content cards, carrying the title, background, bottom info bar, effect view and
 * the optional play icon, tag and duration views. BaseContentViewHolder_ViewBinding fills these
 * fields, and subclasses such as BigOneImageHolder add their own.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.hongyuan.news.R;

public class BaseContentViewHolder extends GridItemHolder {
    @BindView(R.id.rl)
    NewsInfoAtBottom boxInfo;
    @BindView(R.id.item_bg)
    View itemBg;
    /**
     * playIv, tagIv and timeLengthTv are bound as optional, so they are null when the layout lacks
     * them; check for null before use.
     */
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.iv_tag)
    TagImageView tagIv;
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.video_time_tv)
    TextView timeLengthTv;
    @BindView(R.id.view_effect)
    View viewEffect;

    public BaseContentViewHolder(View itemView) {
        super(itemView);
    }
}
