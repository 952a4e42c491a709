/*
 * Lists the user's push history grouped into days. refreshHistory and loadMoreHistory post to
 * /push/history with a page size of 15 and hand the response to their callbacks. buildItems turns
 * a page of messages into list rows, inserting a day header before each day's first row and an end
 * row when lastId is negative. Headers take per-day totals from the messages field and compare
 * against the adapter's last row, so buildItems relies on the adapter still holding the previously
 * shown rows. A NotificationEvent reloads the list, and onResume offers a button to enable
 * notifications while they are off.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.MessageEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.NotificationEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.PushHistoryAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.DialogController;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushHistoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBar;
    @BindView(R.id.recyclerView)
    SuperRecyclerView superRecyclerView;

    /**
     * Paging cursor sent as last_id by loadMoreHistory; a negative value makes buildItems close
     * the list.
     */
    long lastId = 0;
    NewsListRecyclerAdapter adapter;
    /**
     * Searched by addDaySection for the total_count of the day matching each header, compared by
     * push_date.
     */
    List<MessageEntity> messages = new ArrayList<>();


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_push_history;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.NEWS_HISTORY;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolBar.setMyTitle(getString(R.string.text_user_center_push));

        adapter = new PushHistoryAdapter(superRecyclerView, null);
        adapter.setCompactMode(false);
        adapter.setReadOnClick(false);
        adapter.setDetailRoute(RecordManager.NewsDetailRoute.NEWS_HISTORY);
        adapter.setDetailFromWhere(new DetailFromWhereEntity(23));
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new PushHistoryRefreshListener(this));
        loadInitialData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NotificationEvent event) {
        refreshHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The right toolbar button shows only while notifications are off. It is re-checked each
        // time the screen resumes, so it hides once notifications are enabled.
        if (!DialogController.getInstance().isNotificationEnabled()) {
            mToolBar.setRightVisible(true);
            mToolBar.setMenuItemRightImage(R.mipmap.ic_push_history_open_night);
            mToolBar.setMenuItemRightClickListener(new PushHistoryOpenPushClickListener(this));
        } else {
            mToolBar.setRightVisible(false);
        }
    }

    /**
     * 构建推送历史条目信息
     */
    List<NewsListItemEntity> buildItems(List<MessageEntity> list, List<MessageEntity> originList, boolean isRefresh) {
        // A new section starts only when the formatted day differs from the previous message's, so
        // messages must arrive grouped by day. Example: days A, A, B put A1 and A2 in
        // sectionItems. On B, section A is flushed with isRefresh as its first-day flag, and B is
        // flushed after the loop with false.
        List<NewsListItemEntity> items = new ArrayList<>();
        List<NewsListItemEntity> sectionItems = new ArrayList<>();
        String lastSectionDate = "";
        String currentDate;
        for (MessageEntity entity : list) {
            currentDate = DateUtil.formatMillis(entity.getPush_time(), "yyyy-MM-dd");
            // The first message opens the first section.
            if (TextUtils.isEmpty(lastSectionDate)) {
                lastSectionDate = currentDate;
            }
            NewsListItemEntity data = new NewsListItemEntity(entity);
            data.setContent(entity.getContent());
            data.setUrl_to(entity.getUrl_to());
            data.setPush_time(entity.getPush_time());
            data.setDetail_id(entity.getDetail_id());
            // Kind -10030 marks a message row; addDaySection uses -10029 for day headers and the
            // block below uses -10031 for the end row.
            data.setKind(-10030);
            data.setPush_type(entity.getPush_type());
            data.setExternal_link_url(entity.getExternal_url());
            data.setVideo_detail(entity.getVideo_detail());
            // 分组标题
            if (!currentDate.equals(lastSectionDate)) {
                //生成标题
                addDaySection(lastSectionDate, items, sectionItems, isRefresh);
                // 分组完毕
                lastSectionDate = currentDate;
                // Only the first header of a refreshed page can carry the first-day flag.
                isRefresh = false;
            }
            sectionItems.add(data);
        }

        // The end row and bottom flag go into the last section before it is flushed, so they
        // follow its last message, and load-more is switched off.
        if (lastId < 0 && !EmptyCheckUtil.isEmptyList(sectionItems)) {
            sectionItems.get(sectionItems.size() - 1).setLastDayBottomPush(true);
            NewsListItemEntity allCleared = new NewsListItemEntity();
            allCleared.setKind(-10031);
            sectionItems.add(allCleared);
            //去除底部loading状态
            superRecyclerView.setLoadMore(false);
        }
        //最后添加标题
        addDaySection(lastSectionDate, items, sectionItems, isRefresh);
        return items;
    }

    /**
     * Appends a header for title followed by curItems to items, then empties curItems so the
     * caller can fill the next day; an empty section adds nothing.
     */
    private void addDaySection(String title, List<NewsListItemEntity> items, List<NewsListItemEntity> curItems, boolean isFirstTop) {
        if (EmptyCheckUtil.isEmptyList(curItems)) {
            return;
        }
        NewsListItemEntity sectionTitle = new NewsListItemEntity();
        sectionTitle.setKind(-10029);
        sectionTitle.setFirstDay(isFirstTop);
        //生成title
        int dayCount = 0;
        // The shown count is the total_count of the matching day in messages. When none matches,
        // or it is 0, the rows present are counted instead, e.g. 3 rows and no match give 3.
        if (!EmptyCheckUtil.isEmptyList(messages)) {
            for (MessageEntity em : messages) {
                if (title.equals(DateUtil.formatMillis(em.getPush_date(), "yyyy-MM-dd"))) {
                    dayCount = em.getTotal_count();
                    break;
                }
            }
        }

        if (dayCount == 0) {
            dayCount = curItems.size();
        }

        String showTitle;
        // title is the yyyy-MM-dd string built in buildItems.
        if (DateUtil.isToday(title)) {
            showTitle = getString(R.string.today_push_count, dayCount);
        } else if (DateUtil.isYesterday(title)) {
            showTitle = getString(R.string.yesterday_push_count, dayCount);
        } else {
            showTitle = getString(R.string.before_push_count, title, dayCount);
        }

        sectionTitle.setTitle(showTitle);
        // When the adapter already ends with a row of this day, the section continues it with no
        // header and no day-top flag, so a day split across pages keeps one header.
        if (!isSameDayAsLast(title)) {
            items.add(sectionTitle);
        }
        if (!EmptyCheckUtil.isEmptyList(curItems) && !isSameDayAsLast(title)) {
            // 日首部展示文字
            curItems.get(0).setDayTopPush(true);
        }
        items.addAll(curItems);
        curItems.clear();
    }

    /**
     * 是否是同一天的推送
     */
    private boolean isSameDayAsLast(String currentDate) {
        // Compares with the adapter's last row, so it must run before the new page reaches the
        // adapter; a last row without a positive push time never matches.
        if (EmptyCheckUtil.isEmptyList(adapter.getItems())) {
            return false;
        }
        NewsListItemEntity lastItem = (NewsListItemEntity) adapter.getItems().get(adapter.getItems().size() - 1);
        if (lastItem == null) {
            return false;
        }
        if (lastItem.getPush_time() <= 0) {
            return false;
        }
        String formatLastTime = DateUtil.formatMillis(lastItem.getPush_time(), "yyyy-MM-dd");
        return currentDate.equals(formatLastTime);
    }

    private void loadInitialData() {
        refreshHistory();
    }

    /**
     * Continues after the current lastId; the list is null-checked before showing the load-more
     * footer.
     */
    final void loadMoreHistory() {
        HashMap map = new HashMap();
        map.put("last_id", lastId);
        map.put("page_size", 15);
        if (superRecyclerView != null) {
            superRecyclerView.startLoadMore();
        }
        HttpManager.getInstance().postData("/push/history", map, NewsListEntity.class, new PushHistoryCallback2(this));
    }

    /**
     * Requests the first page without last_id, re-enabling load-more that buildItems may have
     * turned off, and starts the spinner only if it is not already running.
     */
    final void refreshHistory() {
        superRecyclerView.setLoadMore(true);
        HashMap map = new HashMap();
        map.put("page_size", 15);
        if (!superRecyclerView.isRefreshing()) {
            superRecyclerView.setRefreshing(true);
        }
        superRecyclerView.hideEmptyView();
        HttpManager.getInstance().postData("/push/history", map, NewsListEntity.class, new PushHistoryCallback(this));
    }



    @Override
    public void onThemeChange() {
        // Re-applies the list background and swipe spinner colours for day or night, then restores
        // the toolbar's default theme before setting its right image again.
        super.onThemeChange();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (superRecyclerView != null) {
            superRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g4));
            if (ThemeUtils.isNightThemeActive(this)) {
                superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
        if (mToolBar != null) {
            mToolBar.applyDefaultTheme();
            mToolBar.setMenuItemRightImage(R.mipmap.ic_push_history_open_night);
        }

    }

}
