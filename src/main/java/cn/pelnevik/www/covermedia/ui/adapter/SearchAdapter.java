/*
 * Adapts the shared news list to search results, adding search-only row types for cover, topic and
 * follow-user items and falling back to the parent adapter for other rows. The keyword stored by
 * setKeyword is passed to the topic, follow-user and highlighted news binders on every bind, so it
 * should be set before results are shown. On a tap it patches topic entities, lets the parent open
 * the item, then records tracking events chosen by the entity's flag.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration.ListDividerDecoration;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.CoverSearchHolder;
import cn.pelnevik.www.covermedia.ui.holder.FollowUserViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.SimpleViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.TopicNewViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchAdapter extends NewsListRecyclerAdapter {
    /**
     * Stays null until setKeyword is called, and is handed unchanged to every keyword-aware
     * binder.
     */
    private String keyword;

    public SearchAdapter(SuperRecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, activity);
        // The divider is only installed when a recycler view is given, but the detail origin below
        // is set either way, so opened details are tagged with origin 4.
        if (recyclerView != null) {
            recyclerView.setItemDecoration(new ListDividerDecoration(activity));
        }
        setDetailFromWhere(new DetailFromWhereEntity(4));
    }

    @Override
    public void onItemClick(View v, int position) {
        //在真正打开详情页之前，对于专题类型的新闻，需要将专题id放入NewsListItemEntity中
        try {
            NewsListItemEntity newsListItemEntity = getItems().get(position);
            // The entity is changed in place, so the injected event stays on the list item after
            // the click, not just for this open.
            if (newsListItemEntity.getFlag() == 18) {
                EventInListEntity event = new EventInListEntity();
                event.setId(newsListItemEntity.getSubject_id());
                newsListItemEntity.setEvent_today(event);
            }
            //调用父类来处理点击
            super.onItemClick(v, position);

            // Tracking runs only after the parent has handled the click. The flag checks are
            // independent, so one click can fire several records: flag 4 records a video click
            // here and also a news click through the final else.
            if (newsListItemEntity.getFlag() == 15) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", 5);
                map.put("resultType", 0);
                RecordManager.record(RecordManager.Where.SEARCH_RESULT, RecordManager.Action.SEARCH_NEW, map);
            }
            if (newsListItemEntity.getFlag() == 4) {
                //埋点：用户通过搜索点击视频
                RecordManager.Where channelWhere = RecordManager.getChannelWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
                HashMap<String, Object> map = new HashMap<>();
                map.put("videoId", newsListItemEntity.getVideo_detail().getVideo_id());
                RecordManager.record(channelWhere, RecordManager.Action.CLICK_SEARCH_VIDEO, map);
            }
            // These flags record liveType 1, flags 9 and 6 record liveType 2, and flags 7, 22, 23
            // and 24 record liveType 3. Each is filed under the channel currently held by
            // ChannelStateHolder.
            if (newsListItemEntity.getFlag() == 16 ||
                    newsListItemEntity.getFlag() == 19 ||
                    newsListItemEntity.getFlag() == 20 ||
                    newsListItemEntity.getFlag() == 21 ||
                    newsListItemEntity.getFlag() == 25 ||
                    newsListItemEntity.getFlag() == 27 ) {
                //埋点：用户通过搜索点击直播类图文
                RecordManager.Where channelWhere = RecordManager.getChannelWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
                HashMap<String, Object> map = new HashMap<>();
                map.put("liveId", newsListItemEntity.getNews_id());
                map.put("liveType", 1);
                RecordManager.record(channelWhere, RecordManager.Action.CLICK_SEARCH_LIVE, map);
            }

            if (newsListItemEntity.getFlag() == 9 ||
                    newsListItemEntity.getFlag() == 6 ) {
                //埋点：用户通过搜索点击直播类图文
                RecordManager.Where channelWhere = RecordManager.getChannelWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
                HashMap<String, Object> map = new HashMap<>();
                map.put("liveId", newsListItemEntity.getNews_id());
                map.put("liveType", 2);
                RecordManager.record(channelWhere, RecordManager.Action.CLICK_SEARCH_LIVE, map);
            }

            // Only this last check has an else, so every flag outside 7, 22, 23 and 24, including
            // 16 or 9, also records a news click with the news id.
            if (newsListItemEntity.getFlag() == 7 ||
                    newsListItemEntity.getFlag() == 22 ||
                    newsListItemEntity.getFlag() == 24 ||
                    newsListItemEntity.getFlag() == 23) {
                //埋点：用户通过搜索点击直播
                RecordManager.Where channelWhere = RecordManager.getChannelWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
                HashMap<String, Object> map = new HashMap<>();
                map.put("liveId", newsListItemEntity.getNews_id());
                map.put("liveType", 3);
                RecordManager.record(channelWhere, RecordManager.Action.CLICK_SEARCH_LIVE, map);
            } else{
                //埋点：用户通过搜索点击图文
                RecordManager.Where channelWhere = RecordManager.getChannelWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
                HashMap<String, Object> map = new HashMap<>();
                map.put("newsId", newsListItemEntity.getNews_id());
                RecordManager.record(channelWhere, RecordManager.Action.CLICK_SEARCH_NEWS, map);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        NewsListItemEntity newsListItemEntity = getItems().get(position);
        // Types must match those created in onCreateViewHolder: 33 and 34 share the cover holder,
        // 35 and 38 also receive the keyword, and anything else is bound by the parent.
        switch (getItemViewType(position)) {
            case 33:
            case 34:
                ((CoverSearchHolder) holder).bind(getContext(), newsListItemEntity);
                break;
            case 35:
                ((TopicNewViewHolder)holder).bind(getItems().get(position),keyword);
                break;
            case 38:
                ((FollowUserViewHolder)holder).bind(getItems().get(position),keyword);
                break;
            default:
                super.onBindViewHolder(holder, position);
                // The parent binds first, then the keyword highlighting is applied over it. For
                // these types the parent must create only SimpleViewHolder or NewsListViewHolder,
                // since every other holder is cast.
                if(!(holder instanceof SimpleViewHolder)){
                    ((NewsListViewHolder)holder).bindHighlighted(getContext(), getItems().get(position),keyword);
                }
                break;
        }
    }

    /**
     * Rows already bound are not refreshed; only binds after this call see the new keyword.
     */
    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    /**
     * Rows are inflated with attachToRoot false so the recycler view attaches them itself; unknown
     * types go to the parent.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 33:
            case 34:
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_cover_layout, parent, false);
                return new CoverSearchHolder(view);
            case 35:
                view = LayoutInflater.from(getContext()).inflate(R.layout.search_topic_item, parent, false);
                return new TopicNewViewHolder(view);
            case 38:
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_user, parent, false);
                return new FollowUserViewHolder(view);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Clears results by installing a new empty list and redrawing every row.
     */
    public void reload() {
        setItems(new ArrayList<>());
        notifyDataSetChanged();
    }
}
