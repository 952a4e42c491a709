/*
 * Extends the topic list adapter with two row kinds: kind 1000 section titles and kind 1001
 * subscribable items. Each entity's kind doubles as its view type, so onCreateViewHolder,
 * onBindItemViewHolder, bindViewHolder and onItemClick all switch on the same number and pass any
 * other kind back to the superclass. Taps on title rows open other screens according to the row's
 * news id, and taps on item rows open the detail view. Each bind gives an item's subscribe button
 * its own SubscribeClickListener2. Rows arrive through addItem or addItems, and each call notifies
 * the inserted range.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.CoverSubscribeActivity;
import cn.pelnevik.www.covermedia.ui.activity.EventListActivity;
import cn.pelnevik.www.covermedia.ui.activity.MoreTopicActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlankSubscribedListAdapter extends TopicListRecyclerAdapter {
    public interface SubscribeListener {
        void onSubscribe(NewsListItemEntity entity);
    }

    SubscribeListener listener2;

    public BlankSubscribedListAdapter(SuperRecyclerView recyclerView, SubscribeListener subscribeListener) {
        // Passes null as the superclass's second argument. The inherited showSubjectMode is then
        // forced to false, after the superclass constructor has run.
        super(recyclerView, null);
        this.listener2 = subscribeListener;
        showSubjectMode = false;
    }

    @Override
    public int getItemCount() {
        // The count is the raw data size with nothing extra added here, so every position maps
        // straight to getData().get(position).
        return getData().size();
    }

    @Override
    public void onItemClick(View view, int position) {
        NewsListItemEntity newsListItemEntity = getData().get(position);
        // Dispatch uses the entity's kind, which is also the row's view type.
        int kind = getItemKind(position);
        switch (kind) {
            // section title row
            case 1000:
                // Title rows carry a marker news id. -1111 opens MoreTopicActivity and -1112 opens
                // CoverSubscribeActivity, and both log a route record with type 1. -1113 opens
                // EventListActivity with bundle_from 1 and logs nothing. Any other id on a title
                // row does nothing.
                if (newsListItemEntity.getNews_id() == -1111) {
                    Intent moreIntent = new Intent(getContext(), MoreTopicActivity.class);
                    getContext().startActivity(moreIntent);
                    Map<String,Object> map=new HashMap<>();
                    map.put("type",1);
                    RecordManager.record(null, RecordManager.Action.ROUTE_OF_TOPIC_LIST,map);
                } else if (newsListItemEntity.getNews_id() == -1112) {
                    Intent intent = new Intent(getContext(), CoverSubscribeActivity.class);
                    getContext().startActivity(intent);
                    Map<String,Object> map=new HashMap<>();
                    map.put("type",1);
                    RecordManager.record(null,RecordManager.Action.ROUTE_OF_COVER_LIST,map);
                }else if (newsListItemEntity.getNews_id() == -1113) {
                    Intent intent = new Intent(getContext(), EventListActivity.class);
                    intent.putExtra("bundle_from",1);
                    getContext().startActivity(intent);
                }
                break;
            // subscribable item row
            case 1001:
                NewsListItemEntity item=getData().get(position);
                // For channel type 20, the stored entity gets a fresh EventInListEntity whose id
                // is the subject id, just before the detail screen opens. Each tap writes a new
                // one into the same entity.
                if(item.getChannel_type() == 20){
                        EventInListEntity eventInListEntity=new EventInListEntity();
                        eventInListEntity.setId(item.getSubject_id());
                        item.setEvent_today(eventInListEntity);
                }
                NewsActionHelper.openNewsDetail(getContext(),item,new DetailFromWhereEntity(104));
                break;
            // Kinds other than 1000 and 1001 keep the topic list's click behaviour.
            default:
                super.onItemClick(view, position);
        }


    }

    public void addItem(NewsListItemEntity newsListItemEntity) {
        // The entity's kind is not set here, so the caller must already have given it a kind this
        // adapter or its superclass can build. Example: with 4 rows, the new entity lands at index
        // 4.
        getData().add(newsListItemEntity);
        // Appends at the end of the list, then passes the new row's index to g.
        notifyItemInserted(getData().size() - 1);
    }

    /** TopicListRecyclerAdapter binds its rows in this hook; the title and item rows here bind in bindViewHolder. */
    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        int kind = getItemKind(position);
        if (kind == 1000 || kind == 1001) {
            bindViewHolder(holder, position);
        } else {
            super.onBindItemViewHolder(holder, position);
        }
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        NewsListItemEntity newsListItemEntity = getData().get(position);
        int kind = getItemKind(position);
        // The casts below hold because getItemViewType returns this same kind, so
        // onCreateViewHolder built a TitleHolder for kind 1000 and an ItemHolder for kind 1001.
        switch (kind) {
            case 1000:
                ((TitleHolder) holder).bind(newsListItemEntity);
                break;
            case 1001:
                ((ItemHolder) holder).bind(newsListItemEntity,position);
                break;
            default:
                super.bindViewHolder(holder, position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case pairs a layout with the holder class that bindViewHolder later casts to. Every
        // other view type is built by the superclass.
        switch (viewType) {
            case 1000:
                return new TitleHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_subscribe_title, parent, false));
            case 1001:
                return new ItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_subscribe_item, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemKind(int position) {
        // The kind is read from the entity, so the position must lie within getData().
        return getData().get(position).getKind();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the kind means onCreateViewHolder receives it as viewType.
        return getItemKind(position);
    }

    /**
     * Binds a section title row. Colours are read from theme attributes on every bind, so a
     * recycled row picks up the current theme, and the right-hand side always shows the
     * cover_type_more string.
     */
    class TitleHolder extends BaseViewHolder {
        @BindView(R.id.title_view)
        TitleInListView mTitleView;
        @BindView(R.id.divider)
        View mDivider;

        TitleHolder(View v) {
            super(v);
        }

        void bind(NewsListItemEntity newsListItemEntity) {
            mTitleView.setTitle(newsListItemEntity.getTitle());
            itemView.setBackgroundColor(ThemeColorUtil.getThemeColor(BlankSubscribedListAdapter.this.getContext(), R.attr.g4));
            mTitleView.setTitleClr(ThemeColorUtil.getThemeColor(BlankSubscribedListAdapter.this.getContext(), R.attr.b1));
            mTitleView.setRightClr(ThemeColorUtil.getThemeColor(BlankSubscribedListAdapter.this.getContext(), R.attr.b4));
            mTitleView.setWithRight(true);
            mTitleView.setRightText(BlankSubscribedListAdapter.this.getContext().getString(R.string.cover_type_more));
            mDivider.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.g2));
        }
    }

    /**
     * Binds one subscribable item: its image, its background, its name taken from subject_name,
     * and a subscribe button whose icon follows isSubscribed().
     */
    class ItemHolder extends BaseViewHolder {
        final BlankSubscribedListAdapter adapter = BlankSubscribedListAdapter.this;
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.title)
        TextView titleTextView;
        @BindView(R.id.subscribe_status)
        ImageView subscribeStatus;
        @BindView(R.id.item_bg)
        ViewGroup itemBg;

        ItemHolder(View v) {
            super(v);
        }

        void bind(NewsListItemEntity newsListItemEntity, int position) {
            // Image choice by channel type: 5 loads the big image, 20 loads the head image through
            // loadImageWithoutFit, and any other type loads the head image through loadImage. The same
            // placeholder is used for both default arguments.
            if(newsListItemEntity.getChannel_type()==5){
                ImageLoader.getInstance().loadImage(
                        BlankSubscribedListAdapter.this.getContext(),
                        newsListItemEntity.getBig_img(),
                        imageView,
                        R.mipmap.default_image_cover_in_list,
                        R.mipmap.default_image_cover_in_list);
            }else if(newsListItemEntity.getChannel_type()==20){
                ImageLoader.getInstance().loadImageWithoutFit(
                        BlankSubscribedListAdapter.this.getContext(),
                        newsListItemEntity.getHead_img(),
                        imageView,
                        R.mipmap.default_image_cover_in_list,
                        R.mipmap.default_image_cover_in_list);
            }else{
                ImageLoader.getInstance().loadImage(
                        BlankSubscribedListAdapter.this.getContext(),
                        newsListItemEntity.getHead_img(),
                        imageView,
                        R.mipmap.default_image_cover_in_list,
                        R.mipmap.default_image_cover_in_list);
            }
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(BlankSubscribedListAdapter.this.getContext(), R.attr.g4));
            titleTextView.setText(newsListItemEntity.getSubject_name());
            titleTextView.setTextColor(ThemeColorUtil.getThemeColor(BlankSubscribedListAdapter.this.getContext(), R.attr.b1));
            // Both branches set an icon, so a recycled holder never keeps the previous row's
            // subscribe state.
            if (newsListItemEntity.isSubscribed()) {
                subscribeStatus.setImageResource(R.mipmap.icon_subscribed_btn_in_empty_list);
            } else {
                subscribeStatus.setImageResource(R.mipmap.icon_subscribe_btn_in_empty_list);
            }

            // A new listener replaces the previous one on each bind. It captures this holder, this
            // entity and the position as of this bind.
            subscribeStatus.setOnClickListener(new SubscribeClickListener2(this,newsListItemEntity,position));
        }

    }

    /**
     * Appends the first size entries of list and stamps each as kind 1001, so it binds as an item
     * row. size must not exceed list.size(). Example: with 3 rows and size 2, the data grows to 5,
     * and the range starting at 5 - 2 = 3 with count 2 is reported inserted. With size 0, nothing
     * is added.
     */
    public void addItems(List<NewsListItemEntity> list, int size) {
        for (int i = 0; i < size; i++) {
            NewsListItemEntity newsListItemEntity = list.get(i);
            // The passed entities are changed in place, so the caller's list sees the new kind
            // too.
            newsListItemEntity.setKind(1001);
            getData().add(newsListItemEntity);
        }
        notifyItemRangeInserted(getData().size() - size,size);
    }
}
