/*
 * Content card with one large image and a live label, added on top of the shared fields of
 * BaseContentViewHolder.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class BigOneImageHolder extends BaseContentViewHolder {
    @BindView(R.id.imageView)
    BigSingleImageView imageView;

    @BindView(R.id.label_live)
    ImageView imageViewLive;

    public BigOneImageHolder(View itemView) {
        super(itemView);
    }
}
