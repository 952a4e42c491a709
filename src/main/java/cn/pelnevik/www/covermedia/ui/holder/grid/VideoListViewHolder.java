/*
 * Content holder that adds one BigSingleImageView field, bound from R.id.img, to
 * BaseContentViewHolder.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class VideoListViewHolder  extends BaseContentViewHolder {
    @BindView(R.id.img)
    BigSingleImageView mImageView;

    public VideoListViewHolder(View itemView) {
        super(itemView);
    }
}
