/*
 * Shows one channel's news feed in a SuperRecyclerView with pull-to-refresh and paging. initView
 * builds the adapter and listeners. initData then shows a loading placeholder row, queues a
 * background load task and, unless the channel refreshes from the server, sends a first refresh
 * request. refreshList and loadMore post to getList, or to getCoverList for channel type 11, and
 * pass the result to response handlers. buildDisplayList merges a new page with the previous rows:
 * header placeholders first, ads at their ad_index positions, then old rows minus placeholders and
 * repeats. EventBus events, received between onCreate and onDestroy, update likes, replies and
 * subscriptions in rows already shown.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.callback.AdapterCallback;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.ChannelResetEvent;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.event.GuessFavouriteChangeEvent;
import cn.pelnevik.www.covermedia.event.NewsReplyEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资讯列表
 */
public class NewsListFragment extends BaseChannelFragment {

    /**
     * Set by NewsListFragment_ViewBinding when the view is bound and null before that or after
     * unbind, which is why several methods check it first.
     */
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;
    protected long lastRefreshTime;
    protected NewsListRecyclerAdapter adapter;
    protected List<NewsListItemEntity> items;
    /**
     * Paging cursor sent as news_id by loadMore; refreshList sends 0 instead.
     */
    protected long newsId = 0l; //新闻id
    protected long timestamp;
    /**
     * Set to true by prepareRefresh each time it queues a background load.
     */
    protected boolean refreshPending = true;
    /**
     * When false the adapter runs in compact mode; only newInstance(channel, boolean) changes it
     * from its default true.
     */
    protected boolean showAdHeader = true;
    /**
     * Handed to the adapter as its detail-from value in initAdapter, so setStyleType must run
     * before initView to have any effect.
     */
    private int styleType = 0;
    /**
     * Sent as lastUpdateTime with both refresh and load-more requests.
     */
    protected String lastUpdateTime = "";
    /**
     * Feed rows placed after the header placeholders by the last buildDisplayList call, ads
     * included; e.g. 10 new rows plus 2 ads plus 5 kept old rows, with no kind-13 row, gives 17.
     */
    protected int itemCount = 0;

    /**
     * Both this and userVisible must be true for refreshList and loadMore to record the
     * REFRESH_NEWS analytics entry.
     */
    private boolean viewCreated = false;
    private boolean userVisible = false;

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    protected void onDataLoaded(NewsListEntity data) {

    }

    /**
     * Finds rows equal to the event's entity and copies in the new guess cover list (kind 20) or
     * guess topic list (kind 21). Rows of other kinds still get a redraw and a save. Every
     * matching row, duplicates included, redraws the adapter and queues its own background save.
     */
    protected void handleGuessFavouriteChange(GuessFavouriteChangeEvent event, NewsListRecyclerAdapter adapter) {
        if (event == null || event.getData() == null || adapter == null) {
            return;
        }
        for (NewsListItemEntity entity : adapter.getDataList()) {
            if (entity == null || !entity.equals(event.getData())) {
                continue;
            }
            switch (entity.getKind()) {
                case 20:
                    entity.setGuess_cover_list(event.getData().getGuess_cover_list());
                    break;
                case 21:
                    entity.setGuess_topic_list(event.getData().getGuess_topic_list());
                    break;
            }
            adapter.notifyChanged();
            TaskExecutor.getInstance().execute(new NewsItemSaveRunnable(this,entity));
        }
    }

