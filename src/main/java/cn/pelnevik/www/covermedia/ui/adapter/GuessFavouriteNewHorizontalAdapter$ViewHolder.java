/*
 * Holder declaring the same eight annotated view fields as the topic card holder, filled by its
 * companion view binding class. Its only constructor passes null to BaseViewHolder, so no item
 * view is supplied when it is created.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;

import com.hongyuan.news.R;

class GuessFavouriteNewHorizontalAdapter$ViewHolder extends BaseViewHolder {
    @BindView(R.id.sub_item_bg)
    ViewGroup itemBg;

    @BindView(R.id.item_bg)
    ImageView imageViewMain;

    @BindView(R.id.topic_name)
    TextView textViewTitle;

    @BindView(R.id.is_subscribed)
    TextView imageViewSubscribe;

    @BindView(R.id.topic_desc)
    TextView textViewBrief;

    @BindView(R.id.item_author_bg)
    ImageView imageViewAuthor;

    @BindView(R.id.more)
    View mMoreView;

    @BindView(R.id.content_container)
    ViewGroup mContainer;

    protected GuessFavouriteNewHorizontalAdapter$ViewHolder() {
        super(null);
    }
}
