/*
 * Holds six view references for a grid item with an image, a label icon, and title and source
 * text. It also declares onDeleteClick, which PlistaHolder_ViewBinding wires to the
 * imageView_delete view.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class PlistaHolder extends GridItemHolder {
    @BindView(R.id.imageView)
    BigSingleImageView imageView;
    /**
     * Bound from image_label; the field name differs from the id, so search by id when changing
     * the layout.
     */
    @BindView(R.id.image_label)
    ImageView imageViewLive;
    @BindView(R.id.textView_title)
    TextView mTxtTitle;
    @BindView(R.id.textView_source)
    TextView mTxtSource;

    @BindView(R.id.item_bg)
    LinearLayout itemBg;

    @BindView(R.id.view_effect)
    View viewEffect;

    public PlistaHolder(View itemView) {
        super(itemView);
    }

    @OnClick(R.id.imageView_delete)
    public void onDeleteClick() {
        throw null;
    }
}
