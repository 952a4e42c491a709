/*
 * Shows EventInListEntity rows in a SuperRecyclerView through the base adapter's data list.
 * onBindViewHolder hands each item to EventViewHolder.bind, which fills the image, title, brief
 * and subscribe badge, applies theme colours, and hides the divider under the last filled row.
 * Tapping a row opens EventActivity with the item and records a route event tagged with the value
 * last given to setFrom.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.NewsItemClickListener;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.EventActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.HashMap;

public class MoreEventListRecyclerAdapter extends BaseSuperRecyclerViewAdapter<EventInListEntity> {
    NewsItemClickListener callback;
    /**
     * Source tag sent with the route record in onItemClick; it stays 0 until setFrom is called.
     */
    private int from;

    public MoreEventListRecyclerAdapter(SuperRecyclerView mSuperRecyclerView, NewsItemClickListener callback) {
        super(mSuperRecyclerView);
        this.callback = callback;
    }

    /**
     * True when position is just past the end of the list or holds a null item, and position must
     * not exceed the size. Example: with 3 items, 3 is empty, while 2 is empty only if its item is
     * null.
     */
    private boolean isEmptyPosition(int position) {
        if (position == getDataList().size()) return true;
        EventInListEntity item = getDataList().get(position);
        if (item == null) {
            return true;
        }
        return false;
    }


    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // An exception from the lookup, the activity start or the record call is caught and
        // dropped, so the steps after the failing one are skipped.
        try {
            EventInListEntity item = getDataList().get(position);
            Intent intent = new Intent(getContext(), EventActivity.class);
            intent.putExtra("bundle_event_item", item);
            getContext().startActivity(intent);
            HashMap map = new HashMap<>();
            map.put("from", from);
            RecordManager.record(null, RecordManager.Action.ROUTE_OF_EVENT, map);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The divider flag comes from the next position. For the last of 3 items, position 2
        // checks 3, which equals the size, so that row's divider is hidden.
        final EventInListEntity data = getDataList().get(position);

        ((EventViewHolder) holder).bind(this.getContext(), data, isEmptyPosition(position + 1));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row inflates item_topic_list whatever viewType is, and showDeliver is passed as
        // false.
        return new EventViewHolder(LayoutInflater.from(getContext()).
                inflate(R.layout.item_topic_list, viewGroup, false), false);
    }


    @Override
    public int getItemViewType(int position) {
        // Each item's flag becomes its view type. onCreateViewHolder ignores the type, so
        // different flags only keep holders in separate recycling pools.
        EventInListEntity data = getDataList().get(position);
        return data.getFlag();
    }

    class EventViewHolder extends BaseViewHolder {
        final MoreEventListRecyclerAdapter adapter = MoreEventListRecyclerAdapter.this;
        @BindView(R.id.topic_icon)
        ImageView bodyImage;
        @BindView(R.id.tv_title)
        TextView nameTextView;
        @BindView(R.id.tv_sub)
        TextView isSubscribedTextView;
        @BindView(R.id.tv_desc)
        TextView desc;
        @BindView(R.id.red_point)
        ImageView mRedPoint;
        @BindView(R.id.deliver)
        View mDeliver;

        boolean showDeliver = false;

        EventViewHolder(View itemView, boolean showDeliver) {
            super(itemView);
            this.showDeliver = showDeliver;
        }

        /**
         * Visibility is set for both cases on every call, because a recycled holder keeps whatever
         * the previous item left.
         */
        protected void bind(Context context, final EventInListEntity data, final boolean isLast) {
            if (isLast) {
                mDeliver.setVisibility(View.GONE);
            } else {
                mDeliver.setVisibility(View.VISIBLE);
            }
            ImageLoader.getInstance().loadImageWithoutFit(context, data.getImg_11(), bodyImage, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
            bodyImage.setBackground(null);
            mRedPoint.setImageResource(R.drawable.home_tab_message_day);
            isSubscribedTextView.setBackgroundResource(data.isSubscribed() ? R.mipmap.icon_event_subscribed : R.mipmap.icon_event_subscribe);
            desc.setText(data.getBrief());
            isSubscribedTextView.setOnClickListener(new EventItemClickListener(this, data));
            // The red point gets an image but is then hidden, so it does not show in this list.
            mRedPoint.setVisibility(View.GONE);

            nameTextView.setText(data.getTitle());
            // Colours are read from theme attributes on each bind, so rows rebound after a theme
            // change use the new palette.
            itemView.setBackgroundColor(ThemeColorUtil.getThemeColor(MoreEventListRecyclerAdapter.this.getContext(), R.attr.g3));
            nameTextView.setTextColor(ThemeColorUtil.getThemeColor(MoreEventListRecyclerAdapter.this.getContext(), R.attr.b1));
            desc.setTextColor(ThemeColorUtil.getThemeColor(MoreEventListRecyclerAdapter.this.getContext(), R.attr.b4));
            mDeliver.setBackgroundColor(ThemeColorUtil.getThemeColor(MoreEventListRecyclerAdapter.this.getContext(), R.attr.g2));
        }

    }


    /**
     * Returns this adapter so the call can be chained after the constructor.
     */
    public MoreEventListRecyclerAdapter setFrom(int from) {
        this.from = from;
        return MoreEventListRecyclerAdapter.this;
    }
}
