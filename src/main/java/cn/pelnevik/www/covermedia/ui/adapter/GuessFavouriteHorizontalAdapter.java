/*
 * Horizontal RecyclerView adapter for the recommended-topic strip inside the news list. Items are
 * stored as a generic list but cast to NewsListItemEntity on bind. An item with own type 5 becomes
 * a "more" tile whose icon depends on type. Every other item becomes a topic card with image,
 * name, description and a subscribe button styled by subscription state and day/night theme.
 * Clicks go to separate listener classes, and subscription changes go through SubscriptionManager.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.SubscriptionManager;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GuessFavouriteHorizontalAdapter<T> extends RecyclerView.Adapter<GuessFavouriteHorizontalAdapter.ViewHolder> {

    private List<T> items;

    /**
     * Used for inflation, image loading and theme lookups. It is set once from the constructor.
     */
    Context context;

    /**
     * Held weakly, so this adapter does not keep the parent news adapter from being collected.
     */
    private WeakReference<NewsListRecyclerAdapter> adapterRef;
    /**
     * Selects the "more" tile icon: 2 and 3 each pick one. The default -1, or any other value,
     * leaves the tile's background as it was.
     */
    int type = -1;

    private void setContext(Context context) {
        this.context = context;
    }

    public GuessFavouriteHorizontalAdapter(Context context, NewsListRecyclerAdapter adapter) {
        setContext(context);
        adapterRef = new WeakReference<>(adapter);
    }


    /**
     * A null entity is ignored. Subscribe and unsubscribe pass the same subject id, name and type
     * to changeSubscription and differ only in the callback class they hand over.
     */
    void subscribe(Context context, NewsListItemEntity itemEntity) {
        if (itemEntity == null) {
            return;
        }
        SubscriptionManager.getInstance().changeSubscription(context, itemEntity.getSubject_id(), itemEntity.getSubject_name(),
                itemEntity.getSubject_type(), new SubscriptionManager.SubscribeCallback(context, itemEntity));
    }

    /**
     * Static entry point that forwards to the instance unsubscribe on the given adapter.
     */
    static void unsubscribeItem(GuessFavouriteHorizontalAdapter adapter, Context context, NewsListItemEntity itemEntity) {
        adapter.unsubscribe(context, itemEntity);
    }

    void unsubscribe(Context context, NewsListItemEntity itemEntity) {
        if (itemEntity == null) {
            return;
        }
        SubscriptionManager.getInstance().changeSubscription(context, itemEntity.getSubject_id(), itemEntity.getSubject_name(),
                itemEntity.getSubject_type(), new SubscriptionManager.UnsubscribeCallback(context, itemEntity));
    }

    /**
     * Static entry point that forwards to the instance subscribe on the given adapter.
     */
    static void subscribeItem(GuessFavouriteHorizontalAdapter adapter, Context context, NewsListItemEntity itemEntity) {
        adapter.subscribe(context, itemEntity);
    }

    @Override
    public int getItemCount() {
        // Never fails on missing data: getItems creates an empty list on demand, so an adapter
        // with no items reports 0.
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (EmptyCheckUtil.isEmptyList(getItems())) {
            return;
        }
        // Each item must be a NewsListItemEntity whatever T is; any other type fails here with a
        // ClassCastException.
        final NewsListItemEntity itemEntity = (NewsListItemEntity) getItems().get(i);
        // Own type 5 shows the "more" entry instead of a topic
        if(itemEntity.getOwnType() == 5){
            viewHolder.mMoreView.setVisibility(View.VISIBLE);
            viewHolder.mContainer.setVisibility(View.GONE);
            // For example, type 2 shows the topic "more" icon and type 3 the cover one. With no
            // default branch, a recycled tile keeps its previous background for other types.
            switch (type){
                case 2:
                    viewHolder.mMoreView.setBackgroundResource(R.mipmap.icon_more_topic_in_command_list);
                    break;
                case 3:
                    viewHolder.mMoreView.setBackgroundResource(R.mipmap.icon_more_cover_in_command_list);
                    break;
            }
            viewHolder.itemBg.setOnClickListener(new GuessFavouriteClickListener2(this));
        }else{
            viewHolder.mMoreView.setVisibility(View.GONE);
            viewHolder.mContainer.setVisibility(View.VISIBLE);
            // With no head image, the wide 16:9 main image is shown. With one, the author image is
            // shown instead. Each image has its own placeholder, and the last argument is 3dp or
            // 77dp converted to pixels.
            if (TextUtils.isEmpty(itemEntity.getHead_img())) {
                viewHolder.imageViewAuthor.setVisibility(View.GONE);
                viewHolder.imageViewMain.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(context, itemEntity.getBig_img(), viewHolder.imageViewMain, R.mipmap.default_image_16_9, R.mipmap.default_image_16_9,(int) DensityUtil.dpToPx(3.0F));
            } else {
                viewHolder.imageViewAuthor.setVisibility(View.VISIBLE);
                viewHolder.imageViewMain.setVisibility(View.GONE);
                ImageLoader.getInstance().loadImage(context, itemEntity.getHead_img(), viewHolder.imageViewAuthor, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list,(int) DensityUtil.dpToPx(77.0F));
            }
            viewHolder.textViewTitle.setText(itemEntity.getSubject_name());
            viewHolder.textViewBrief.setText(itemEntity.getSubject_desc());

            // Subscribed topics get a theme-dependent background, "subscribed" text and the b4
            // theme colour. Unsubscribed topics get one background and the r5_day colour in both
            // themes.
            if (itemEntity.isSubscribed()) {
                if (ThemeUtils.isNightThemeActive(context)) {
                    viewHolder.imageViewSubscribe.setBackgroundResource(R.drawable.subscribed_btn_bg_night);
                } else {
                    viewHolder.imageViewSubscribe.setBackgroundResource(R.drawable.subscribed_btn_bg_day);
                }
                viewHolder.imageViewSubscribe.setText(R.string.text_subcribed);
                viewHolder.imageViewSubscribe.setTextColor(ThemeColorUtil.getThemeColor(context,
                        R.attr.b4));
            } else {
                viewHolder.imageViewSubscribe.setBackgroundResource(R.drawable.subscribe_btn_bg);
                viewHolder.imageViewSubscribe.setText(R.string.text_subcribe);
                viewHolder.imageViewSubscribe.setTextColor(context.getResources().getColor(R.color.r5_day));
            }
            viewHolder.itemBg.setOnClickListener(new GuessItemClickListener(this,itemEntity));
            viewHolder.imageViewSubscribe.setOnClickListener(new GuessSubscribeClickListener(this,itemEntity));
        }

        // Runs for both branches, so text colours and the card background follow the current theme
        // on every rebind, the "more" tile included.
        viewHolder.textViewBrief.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b4));
        viewHolder.textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b1));
        if (ThemeUtils.isNightThemeActive(context)) {
            viewHolder.itemBg.setBackgroundResource(R.drawable.subject_in_list_bg_night);
        } else {
            viewHolder.itemBg.setBackgroundResource(R.drawable.subject_in_list_bg_day);
        }
    }

    /**
     * Stores the given list itself rather than a copy and redraws all rows. A null list is
     * tolerated, because getItems replaces it with an empty one.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_subscribed_topic_in_newslist, viewGroup, false));
    }

    /**
     * Returns the same count as getItemCount, for callers outside the RecyclerView contract.
     */
    public int getDataSize(){
        return getItems().size();
    }

    static class ViewHolder extends BaseViewHolder {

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

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Lazily creates the backing list so every reader gets a non-null list. A later setItems
     * replaces it.
     */
    public List<T> getItems(){
        if (items == null){
            items = new ArrayList<>();
        }
        return items;
    }
    /**
     * Takes effect on the next bind only; no refresh is triggered here.
     */
    public void setType(int mtype){
        this.type = mtype;
    }


}
