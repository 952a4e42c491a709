/*
 * Search-result row for a subscribable subject. bind fills the icon, title and description, sets
 * the subscribe button's image, and gives the button a click listener built from this holder, the
 * item and the context. subscribe asks SubscriptionManager to change the subscription and picks
 * the subscribe or unsubscribe callback from the item's current state.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.interaction.SubscriptionManager;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import com.hongyuan.news.R;

public class CoverSearchHolder extends BaseViewHolder {


    @BindView(R.id.topic_icon)
    ImageView mIcon;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_desc)
    TextView mDesc;
    @BindView(R.id.tv_sub)
    TextView mSub;


    public CoverSearchHolder(@NonNull View itemView) {
        super(itemView);
    }


    /**
     * Subscribed items get the unsubscribe callback and others the subscribe one; both callbacks
     * are built with the row's own context, not the context passed in.
     */
    void subscribe(final NewsListItemEntity entity,Context context) {
        if (!entity.isSubscribed()) {
            SubscriptionManager.getInstance().changeSubscription(context, entity.getSubject_id(), entity.getSubject_name(),entity.getSubject_type(), new SubscriptionManager.SubscribeCallback(itemView.getContext(), entity));
        } else {
            SubscriptionManager.getInstance().changeSubscription(context, entity.getSubject_id(), entity.getSubject_name(),entity.getSubject_type(), new SubscriptionManager.UnsubscribeCallback(itemView.getContext(), entity));
        }
    }



    public void bind(Context context,NewsListItemEntity item) {
        // Flag 15 loads the icon through loadImage; any other flag uses displayImage and also
        // clears the icon's background.
        if (item.getFlag() == 15) {
            ImageLoader.getInstance().loadImage(context, item.getHead_img(), mIcon, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
        } else {
            ImageLoader.getInstance().displayImage(context, item.getHead_img(), mIcon, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
            mIcon.setBackground(null);
        }

        mTitle.setText(item.getSubject_name());
        mDesc.setText(item.getSubject_desc());
        updateSubscribeIcon(item);

        mSub.setOnClickListener(new CoverSearchClickListener(this, item,context));
    }

    public void updateSubscribeIcon(NewsListItemEntity item) {
        // Flag 15 uses the cover icons and 18 the event icons. For any other flag the button
        // background is left unchanged, which on a recycled row can still be the previous item's
        // icon.
        if (item.getFlag() == 15) {
            if (item.isSubscribed()) {
                mSub.setBackgroundResource(R.mipmap.ic_cover_subscrible);
            } else {
                mSub.setBackgroundResource(R.mipmap.ic_cover_unsubscrible);
            }
        } else if (item.getFlag() == 18) {
            if (item.isSubscribed()) {
                mSub.setBackgroundResource(R.mipmap.icon_event_subscribed);
            } else {
                mSub.setBackgroundResource(R.mipmap.icon_event_subscribe);
            }
        }
    }


}
