/*
 * Holds four view references for a grid item: a title TextView, a BigSingleImageView, a
 * LinearLayout background and an ImageView at label_top.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class SubjectItemViewHolder extends GridItemHolder {
    @BindView(R.id.textView_title)
    TextView newsTitle;
    @BindView(R.id.imageView)
    BigSingleImageView imageView;
    @BindView(R.id.item_bg)
    LinearLayout itemBg;

    @BindView(R.id.label_top)
    ImageView mLabelTop;

    public SubjectItemViewHolder(View itemView) {
        super(itemView);
    }
}
