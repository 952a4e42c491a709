/*
 * Lists events in a SuperRecyclerView with pull-to-refresh and load-more. Both post
 * "getMoreEventList" with event_id and page_size, but through different callbacks. initViews sets
 * up the adapter, routes later gestures through EventListRefreshListener, and triggers the first
 * refresh. Tapping an item toggles its subscription through EventSubscribeManager.
 * EventSubscribeEvent posts on the main thread write the new state back into matching adapter
 * rows.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.callback.NewsItemClickListener;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.MoreEventListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.EventSubscribeEvent;
import cn.pelnevik.www.covermedia.interaction.EventSubscribeManager;
import cn.pelnevik.www.covermedia.ui.adapter.MoreEventListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventListActivity extends BaseActivity implements NewsItemClickListener {
    /**
     * Origin code read from "bundle_from" in initParams, 0 when absent; it is handed to the
     * adapter before the adapter is attached.
     */
    private int from;

    @BindView(R.id.event_news_list)
    SuperRecyclerView mListView;
    @BindView(R.id.myToolBar)
    CoverToolBarLayout mToolbar;
    MoreEventListRecyclerAdapter adapter;

    /**
     * Paging cursor sent as event_id. refresh resets it to 0, and loadMore sends whatever value it
     * holds at that moment.
     */
    long eventId = 0;
    final int pageSize = 30;

    /**
     * Shows the load-more indicator first. The response goes to EventListLoadCallback, while
     * refresh uses EventListCallback.
     */
    final void loadMore() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_id", eventId);
        map.put("page_size", pageSize);
        if (mListView != null) mListView.showLoadingMore();

        HttpManager.getInstance().postData("getMoreEventList", map, MoreEventListEntity.class, new EventListLoadCallback(this));
    }

    /**
     * The cursor is reset before the request is built, so the server receives event_id 0 and a
     * page size of 30.
     */
    final void refresh() {
        eventId = 0;
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_id", eventId);
        map.put("page_size", pageSize);

        if (mListView != null) mListView.setRefreshing(true);
        HttpManager.getInstance().postData("getMoreEventList", map, MoreEventListEntity.class, new EventListCallback(this));
    }

    @Override
    public void onItemClick(NewsListItemEntity eventInListEntity) {
        // Items without an event_today carry no event and are ignored.
        if (eventInListEntity.getEvent_today() == null) {
            return;
        }
        EventInListEntity eventInList = eventInListEntity.getEvent_today();
        // The current flag picks the action: a subscribed event is unsubscribed and an
        // unsubscribed one is subscribed. Both callbacks get the same EventInListEntity.
        if (eventInList.isSubscribed()) {
            EventSubscribeManager.getInstance().unsubscribe(this, eventInList.getId(), eventInList.getTitle(), new EventSubscribeManager.UnsubscribeEventCallback(this, eventInList));
        } else {
            EventSubscribeManager.getInstance().subscribe(this, eventInList.getId(),
                    eventInList.getTitle(), new EventSubscribeManager.SubscribeEventCallback(this, eventInList));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_event_list;
    }

    @Override
    protected void initParams() {
        super.initParams();
        if (getIntent() != null) {
            from = getIntent().getIntExtra("bundle_from", 0);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new MoreEventListRecyclerAdapter(mListView, this);
        adapter.setFrom(from);
        mListView.setAdapter(adapter);
        mListView.setOnSuperRecyclerInterface(new EventListRefreshListener(this));
        refresh();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(EventSubscribeEvent event) {
        if (event.getData() == null) {
            return;
        }
        EventInListEntity eventInList = event.getData();
        int pos = 0;

        // pos tracks the index of temp in the adapter list, so it grows on every item, matched or
        // not; a match in the third row refreshes position 2. Every row with the same id is
        // updated, not only the first.
        List<EventInListEntity> entities = adapter.getItems();
        for (EventInListEntity temp : entities) {
            if (temp.getId() == eventInList.getId()) {
                temp.setSubscribed(eventInList.isSubscribed());
                adapter.refreshItem(pos);
            }
            pos++;
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (mToolbar != null) {
            mToolbar.applyDefaultTheme();
        }
        if (mListView != null && mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
            // The swipe spinner background switches between the night and day color resources to
            // follow the active theme.
            SwipeRefreshLayout swipeRefreshLayout = mListView.getSwipeRefreshLayout();
            if (ThemeUtils.isNightThemeActive(this)) {
                swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
    }

}
