/*
 * Shows a horizontal row of subscribed news items, each bound into a ViewHolder inflated from
 * item_my_subscription_in_gridview. setItems stores the list, backs up each item's flag and
 * refreshes the rows, and getItems supplies an empty list until then. onBindViewHolder shows each
 * row either as a subscribe-more tile that opens TopicListActivity or as a news card whose
 * background and name box open the event detail. It then applies theme colours used by both kinds
 * of row, and the inner click listeners read the adapter's context when clicked.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.TopicListActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class MySubscriptionHorizontalAdapter<T extends NewsListItemEntity> extends RecyclerView.Adapter<MySubscriptionHorizontalAdapter.ViewHolder> {

    /**
     * Null until setItems is called, and replaced by an empty list on the first getItems call.
     */
    private List<T> items;

    /**
     * Used for inflation, image loading, theme colours and starting activities. The inner
     * listeners read it at click time.
     */
    Context context;

    public MySubscriptionHorizontalAdapter(Context mContext) {
        setContext(mContext);
    }

    void openTopicList(Context context) {
        context.startActivity(new Intent(context, TopicListActivity.class));
    }

    /**
     * Opens the detail with the MY_SUBSCRIBE route, a DetailFromWhereEntity built from 103 and no
     * channels. Any exception is caught and dropped, so a failed open leaves the tap with no
     * effect.
     */
    void openNewsDetail(Context context, NewsListItemEntity entity) {
        try {
            NewsActionHelper.openEventDetail(context, entity, RecordManager.NewsDetailRoute.MY_SUBSCRIBE, new DetailFromWhereEntity(103), new ChannelEntity[0]);
        } catch (Exception e) {
        }
    }

    class MySubscriptionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openTopicList(context);
        }
    }

    class SubscriptionItemClickListener implements View.OnClickListener {
        NewsListItemEntity entity;

        public SubscriptionItemClickListener(NewsListItemEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            openNewsDetail(context, entity);
        }
    }

    /**
     * Does the same as SubscriptionItemClickListener, but is set on the name box while the other
     * is set on the item background.
     */
    class SubscriptionNameClickListener implements View.OnClickListener {
        NewsListItemEntity entity;

        public SubscriptionNameClickListener(NewsListItemEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            openNewsDetail(context, entity);
        }
    }

    private void setContext(Context mContext) {
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        NewsListItemEntity entity = getItems().get(i);
        // own type 5 is the trailing "subscribe more" entry
        if (entity.getOwnType() == 5) {
            viewHolder.imageView.setImageResource(R.mipmap.ic_subscribe_more);
            viewHolder.textViewTitle.setText(R.string.label_subscribe_more);
            // Cleared explicitly, because a recycled holder may still show a previous card's
            // brief.
            viewHolder.textViewBrief.setText("");
            viewHolder.tagIv.setTagType(entity.getLabel());

            // INVISIBLE hides the box but keeps its space in the layout. The box is still bound
            // with the entry, so a recycled card's old data is replaced.
            viewHolder.boxInfo.setVisibility(View.INVISIBLE);
            viewHolder.boxInfo.bindWithDeleteOption(entity,false);

            viewHolder.textViewName.setText(R.string.label_subscribe_center);
            viewHolder.imageViewVideoIcon.setVisibility(View.GONE);
            // New listeners are set in both branches on every bind, since a recycled holder would
            // otherwise keep the previous item's listener.
            viewHolder.itemBg.setOnClickListener(new MySubscriptionClickListener());
            viewHolder.boxName.setOnClickListener(new MySubscriptionClickListener());
        } else {
            ImageLoader.getInstance().loadRoundedImage(context, entity.getImg_url(), viewHolder.imageView);
            viewHolder.textViewTitle.setText(entity.getNews_title());
            viewHolder.textViewBrief.setText(entity.getBrief());
            viewHolder.boxInfo.setVisibility(View.VISIBLE);
            viewHolder.boxInfo.bindWithDeleteOption(entity,false);
            viewHolder.textViewName.setText(entity.getSubject_name());
            // Kind 4 shows the video icon and every other kind hides it. Both cases are set
            // because holders are reused.
            if(entity.getKind()==4){
                viewHolder.imageViewVideoIcon.setVisibility(View.VISIBLE);
            }else{
                viewHolder.imageViewVideoIcon.setVisibility(View.GONE);
            }
            viewHolder.itemBg.setOnClickListener(new SubscriptionItemClickListener(entity));
            viewHolder.boxName.setOnClickListener(new SubscriptionNameClickListener(entity));
        }

        // Only an isRead value of 1 gives the b4 title colour, and any other value gives b1.
        if (entity.isRead() == 1) {
            viewHolder.textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
        } else {
            viewHolder.textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
        }
        viewHolder.textViewBrief.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b2));
        // The overlay drawable is chosen from the active theme on each bind, because it is a
        // resource and not a theme attribute.
        if(ThemeUtils.isNightThemeActive(context)){
            viewHolder.viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
        }else{
            viewHolder.viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
        }
        viewHolder.itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
        viewHolder.textViewName.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
        viewHolder.boxName.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
        viewHolder.viewH.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g2));
    }

    /**
     * Keeps the caller's list itself, so the caller's later changes show up after the next
     * refresh. Each item's flag is saved into flag_bak before notifyDataSetChanged redraws all
     * rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        if (!EmptyCheckUtil.isEmptyList(this.items)) {
            for (T t : items) {
                t.setFlag_bak(t.getFlag());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // inflate the item Layout
        View sView = LayoutInflater.from(context).inflate(R.layout.item_my_subscription_in_gridview, parent, false);
        return new ViewHolder(sView);
    }

    /**
     * Lazily creates an empty list, so callers never get null. After setItems(null), the next call
     * replaces it with a new empty list.
     */
    public List<T> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    /**
     * Static, so it holds no adapter reference. Its fields are filled by
     * MySubscriptionHorizontalAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.sub_item_bg)
        LinearLayout itemBg;

        @BindView(R.id.sub_imageView)
        BigSingleImageView imageView;

        @BindView(R.id.sub_textView_title)
        TextView textViewTitle;

        @BindView(R.id.sub_textView_brief)
        TextView textViewBrief;

        @BindView(R.id.sub_rl)
        NewsInfoAtBottom boxInfo;

        @BindView(R.id.sub_view_effect)
        View viewEffect;

        @BindView(R.id.box_subjectName)
        RelativeLayout boxName;
        @BindView(R.id.textView_subjectName)
        TextView textViewName;

        @BindView(R.id.imageView_video_icon)
        ImageView imageViewVideoIcon;

        @BindView(R.id.line_h)
        View viewH;

        @BindView(R.id.iv_tag)
        TagImageView tagIv;

        //ViewHolder Constructor
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
