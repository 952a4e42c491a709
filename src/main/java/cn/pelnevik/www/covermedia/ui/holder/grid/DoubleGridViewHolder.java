/*
 * Grid holder for a card with a background image, an item row, a duration text and a title. Its
 * fields are declared with ButterKnife @BindView ids for a binding class to fill.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class DoubleGridViewHolder extends GridItemHolder {
    @BindView(R.id.bg_image)
    BigSingleImageView bgImage;
    @BindView(R.id.item_ll)
    LinearLayout itemLl;
    @BindView(R.id.time_long_tv)
    TextView timeLongTv;
    @BindView(R.id.title)
    TextView title;

    public DoubleGridViewHolder(View itemView) {
        super(itemView);
    }
}
