/*
 * Shows topics in a SuperRecyclerView through BaseSuperRecyclerViewAdapter. Every row is inflated
 * from item_topic_list into a TopicListHolder. onBindItemViewHolder fills a row only when the
 * entity's flag is 5, 15, 18, 28 or 36, and getItemType returns that flag. bind picks the cover,
 * description, subscribe badge and red dot from the entity and from showSubjectMode. onItemClick
 * marks sub-items read, posts UpdateTopicCompletedEvent, opens the detail screen and then rebinds
 * the row.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.NewsItemClickListener;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.UpdateTopicCompletedEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.interaction.SubscriptionManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

public class TopicListRecyclerAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {


    /**
     * true makes bind show the subject description, the red "new" icon and the subscribe badge.
     * false hides the badge and prefers the first sub-item's title as the description.
     */
    boolean showSubjectMode = true;

    NewsItemClickListener listener;

    public TopicListRecyclerAdapter(SuperRecyclerView recyclerView, NewsItemClickListener listener) {
        super(recyclerView);
        this.listener = listener;
    }

    protected class TopicListHolder extends BaseViewHolder {
        final TopicListRecyclerAdapter adapter = TopicListRecyclerAdapter.this;
        /**
         * onCreateItemViewHolder always builds holders with false.
         */
        boolean isCompact = false;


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

        TopicListHolder(View itemView, boolean isCompact) {
            super(itemView);
            this.isCompact = isCompact;
        }

        protected void bind(Context context, NewsListItemEntity entity, boolean isLastPosition) {
            if (isLastPosition) {
                mDeliver.setVisibility(View.GONE);
            } else {
                mDeliver.setVisibility(View.VISIBLE);
            }

            // Uses head_img for the cover, and falls back to big_img only when head_img is null or
            // empty, as TextUtils.isEmpty checks.
            String url = TextUtils.isEmpty(entity.getHead_img()) ? entity.getBig_img() : entity.getHead_img();

            int mResId = R.mipmap.default_image_cover_in_list;


            entity.getFlag();

            ImageLoader.getInstance().loadImageWithPlaceholder(context, url, bodyImage, mResId, mResId);
            if (showSubjectMode) {
                mRedPoint.setImageResource(R.mipmap.ic_new_red);
                desc.setText(entity.getSubject_desc());
                isSubscribedTextView.setVisibility(View.VISIBLE);
                if (entity.isSubscribed()) {
                    isSubscribedTextView.setBackgroundResource(R.mipmap.ic_cover_subscrible);
                } else {
                    isSubscribedTextView.setBackgroundResource(R.mipmap.ic_cover_unsubscrible);
                }
            } else {
                mRedPoint.setImageResource(R.drawable.home_tab_message_day);
                isSubscribedTextView.setVisibility(View.GONE);
                // Outside subject mode the description is the first sub-item's title. When the
                // sub-list is empty, it falls back to the subject description.
                if (!EmptyCheckUtil.isEmptyList(entity.getList())) {
                    desc.setText(entity.getList().get(0).getNews_title());
                } else {
                    desc.setText(entity.getSubject_desc());
                }
            }
            // With sub-items the dot follows the first item's read state, otherwise the topic's "new" flag
            if (!EmptyCheckUtil.isEmptyList(entity.getList())
                    ? !entity.getList().get(0).isSingle_read() : entity.isIs_new()) {
                // For example, a topic whose first sub-item has single_read false shows the dot
                // even when is_new is false. With no sub-items, is_new alone decides.
                mRedPoint.setVisibility(View.VISIBLE);
            } else {
                mRedPoint.setVisibility(View.GONE);
            }
            isSubscribedTextView.setOnClickListener(new TopicListSubscribeClickListener(this, entity));
            nameTextView.setText(entity.getSubject_name());
            itemView.setBackgroundColor(ThemeColorUtil.getThemeColor(TopicListRecyclerAdapter.this.getContext(), R.attr.g3));
            nameTextView.setTextColor(ThemeColorUtil.getThemeColor(TopicListRecyclerAdapter.this.getContext(), R.attr.b1));
            desc.setTextColor(ThemeColorUtil.getThemeColor(TopicListRecyclerAdapter.this.getContext(), R.attr.b4));
            mDeliver.setBackgroundColor(ThemeColorUtil.getThemeColor(TopicListRecyclerAdapter.this.getContext(), R.attr.g2));
        }
    }

    /**
     * Called with position + 1 from onBindItemViewHolder. It returns true when that index equals
     * the item count, which means the bound row is the last, or when the next item is null. For
     * example, with 3 items, binding position 2 checks 3 and gets true, so the divider is hidden.
     */
    private boolean isLastPosition(int position) {
        if (position == getItems().size()) {
            return true;
        }
        if (getItems().get(position) == null) {
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Base handling runs first. Everything after it is wrapped, so any exception during lookup
        // or navigation ends the click silently.
        super.onItemClick(itemView, position);
        try {
            NewsListItemEntity itemEntity = getItems().get(position);
            // Clicks on these flags are not opened from this list
            if (itemEntity.getFlag() == 10001 || itemEntity.getFlag() == 10003
                    || itemEntity.getFlag() == 20001 || itemEntity.getFlag() == 20003
                    || itemEntity.getFlag() == 20004 || itemEntity.getFlag() == 10004) {
                // These flags return before any read marking, event posting or navigation.
                return;
            }
            if (itemEntity.getFlag() == 10004) {
                RecordManager.NewsDetailRoute.TOPIC_ALL_IN_CENTER.ordinal();
            }
            if (itemEntity.getFlag() == 20004) {
                RecordManager.NewsDetailRoute.COVER_RECOMMEND_IN_CENTER.ordinal();
            }
            // Only topics with sub-items take this path: the first sub-item's single_read and the
            // topic's all_read are both set to true.
            if (!EmptyCheckUtil.isEmptyList(itemEntity.getList())) {
                itemEntity.getList().get(0).setSingle_read(true);
                itemEntity.setAll_read(true);
                // The enabled state starts true and turns false at the first top-level loaded item
                // whose own single_read is false. For example, items with true, true, false end
                // with false.
                SubscriptionManager.getInstance().setEnabled(true);
                for (NewsListItemEntity subNewsEntity : getItems()) {
                    if (!subNewsEntity.isSingle_read()) {
                        SubscriptionManager.getInstance().setEnabled(false);
                        break;
                    }
                }
                // This event is posted only for topics with sub-items, after the enabled state has
                // been settled.
                EventBus.getDefault().post(new UpdateTopicCompletedEvent());
            }
            // Flag 18 gets a new EventInListEntity whose id is the subject id. It replaces any
            // existing event_today before the detail opens.
            if (itemEntity.getFlag() == 18) {
                itemEntity.setEvent_today(new EventInListEntity());
                itemEntity.getEvent_today().setId(itemEntity.getSubject_id());
            }
            NewsActionHelper.openNewsDetail(getContext(),
                    itemEntity,
                    new DetailFromWhereEntity(103));
            // Rebinding the row makes the red dot reflect the read state just set.
            notifyItemChanged(position);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        NewsListItemEntity itemEntity = getItems().get(position);
        int entityFlag = itemEntity.getFlag();
        // Only these five flags bind the row. For any other flag, the holder is left untouched.
        switch (entityFlag) {

            case 5:
            case 15:
            case 18:
            case 28:
            case 36:
                ((TopicListHolder) holder).bind(getContext(), itemEntity, isLastPosition(position + 1));
                break;

        }
    }


    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_topic_list, parent, false);
        return new TopicListHolder(view, false);
    }

    @Override
    public int getItemType(int position) {
        NewsListItemEntity itemEntity = getItems().get(position);
        return itemEntity.getFlag();
    }

}