    protected void handleTopicChange(TopicEvent event, NewsListRecyclerAdapter adapter){
        if(event == null || event.getData() == null || adapter == null) {
            return;
        }
        for(NewsListItemEntity entity : adapter.getDataList()) {
            // Rows for the changed subject: event type 1002 marks them subscribed and any other
            // type unsubscribed, then the row is redrawn and a background task is queued with the
            // event and the row.
            if(entity !=null && entity.getSubject_id() ==event.getData().getSubject_id()){
                if(event.getEvent_type() == 1002){
                    entity.setSubscribed(true);
                }else{
                    entity.setSubscribed(false);
                }
                adapter.notifyChanged();
                TaskExecutor.getInstance().execute(new NewsListTopicUpdateTask(this,event,entity));
            }
            // The nested items of a row's guess cover list get the same subscription update; the
            // cache task is queued for any row whose nested list is not empty, whether or not a
            // nested item matched.
            if(entity != null && entity.getGuess_cover_list() != null){
                if(!EmptyCheckUtil.isEmptyList(entity.getGuess_cover_list().getSub_list())){
                    for (NewsListItemEntity entity1 : entity.getGuess_cover_list().getSub_list()){
                        if(entity1.getSubject_id() == event.getData().getSubject_id()){
                            if(event.getEvent_type() == 1002){
                                entity1.setSubscribed(true);
                            }else{
                                entity1.setSubscribed(false);
                            }
                            adapter.notifyChanged();
                        }
                    }
                    TaskExecutor.getInstance().execute(new CacheNewsItemTask2(this,entity));
                }
            }
            // Same nested update for the guess topic list, saved through its own background task.
            if(entity != null && entity.getGuess_topic_list() != null){
                if(!EmptyCheckUtil.isEmptyList(entity.getGuess_topic_list().getSub_list())){
                    for (NewsListItemEntity entity1 : entity.getGuess_topic_list().getSub_list()){
                        if(entity1.getSubject_id() == event.getData().getSubject_id()){
                            if(event.getEvent_type() == 1002){
                                entity1.setSubscribed(true);
                            }else{
                                entity1.setSubscribed(false);
                            }
                            adapter.notifyChanged();
                        }
                    }
                    TaskExecutor.getInstance().execute(new SaveNewsCacheRunnable(this,entity));
                }
            }
        }
    }


