/*
 * Adds an ImageView and an ImageViewCrop to the views of BaseContentViewHolder.
 * OneImageHolder_ViewBinding fills them after the base binding has filled the inherited fields.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.hongyuan.news.R;

public class OneImageHolder extends BaseContentViewHolder {

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.imageView_crop)
    ImageViewCrop imageViewCrop;

    public OneImageHolder(View itemView) {
        super(itemView);
    }
}
