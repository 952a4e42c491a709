/*
 * Shows a channel's news in a grid-based recycler view, fetching pages from the getList endpoint
 * and combining existing, fresh and advertisement items into one adapter list. initView wires the
 * adapter and listeners, then loadInitialData starts a background task and, unless the channel
 * refreshes from the server, a pull refresh; loadMore pages onward from lastNewsId. mergeNewsList
 * fixes the list order and sets contentCount, placing ads by their 1-based ad_index through
 * insertAdEntities. EventBus subscribers, registered from onCreate to onDestroy, patch reply
 * counts, praise state, guess lists and topic subscriptions inside the adapter's items.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.callback.AdapterCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.event.GuessFavouriteChangeEvent;
import cn.pelnevik.www.covermedia.event.NewsReplyEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsGridFragment extends BaseChannelFragment {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;
    /**
     * Created by createAdapter before initView hands it to the recycler view; the event handlers
     * and mergeNewsList read and change its item list.
     */
    protected NewsListRecyclerAdapter adapter;
    protected List<NewsListItemEntity> items;
    /**
     * lastNewsId is sent as the news_id paging parameter by loadMore; refreshList sends no news
     * id.
     */
    protected long firstNewsId, lastNewsId;
    /**
     * Set back to true by loadAds each time the background load task is started.
     */
    protected boolean firstLoad = true;

    /**
     * createAdapter inverts this into the adapter's compact mode, so true leaves compact mode off.
     */
    protected boolean showTopDivider = true;
    /**
     * Private and never reassigned in this class, so getListStyle passes 0 to the adapter's
     * setDetailFrom.
     */
    private int listStyle = 0;

    /**
     * Sent as lastUpdateTime by both refreshList and loadMore.
     */
    protected String lastUpdateTime = "";
    /**
     * Number of content rows counted by mergeNewsList: existing items plus kept new items,
     * inserted ads included, but header items, the leading kind-27 item, the divider and the
     * kind-13 separator excluded.
     */
    protected int contentCount = 0;


    /**
     * 插入广告实体
     *
     * @param adEntities 广告实体列表
     * @param target     目标列表
     * @param offset     这一页开始时第一条与整个 ChannelList的差值，加载更多时用
     */
    public static void insertAdEntities(List<NewsListItemEntity> adEntities, List<NewsListItemEntity> target,
                                        int offset) {
        // With nothing to place or nowhere to place it, target is left untouched.
        if (adEntities == null || adEntities.isEmpty() || target == null || target.isEmpty()) {
            return;
        }

        // Relies on the list being sorted by ad_index ascending, so the last entry holds the
        // largest index; if this page starts past it, no ad can land here.
        int maxAdIndex = adEntities.get(adEntities.size() - 1).getAd_index();
        if (offset > maxAdIndex) {
            return;
        }

        //插入由小到大的顺序，数据源已按此排序
        for (NewsListItemEntity adEntity : adEntities) {
            // ad_index is 1-based, so values below 1 are not positions.
            if (adEntity.getAd_index() < 1)
                continue;

            // Converts a 1-based overall position into a page-local index, e.g. ad_index 7 with
            // offset 4 gives index 2; earlier inserts shift the list, so ads 2 and 4 put into
            // [a,b,c,d] give [a,X,b,Y,c,d].
            int index = adEntity.getAd_index() - 1 - offset;
            // The ad belongs to an earlier page.
            if (index < 0)
                continue;

            // An index equal to the size still appends; a larger one cannot be placed, and since
            // later ads have larger indexes the loop stops.
            if (index > target.size()) {   //索引越界，跳出
                break;
            }
            target.add(index, adEntity);
        }
    }


    /**
     * Builds the adapter list in this order: an optional channel-999 item, banner and
     * bottom-banner header items, a leading kind-27 existing item, the existing items with ads,
     * then, unless the channel's first refresh comes from the server, a divider and the filtered
     * new items with ads, split around a kind-13 separator if one is present. items and
     * response_items are copied, not modified; contentCount is set as a side effect.
     */
    protected List<NewsListItemEntity> mergeNewsList(List<NewsListItemEntity> items,
                                                     List<NewsListItemEntity> banners,
                                                     List<NewsListItemEntity> bottom_banners,
                                                     List<NewsListItemEntity> response_items,
                                                     List<NewsListItemEntity> adEntities) {

        List<NewsListItemEntity> result = new ArrayList<>();
        List<NewsListItemEntity> oldItems = EmptyCheckUtil.isEmptyList(items)
                ? new ArrayList<NewsListItemEntity>() : new ArrayList<>(items);

        // True when banners are supplied; then a banner header item is added and the adapter's
        // current banner is not reused for the new items below.
        boolean nonLoadBanner = !EmptyCheckUtil.isEmptyList(banners);
        List<NewsListItemEntity> newItems =
                EmptyCheckUtil.isEmptyList(response_items) ? new ArrayList<NewsListItemEntity>() : new ArrayList<>(response_items);

        if (nonLoadBanner) {
            NewsListItemEntity banner = new NewsListItemEntity();
            banner.setNews_id(-100001);
            banner.setOwnType(1);
            result.add(banner);
        }

        if (!EmptyCheckUtil.isEmptyList(bottom_banners)) {
            NewsListItemEntity bottomBanner = new NewsListItemEntity();
            bottomBanner.setNews_id(-100002);
            bottomBanner.setOwnType(6);
            result.add(bottomBanner);
        }

        // Channel type 999 gets an extra item carrying the channel id at index 0, ahead of any
        // banner items.
        if (getChannel().getType() == 999) {
            NewsListItemEntity focus_item = new NewsListItemEntity();
            focus_item.setNews_id(-100003);
            focus_item.setOwnType(7);
            focus_item.setChannel_id(getChannel().getChannel_id());

            result.add(0, focus_item);
        }


        // A kind-27 item at the head of the existing items is moved out before ads are inserted,
        // so it stays first and is not counted in ad positions or contentCount.
        if (!EmptyCheckUtil.isEmptyList(oldItems) && oldItems.get(0).getKind() == 27) {
            result.add(oldItems.remove(0));
        }

        // Ads that fit are inserted into oldItems itself, so its size afterwards includes them and
        // later offsets count them.
        insertAdEntities(adEntities, oldItems, 0); //广告插入已读规则

        if (!EmptyCheckUtil.isEmptyList(oldItems)) {
            result.addAll(oldItems);
        }

        // This is the final count when no new items are merged.
        contentCount = oldItems.size();

        // New items are merged only when the channel's first refresh is not from the server and
        // the response has items; otherwise the result ends with the existing items.
        if (!getChannel().isFirstRefreshFromServer() && !EmptyCheckUtil.isEmptyList(newItems)) {

            // Existing label-9 items; any new item equal to one of them is dropped as a duplicate.
            List<NewsListItemEntity> topic_recommend_items = new ArrayList<>();

            for (NewsListItemEntity oldItem : oldItems) {
                if (oldItem.getLabel() == 9) {
                    topic_recommend_items.add(oldItem);
                }
            }

            NewsListItemEntity topBanner = null;
            for (Iterator<NewsListItemEntity> iterator = newItems.iterator(); iterator.hasNext(); ) {
                NewsListItemEntity item = iterator.next();
                // Null entries are kept in place; a trailing null is handled below as the
                // load-more end marker.
                if (item == null) {
                    continue;
                }

                // Placeholder items of kind -10028, as made by addPlaceholderItem, are dropped
                // from the response.
                if (item.getKind() == -10028) {
                    iterator.remove();
                } else {
                    int type = item.getOwnType();

                    // The response's banner item is removed; when no banners were passed in, the
                    // adapter's first banner is kept aside to lead the new items, and an empty or
                    // mistyped banner list only prints the exception.
                    if (type == 1) {//删除广告条
                        iterator.remove();
                        try {
                            if (nonLoadBanner)
                                continue;

                            topBanner = (NewsListItemEntity) adapter.getBannerList().get(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        continue;
                    }

                    // Drops labels 12 and 10 and ownType 6, 7 and 3, the same ownType values this
                    // method gives its own bottom banner, channel-999 item and divider.
                    if (type == 6
                            || type == 7
                            || item.getLabel() == 12
                            || type == 3
                            || item.getLabel() == 10) {
                        iterator.remove();
                        continue;
                    }

                    if (!EmptyCheckUtil.isEmptyList(topic_recommend_items)) {
                        for (Iterator<NewsListItemEntity> iter = topic_recommend_items.iterator(); iter.hasNext(); ) {
                            NewsListItemEntity recommend_item = iter.next();

                            // Matching uses NewsListItemEntity.equals, and one match is enough to
                            // remove the item.
                            if (item.equals(recommend_item)) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }

            }

            //插入分割线
            NewsListItemEntity line = new NewsListItemEntity();
            // The divider is added after the existing items even when filtering leaves no new
            // items.
            line.setOwnType(3);
            result.add(line);

            if (topBanner != null) {
                newItems.add(0, topBanner);
            }

            List<NewsListItemEntity> trimmedItems = newItems;
            // A trailing null marks the load-more end; it is stripped on a copy so the kind-13
            // search and the ad positions ignore it, while newItems keeps it for the test at the
            // end.
            if (adapter.isLoadMoreEnabled() && !newItems.isEmpty() && newItems.get(newItems.size() - 1) == null) {
                trimmedItems = new ArrayList<>(newItems);
                trimmedItems.remove(trimmedItems.size() - 1); //先删除做了prelod的结束标识
            }

            List<NewsListItemEntity> newItems_top = new ArrayList<>();
            List<NewsListItemEntity> newItems_bottom = new ArrayList<>();

            int sep = 0, findIndex = -1;
            while (sep < trimmedItems.size()) { //查找 kind 为 13 的分隔条目
                if (trimmedItems.get(sep) != null && trimmedItems.get(sep).getKind() == 13) {
                    findIndex = sep;
                    break;
                }
                ++sep;
            }

            if (findIndex == -1) {  //没找到
                insertAdEntities(adEntities, trimmedItems, oldItems.size());  //offset 设置为 已读数目

                result.addAll(trimmedItems);
                // E.g. 3 existing items plus 1 placed ad and 10 new items plus 2 placed ads give
                // contentCount 16.
                contentCount = trimmedItems.size() + oldItems.size();
            } else {

                // The separator goes into neither half; it is added to the result on its own
                // between them.
                for (int i = 0; i < trimmedItems.size(); i++) {
                    if (i < findIndex) {
                        newItems_top.add(trimmedItems.get(i));
                    } else if (i > findIndex) {
                        newItems_bottom.add(trimmedItems.get(i));
                    }
                }

                if (!newItems_top.isEmpty()) {  //上面部分：和已读部分联系在一起
                    insertAdEntities(adEntities, newItems_top, oldItems.size());  //offset 设置为 已读数目

                    result.addAll(newItems_top);
                    contentCount = newItems_top.size() + oldItems.size();
                }

                //分隔条目本身
                result.add(trimmedItems.get(findIndex));

                if (!newItems_bottom.isEmpty()) {
                    // Ad positions continue after the existing items and the top half, with the
                    // separator not counted; e.g. 4 existing and 5 top items put an ad with
                    // ad_index 11 at index 1 of the bottom list.
                    insertAdEntities(adEntities, newItems_bottom, oldItems.size() + newItems_top.size());  //offset 设置为 已读数目

                    result.addAll(newItems_bottom);
                    contentCount = newItems_top.size() + oldItems.size() + newItems_bottom.size();
                }

            }

            //恢复末尾的结束标识
            if (adapter.isLoadMoreEnabled() && !newItems.isEmpty() && newItems.get(newItems.size() - 1) == null) {
                result.add(null);//恢复
            }

        }

        return result;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public String getPageTitle() {
        return getChannel().getChannel();
    }


    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.NEWS_DISCOVER;
    }

    @Override
    public void initView(View view) {

        // Span sizes come from NewsGridSpanSizeLookup, which receives this fragment.
        superRecyclerView.setGridLayoutManager(new NewsGridSpanSizeLookup(this));

        // The adapter must exist before it is handed to the recycler view on the next line.
        createAdapter();
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new NewsGridListener(this));

        superRecyclerView.setOnSuperRecyclerItemClickInterface(new NewsGridItemClickListener(this));

        // Any exception while attaching the scroll listener is swallowed and setup continues.
        try {
            superRecyclerView.getRecyclerView().addOnScrollListener(new NewsGridScrollListener(this));

        } catch (Exception e) {
        }

        // Runs last, once the adapter and listeners are in place to take the results.
        loadInitialData();
    }

    @Override
    public void onTabReselected() {
        // Skipped while a refresh is already running, so repeated taps do not start overlapping
        // requests.
        if (superRecyclerView != null && !superRecyclerView.isRefreshing()) {
            superRecyclerView.scrollToPosition(0);
            refreshList();
        }
    }

    protected void loadInitialData() {
        // The background task always starts; the pull refresh starts only when the channel is not
        // marked to refresh from the server.
        loadAds();
        if (!getChannel().isRefreshFromServer()) {
            refreshList();
        }
    }

    protected void loadMore() {
        // Analytics record with type 1; any failure is swallowed so the request below still goes
        // out.
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("type", 1);
            params.put("from", 0);
            params.put("channelId", getChannel().getChannel_id());
            params.put("channelType", getChannel().getType());
            RecordManager.record(getWhere(), RecordManager.Action.REFRESH_NEWS, params);
        } catch (Exception e) {
        }

        Map<String, Object> map = new HashMap<>();
        map.put("channel_id", getChannel().getChannel_id());
        map.put("channel_type", getChannel().getType());
        map.put("news_id", lastNewsId);
        // Same page size of 16 as refreshList; operation_type is 1 here and 0 for a refresh.
        map.put("page_size", 16);
        map.put("operation_type", 1);
        map.put("lastUpdateTime", lastUpdateTime);
        map.put("list_style", getChannel().getList_style());

        if (superRecyclerView != null) {
            superRecyclerView.showLoading();
        }

        HttpManager.getInstance().postData("getList", map, NewsListEntity.class,
                new NewsGridCallback(this));
    }

    /**
     * Does nothing in this class.
     */
    protected void onNewsListLoaded(NewsListEntity entity) {

    }

    protected void refreshList() {
        postSuspensionEvent();
        superRecyclerView.resetState();


        try {
            Map<String, Object> params = new HashMap<>();
            params.put("type", 0);
            params.put("from", 0);
            params.put("channelId", getChannel().getChannel_id());
            params.put("channelType", getChannel().getType());
            RecordManager.record(getWhere(), RecordManager.Action.REFRESH_NEWS, params);
        } catch (Exception e) {
        }

        Map<String, Object> map = new HashMap<>();
        map.put("channel_id", getChannel().getChannel_id());
        map.put("channel_type", getChannel().getType());
        map.put("page_size", 16);
        map.put("operation_type", 0);
        map.put("lastUpdateTime", lastUpdateTime);
        map.put("list_style", getChannel().getList_style());

        if (superRecyclerView != null) {
            // The view state is reset again only when a network is available; the refreshing
            // indicator is turned on either way.
            if (NetworkUtil.isNetworkAvailable(getContext())) {
                superRecyclerView.resetState();
            }
            superRecyclerView.setRefreshing(true);
        }

        // Refresh results go to NewsGridRequestCallback, a different callback from the one
        // loadMore uses.
        HttpManager.getInstance().postData("getList", map, NewsListEntity.class,
                new NewsGridRequestCallback(this));
    }

    public int getListStyle() {
        return listStyle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not only while its view exists, so the
        // handlers below can run before initView has built the view or adapter.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so adapter items can be changed and redrawn directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(GuessFavouriteChangeEvent formatEvent) {
        onGuessFavouriteChanged(formatEvent, adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicEvent formatEvent) {
        onTopicChanged(formatEvent, adapter);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsReplyEvent newsReplyEvent) {
        // Any exception, such as a view not yet bound, is printed instead of thrown.
        try {
            List<NewsListItemEntity> items = superRecyclerView.getAdapter().getItems();
            if (EmptyCheckUtil.isEmptyList(items)) {
                return;
            }
            int size = items.size();
            for (int i = 0; i < size; i++) {
                NewsListItemEntity item = items.get(i);
                // Only the first item with the matching news id is updated, and only its position
                // is redrawn.
                if (item != null && item.getNews_id() == newsReplyEvent.newsId) {
                    item.setReply_count(String.valueOf(newsReplyEvent.replyCount));
                    superRecyclerView.getAdapter().notifyItemChanged(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CurrentVideoEvent videoEvent) {

        if (videoEvent == null) {
            return;
        }
        if (adapter == null) {
            return;
        }


        List<NewsListItemEntity> newsList = adapter.getItems();

        for (NewsListItemEntity item : newsList) {
            // Only items with flag 4 and the event's news id are considered.
            if (item != null && item.getFlag() == 4 && item.getNews_id() == videoEvent.getNewsId()) {

                // Code 9 clears the praise and decrements, e.g. count 5 becomes 4; code 8 sets it
                // and increments; an item already in that state makes the whole handler return, so
                // later items are not checked; other codes change nothing.
                switch (videoEvent.event_code) {
                    case 9:
                        if (!item.is_praise()) {
                            return;
                        }

                        item.setIs_praise(false);

                        item.setPraise_count(item.getPraise_count() - 1);

                        break;
                    case 8:
                        if (item.is_praise()) {
                            return;
                        }
                        item.setIs_praise(true);

                        item.setPraise_count(item.getPraise_count() + 1);
                        break;

                    default:
                }

            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void createAdapter() {
        // The hosting activity must implement AdapterCallback, or this cast throws
        // ClassCastException.
        adapter = new NewsListRecyclerAdapter(superRecyclerView, (AdapterCallback) getActivity());
        adapter.setCompactMode(!showTopDivider);
        adapter.setChannel(channel);
        adapter.setDetailFrom(getListStyle());
        adapter.setUseLoadUrl(true);
    }

    /**
     * Removes nulls, such as the load-more end marker, from the adapter's list in place. Any
     * remaining item other than a sole placeholder counts as content.
     */
    public void showEmptyState() {
        if (superRecyclerView == null) { //没显示
            return;
        }
        List<NewsListItemEntity> items = adapter.getItems();

        items.removeAll(Collections.singleton(null));
        // E.g. [item, null] becomes [item] and returns here; [null, placeholder] becomes
        // [placeholder], which is removed below and leads to the empty or error view.
        if (items.size() > 1 || (items.size() == 1 && items.get(0).getKind() != -10028)) {
            return;
        }
        if (items.size() == 1 && items.get(0).getKind() == -10028) {
            items.remove(0);
        }
        adapter.setItems(items);
        // Without a network the error view is shown; otherwise the empty view shows the no-article
        // text.
        if (!NetworkUtil.isNetworkAvailable(FMApplication.getInstance())) {
            superRecyclerView.showErrorView();
        } else {
            superRecyclerView.showEmptyView(getContext().getString(R.string.no_article_yet));
        }
    }


    protected void loadAds() {
        // Marks the next load as the first one before LoadNewsListTask is handed to the shared
        // executor.
        firstLoad = true;
        TaskExecutor.getInstance().execute(new LoadNewsListTask(NewsGridFragment.this));
    }

    //添加占位item
    public void addPlaceholderItem() {
        // Acts only when the recycler view reports no content; the adapter's list is replaced by
        // one kind -10028 placeholder, which mergeNewsList and showEmptyState both remove.
        if (!superRecyclerView.hasContent()) {
            List<NewsListItemEntity> items = new ArrayList<>();
            NewsListItemEntity item = new NewsListItemEntity();
            item.setKind(-10028);
            item.setNews_id(-100004);
            items.add(item);
            adapter.setItems(items);
        }
    }

    protected void onGuessFavouriteChanged(GuessFavouriteChangeEvent guessFavouriteChangeEvent,
                                           NewsListRecyclerAdapter adapter) {
        // Ignores events without data, and events that arrive before an adapter exists.
        if (guessFavouriteChangeEvent == null || guessFavouriteChangeEvent.getData() == null || adapter == null) {
            return;
        }

        List<NewsListItemEntity> items = adapter.getItems();
        for (NewsListItemEntity item : items) {
            // Every item equal to the event's data is updated, not just the first one.
            if (item != null && item.equals(guessFavouriteChangeEvent.getData())) {
                // Kind 21 takes the event's topic list and kind 20 its cover list; other kinds
                // keep their lists but are still redrawn and re-cached.
                switch (item.getKind()) {
                    case 21:
                        item.setGuess_topic_list(guessFavouriteChangeEvent.getData().getGuess_topic_list());
                        break;
                    case 20:
                        item.setGuess_cover_list(guessFavouriteChangeEvent.getData().getGuess_cover_list());
                        break;
                }
                adapter.notifyDataSetChanged();

                //更新缓存
                TaskExecutor.getInstance().execute(new RecordEntityTask(this, item));
            }
        }

    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();

        if (superRecyclerView == null) {//没加载
            return;
        }
        superRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g5));

        if (superRecyclerView.getAdapter() != null) {
            superRecyclerView.getAdapter().notifyDataSetChanged();
        }

        // The swipe progress background follows night or day mode.
        if (ThemeUtils.isNightThemeActive(getContext())) {
            superRecyclerView.getSwipeRefreshLayout()
                    .setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            superRecyclerView.getSwipeRefreshLayout()
                    .setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
    }


    protected void onTopicChanged(TopicEvent topicEvent, NewsListRecyclerAdapter adapter) {
        // Ignores events without data, and events that arrive before an adapter exists.
        if (topicEvent == null || topicEvent.getData() == null || adapter == null) {
            return;
        }

        List<NewsListItemEntity> items = adapter.getItems();

        for (NewsListItemEntity item : items) {

            //改变当前订阅专题状态
            if (item != null && item.getSubject_id() == topicEvent.getData().getSubject_id()) {
                // Event type 1002 subscribes; any other type unsubscribes.
                if (topicEvent.getEvent_type() == 1002) {
                    item.setSubscribed(true);
                } else {
                    item.setSubscribed(false);
                }
                adapter.notifyDataSetChanged();

                TaskExecutor.getInstance().execute(new NewsTopicSubscribeRunnable(this
                        , topicEvent, item));
            }

            // The item's guess-cover and guess-topic sub lists are checked separately from the
            // check above, so one item can be updated in several places.
            if (item != null && item.getGuess_cover_list() != null
                    && !EmptyCheckUtil.isEmptyList(item.getGuess_cover_list().getSub_list())) {
                for (NewsListItemEntity subItem : item.getGuess_cover_list().getSub_list()) {
                    //改变关注状态
                    if (subItem.getSubject_id() == topicEvent.getData().getSubject_id()) {
                        if (topicEvent.getEvent_type() == 1002) {
                            subItem.setSubscribed(true);
                        } else {
                            subItem.setSubscribed(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                // Runs for every item with a non-empty cover sub list, whether or not a sub item
                // matched.
                TaskExecutor.getInstance().execute(new NewsFavoriteRunnable(this, item));
            }

            if (item != null && item.getGuess_topic_list() != null
                    && !EmptyCheckUtil.isEmptyList(item.getGuess_topic_list().getSub_list())) {
                for (NewsListItemEntity subItem : item.getGuess_topic_list().getSub_list()) {
                    //改变关注状态
                    if (subItem.getSubject_id() == topicEvent.getData().getSubject_id()) {
                        if (topicEvent.getEvent_type() == 1002) {
                            subItem.setSubscribed(true);
                        } else {
                            subItem.setSubscribed(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                // Likewise runs for every item with a non-empty topic sub list, matched or not.
                TaskExecutor.getInstance().execute(new CacheNewsItemTask(this, item));
            }


        }

    }


}