    /**
     * Builds the rows the adapter will show, in this order: local placeholder (channel type 999,
     * at index 0), banner placeholder, cover or topic placeholder, a leading kind-27 item, the new
     * items with ads, then the previous rows merged in. The previous rows (hotItems) are left out
     * on the channel's first server refresh. Otherwise they lose placeholders, the loading row and
     * items repeated in the new page as label 9. Also sets itemCount.
     */
    protected List<NewsListItemEntity> buildDisplayList(List<NewsListItemEntity> srcItems, List<NewsListItemEntity> headerItems,
                                    List<NewsListItemEntity> topCoverOrTopic, List<NewsListItemEntity> hotItems, List<NewsListItemEntity> adListItems) {
        List<NewsListItemEntity> dstItems = new ArrayList<>();
        // Copies are made so that removing the kind-27 item and inserting ads leave the caller's
        // lists unchanged.
        List<NewsListItemEntity> tempNewsList = EmptyCheckUtil.isEmptyList(srcItems) ? new ArrayList<NewsListItemEntity>() : new ArrayList<>(srcItems);
        boolean head = !EmptyCheckUtil.isEmptyList(headerItems); // banner
        List<NewsListItemEntity> tempHotNewsList = EmptyCheckUtil.isEmptyList(hotItems) ? new ArrayList<NewsListItemEntity>() : new ArrayList<>(hotItems);

        if (head) {
            NewsListItemEntity banner = new NewsListItemEntity();
            // Negative ids mark synthetic rows; ownType tells them apart (1 banner, 6 or 8
            // cover/topic, 7 local), and the pruning loop below relies on those types.
            banner.setNews_id(-100001L);
            banner.setOwnType(1);
            dstItems.add(banner);
        }
        // 热门内容 热点话题
        if (!EmptyCheckUtil.isEmptyList(topCoverOrTopic)) {
            NewsListItemEntity temp = topCoverOrTopic.get(0);
            NewsListItemEntity temp2 = new NewsListItemEntity();
            temp2.setNews_id(-100002L);
            // Style 2 of the first cover/topic entry picks ownType 8, anything else 6; only the
            // type goes into the row, not the entry itself.
            if (temp.getStyle() == 2) {
                temp2.setOwnType(8);
            } else {
                temp2.setOwnType(6);
            }
            dstItems.add(temp2);
        }
        if (getOrCreateChannel().getType() == 999) {// 本地id
            NewsListItemEntity localLoc = new NewsListItemEntity();
            localLoc.setNews_id(-100003L);
            localLoc.setOwnType(7);
            localLoc.setChannel_id(getOrCreateChannel().getChannel_id());
            // Inserted at index 0, so on a local channel it comes before the banner added above.
            dstItems.add(0, localLoc);
        }
        if (!EmptyCheckUtil.isEmptyList(tempNewsList) &&
                tempNewsList.get(0).getKind() == 27) {
            dstItems.add(tempNewsList.remove(0));
        }
        // Offset 0 means ad positions count from the first news row, not from the placeholders
        // already in dstItems.
        insertAds(adListItems, tempNewsList, 0);
        if (!EmptyCheckUtil.isEmptyList(tempNewsList)) {
            dstItems.addAll(tempNewsList);
        }
        itemCount = tempNewsList.size();

        if (getOrCreateChannel().isFirstRefreshFromServer() || EmptyCheckUtil.isEmptyList(tempHotNewsList)) {
            return dstItems;
        }

        // Label-9 items of the new page may also be in the old list; equal ones are removed from
        // it below so they are not shown twice.
        List<NewsListItemEntity> becarefulDelete = new ArrayList<>();
        for (NewsListItemEntity ele : tempNewsList) {
            if (ele.getLabel() == 9) {
                becarefulDelete.add(ele);
            }
        }
        // 去掉旧列表中的占位项和已在新列表中出现的项
        NewsListItemEntity topCover = null;
        Iterator<NewsListItemEntity> iterator = tempHotNewsList.iterator();
        while (iterator.hasNext()) {
            NewsListItemEntity ele = iterator.next();
            if (ele == null) {
                continue;
            }
            // Drops the loading row that addLoadingPlaceholder adds.
            if (ele.getKind() == -10028) {
                iterator.remove();
                continue;
            }
            switch (ele.getOwnType()) {
                // Old banner row: if the new page has no banners, the adapter's first current
                // banner is carried over and put at the front below. An empty or null banner list
                // throws, which is only logged.
                case 1: {
                    iterator.remove();
                    if (!head) {
                        try {
                            topCover = adapter.getBannerList().get(0);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                }
                case 6:
                case 8: {
                    iterator.remove();
                    break;
                }
                default: {
                    // Local placeholder, ownType 3 and labels 10 and 12 are never carried over
                    // from the old list.
                    if (ele.getOwnType() == 7
                            || ele.getLabel() == 12
                            || ele.getOwnType() == 3
                            || ele.getLabel() == 10) {
                        iterator.remove();
                    } else if (!EmptyCheckUtil.isEmptyList(becarefulDelete)) {
                        for (NewsListItemEntity needDel : becarefulDelete) {
                            if (ele.equals(needDel)) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    break;
                }

            }
        }

        if (topCover != null) { // 旧 banner 放到最前面
            tempHotNewsList.add(0, topCover);
        }
        List<NewsListItemEntity> displayHotList;
        // In sharp mode a trailing null is kept out of the ad and kind-13 handling here and
        // re-added after every row at the end, so it stays last.
        if (adapter.isSharp() && !tempHotNewsList.isEmpty() &&
                tempHotNewsList.get(tempHotNewsList.size() - 1) == null) {
            // 去掉末尾的 null 项
            displayHotList = new ArrayList<>(tempHotNewsList);
            displayHotList.remove(displayHotList.size() - 1);
        } else {
            displayHotList = tempHotNewsList;
        }
        List<NewsListItemEntity> tempHotNewsListBefore = new ArrayList<>();
        List<NewsListItemEntity> tempHotNewsListAfter = new ArrayList<>();

        // The first kind-13 row splits the old rows into two segments that get ads separately,
        // while it is added between them without shifting. E.g. 10 new rows and old rows [a, b,
        // kind-13, c]: ads go into [a, b] with offset 10 and into [c] with offset 12.
        int empty_index = -1;
        for (int ind = 0; ind < displayHotList.size(); ++ind) {
            if (displayHotList.get(ind) == null) {
                continue;
            }
            if (displayHotList.get(ind).getKind() == 13) {
                empty_index = ind;
                break;
            }
        }

        if (empty_index == -1) {
            // The offset is the new page's size with its ads already inserted, so ad_index keeps
            // counting across both lists.
            insertAds(adListItems, displayHotList, tempNewsList.size());
            dstItems.addAll(displayHotList);
            itemCount = displayHotList.size() + tempNewsList.size();
        } else {
            for (int j = 0; j < displayHotList.size(); ++j) {
                if (j < empty_index) {
                    tempHotNewsListBefore.add(displayHotList.get(j));
                } else if (j > empty_index){
                    tempHotNewsListAfter.add(displayHotList.get(j));
                }
            }
            if (!tempHotNewsListBefore.isEmpty()) {
                insertAds(adListItems, tempHotNewsListBefore, tempNewsList.size());
                dstItems.addAll(tempHotNewsListBefore);
                itemCount = tempHotNewsListBefore.size() + tempNewsList.size();
            }
            dstItems.add(displayHotList.get(empty_index));
            if (!tempHotNewsListAfter.isEmpty()) {
                insertAds(adListItems, tempHotNewsListAfter, tempNewsList.size() + tempHotNewsListBefore.size());
                dstItems.addAll(tempHotNewsListAfter);
                itemCount = tempNewsList.size() + tempHotNewsListBefore.size() + tempHotNewsListAfter.size();
            }
        }

        if (adapter.isSharp()) {
            if (!tempHotNewsList.isEmpty() && tempHotNewsList.get(tempHotNewsList.size() - 1) == null)
                dstItems.add(null);
        }
        return dstItems;
    }

    /**
     * Places each ad at its 1-based ad_index counted from the feed start, where insertPos is the
     * number of feed rows before tempNewsList. Each insert grows the list, so with adListItems
     * sorted by ad_index later ads land at absolute positions. Example: insertPos 5, 4 rows, ads
     * at 3, 8 and 20: 3 gives -3 and is skipped, 8 gives 2 and is inserted, 20 gives 14, which is
     * past the end and stops the loop.
     */
    public static void insertAds(List<NewsListItemEntity> adListItems, List<NewsListItemEntity> tempNewsList, int insertPos) {
        if (adListItems == null || adListItems.isEmpty() || tempNewsList == null || tempNewsList.isEmpty()) {
            return;
        }
        // Nothing to do when the segment starts after the last ad's index.
        if (insertPos > adListItems.get(adListItems.size() - 1).getAd_index()) {
            return;
        }
        for (NewsListItemEntity ad : adListItems) {
            if (ad.getAd_index() < 1) {
                continue;
            }
            int index = ad.getAd_index() - 1 - insertPos;
            if (index < 0) {
                continue;
            }
            // index equal to the size is allowed and appends the ad at the end.
            if (index > tempNewsList.size()) {
                return;
            }
            tempNewsList.add(index, ad);
        }
    }

    /**
     * Acts only when items is empty; a non-empty list returns at once. Then nulls are stripped
     * from the adapter's live list and the first cover/topic row (ownType 6 or 8) is removed along
     * with the adapter's column list.
     */
    protected void clearPlaceholders(List<NewsListItemEntity> items) {
        if (!EmptyCheckUtil.isEmptyList(items)) {
            return;
        }
        List<NewsListItemEntity> sourceList = adapter.getDataList();
        if (sourceList == null) {
            return;
        }
        sourceList.removeAll(Collections.singleton(null));
        for (NewsListItemEntity item : sourceList) {
            if (item.getOwnType() == 8
                    || item.getOwnType() == 6) {
                // Breaking right after the removal stops the for-each before it moves on over the
                // list it just changed.
                sourceList.remove(item);
                adapter.setColumnList(new ArrayList<>());
                break;
            }
        }
        adapter.notifyChanged();
    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        // Returns while no view is bound.
        if(superRecyclerView ==null)return;
        superRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(),R.attr.g5));
        if (superRecyclerView.getAdapter() != null){
            superRecyclerView.getAdapter().notifyChanged();
        }
        if (ThemeUtils.isNightThemeActive(getContext())){
            superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        }else{
            superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
    }

    public static NewsListFragment newInstanceDefault(ChannelEntity channelEntity) {
        return newInstance(channelEntity, true);
    }

    /**
     * Leaves showAdHeader at its default true.
     */
    public static NewsListFragment newInstance(ChannelEntity channelEntity, int style) {
        NewsListFragment fragment = new NewsListFragment();
        fragment.setChannel(channelEntity);
        fragment.setStyleType(style);
        return fragment;
    }
    public static NewsListFragment newInstance(ChannelEntity channelEntity, boolean showAdHeader) {
        NewsListFragment fragment = new NewsListFragment();
        fragment.setChannel(channelEntity);
        fragment.showAdHeader = showAdHeader;
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public String getPageTitle() {
        return getOrCreateChannel().getChannel();
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.NEWS_DISCOVER;
    }

    @Override
    public void initView(final View rootView) {
        // List style 0 gets a grid layout with a span lookup; other styles skip this call.
        if(getOrCreateChannel().getList_style() == 0){
            superRecyclerView.setGridLayoutManager(new NewsListSpanSizeLookup(this));
        }
        // The adapter must exist before setAdapter, which would otherwise receive null.
        initAdapter();
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new NewsListRefreshListener(this));
        superRecyclerView.setOnSuperRecyclerItemClickInterface(new NewsListItemClickListener(this));
        // Failures adding the scroll listener are swallowed so that setup still reaches initData.
        try {
            superRecyclerView.getRecyclerView().addOnScrollListener(new NewsListScrollListener(this));
        }catch (Exception e){

        }
        initData();
    }

    @Override
    public void onTabReselected() {
        // Ignored while a refresh is running, so repeated taps don't start overlapping requests.
        if(superRecyclerView!=null && !superRecyclerView.isRefreshing()){
            superRecyclerView.scrollToPosition(0);
            refreshList();
        }
    }

    protected void initData() {
        prepareRefresh();
        // Channels that refresh from the server skip the immediate request; only the placeholder
        // and the load task run.
        if (getOrCreateChannel().isRefreshFromServer()) {
            return;
        }
        refreshList();
    }

    protected void loadMore() {
        if (userVisible && viewCreated) {
            // Type 1 marks a load-more; refreshList records type 0.
            HashMap<String, Object> lhmVisit = new HashMap<>();
            lhmVisit.put("type", 1);
            lhmVisit.put("from", RecordManager.getFromPage());
            lhmVisit.put("channelId",getOrCreateChannel().getChannel_id());
            RecordManager.record(RecordManager.getCurrentPage(), RecordManager.Action.REFRESH_NEWS, lhmVisit);

        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_id", getOrCreateChannel().getChannel_id());
        params.put("channel_type", getOrCreateChannel().getType());
        // news_id carries the paging cursor, and operation_type 1 asks for the next page of 16.
        params.put("news_id", newsId);
        params.put("page_size", 16);
        params.put("operation_type", 1);
        params.put("lastUpdateTime", lastUpdateTime);
        params.put("list_style", getOrCreateChannel().getList_style());
        if(superRecyclerView!=null){
            superRecyclerView.showLoadingMore();
        }
        HttpManager.getInstance().postData((getOrCreateChannel().getType() == 11) ? "getCoverList" : "getList", params, NewsListEntity.class, new NewsListPageResponseHandler(this));
    }

    protected void refreshList() {
        postSuspensionEvent();
        superRecyclerView.hideEmptyView();
        if (userVisible && viewCreated) {
            HashMap<String, Object> lhmVisit = new HashMap<>();
            lhmVisit.put("type", 0);
            lhmVisit.put("channelId",getOrCreateChannel().getChannel_id());
            lhmVisit.put("from", RecordManager.getFromPage());
            RecordManager.record(RecordManager.getCurrentPage(), RecordManager.Action.REFRESH_NEWS, lhmVisit);
        }
        // Channel id and type both -1 mark the reset channel: a ChannelResetEvent is posted and
        // the request is still sent.
        if (getOrCreateChannel().getChannel_id() == -1 && getOrCreateChannel().getType() == -1) {//重置默认频道
            EventBus.getDefault().post(new ChannelResetEvent());
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_id", getOrCreateChannel().getChannel_id());
        params.put("channel_type", getOrCreateChannel().getType());
        params.put("page_size", 16);
        params.put("operation_type", 0);
        // operation_type 0 with news_id 0 asks for the newest page instead of continuing from
        // newsId.
        params.put("news_id", 0);
        params.put("lastUpdateTime", lastUpdateTime);
        params.put("list_style", getOrCreateChannel().getList_style());
        if(superRecyclerView!=null){
            if (NetworkUtil.isNetworkAvailable(getContext()))
                superRecyclerView.hideEmptyView();
            superRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData((getOrCreateChannel().getType() == 11) ? "getCoverList" : "getList", params, NewsListEntity.class, new NewsListResponseHandler(this));
    }

    public int getStyleType() {
        return styleType;
    }

    protected void initAdapter() {
        // The host activity must implement AdapterCallback, or this cast throws
        // ClassCastException.
        adapter = new NewsListRecyclerAdapter(superRecyclerView, (AdapterCallback) getActivity());
        adapter.setCompactMode(!showAdHeader);
        adapter.setChannel(channel);
        adapter.setDetailFrom(getStyleType());
        adapter.setUseLoadUrl(true);
    }

    // 刷新时 判断适配器当前是否为空
    public void updateEmptyState() {
        if (superRecyclerView==null)return;
        List<NewsListItemEntity> sourceList = adapter.getDataList();
        // Nulls are removed from the adapter's live list in place before counting.
        sourceList.removeAll(Collections.singleton(null));
        if (sourceList.size() > 1 || (sourceList.size() == 1 && sourceList.get(0).getKind() != -10028)) { //再有一个新闻流 且不是占位符 说明没有空页面
            return;
        } else if (sourceList.size() == 1 && sourceList.get(0).getKind() == -10028) {
            sourceList.remove(0);
        }
        adapter.setDataList(sourceList);
        if (!NetworkUtil.isNetworkAvailable(FMApplication.getInstance()))
            superRecyclerView.showNetworkError();
        else
            superRecyclerView.showEmptyView(getContext().getString(R.string.no_article_yet));
    }

    protected void prepareRefresh() {
        // The placeholder goes in first so a loading row shows while the queued NewsListLoadTask
        // runs in the background.
        addLoadingPlaceholder();
        refreshPending = true;
        TaskExecutor.getInstance().execute(new NewsListLoadTask(this));
    }

    public void addLoadingPlaceholder() {
        // Only an empty list gets the placeholder, so existing rows are never replaced; kind
        // -10028 is the marker that buildDisplayList and updateEmptyState strip.
        if (!superRecyclerView.hasContent()) {
            List<NewsListItemEntity> dummyList = new ArrayList<>();
            NewsListItemEntity item = new NewsListItemEntity();
            item.setKind(-10028);
            item.setNews_id(-100004L);
            dummyList.add(item);
            adapter.setItems(dummyList, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the subscriber methods below receive events
        // only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View rootView,Bundle savedInstanceState){
        // With userVisible, this flag enables the analytics records.
        viewCreated = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Syncs likes for video rows (flag 4) with the event's news id: code 8 likes and code 9
     * unlikes, changing the count by one only when the state flips. E.g. an unliked row with 5
     * likes becomes liked with 6 on code 8; a repeated code 8 leaves it at 6.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(final CurrentVideoEvent event) {
        if (event == null) {
            return;
        }
        BaseSuperRecyclerViewAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        // The cast is needed because the local variable has the base adapter type.
        for (NewsListItemEntity item : (List<NewsListItemEntity>) adapter.getDataList()) {
            if (item == null) {
                continue;
            }
            if (item.getFlag() != 4) {
                continue;
            }
            if (item.getNews_id() != event.getNewsId()) {
                continue;
            }

            switch (event.event_code) {
                case 8: { // 点赞自动同步

                    // Returning here ends the whole loop, so later rows of the same video are not
                    // updated.
                    if (item.is_praise()) {
                        return;
                    } else {
                        item.setIs_praise(true);
                        item.setPraise_count(item.getPraise_count() + 1);
                    }
                    break;
                }
                case 9: {

                    // Returning here ends the whole loop, so later rows of the same video are not
                    // updated.
                    if (!item.is_praise()) {
                        return;
                    } else {
                        item.setIs_praise(false);
                        item.setPraise_count(item.getPraise_count() - 1);
                    }
                    break;
                }
                default: {
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(final GuessFavouriteChangeEvent event) {
        handleGuessFavouriteChange(event, adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(final TopicEvent event) {
        handleTopicChange(event, adapter);
    }

    /**
     * Updates the reply count of the first row with the event's news id and redraws only that row;
     * any exception, e.g. from an unbound view, is logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsReplyEvent ev) {
        try {

            List<NewsListItemEntity> itemList = superRecyclerView.getAdapter().getDataList();

            if (EmptyCheckUtil.isEmptyList(itemList)) {
                return;
            }
            for (int i = 0, size = itemList.size(); i < size; i++) {
                NewsListItemEntity item = itemList.get(i);
                if (null != item && item.getNews_id() == ev.newsId) {
                    item.setReply_count(ev.replyCount + "");
                    superRecyclerView.getAdapter().notifyItemUpdated(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the flag that, together with viewCreated, gates analytics in refreshList and
     * loadMore.
     */
    @Override
     public void setUserVisibleHint ( boolean isVisibleToUser){
        this.userVisible = isVisibleToUser;
    }


}
