/*
 * Screen that lists the subjects of one channel, taken from the intent's 'type_entity', with
 * subscribe toggles and paging. initViews sets the title, attaches the adapter and refresh
 * listener, and requests the first page with subject_id 0. loadMoreSubjects asks for later pages
 * using subjectId. Results live in subjectEntity, which showEmptyState either reports as empty or
 * flattens into the adapter, and TopicEvent messages keep its subscribed flags in step.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.BindView;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.callback.NewsItemClickListener;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.interaction.SubscriptionManager;
import cn.pelnevik.www.covermedia.ui.adapter.CoverTypeAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoverTypeActivity extends BaseActivity implements NewsItemClickListener {
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout mToolBarLayout;

    @BindView(R.id.recyclerView)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    EmptyMessageView mEmptyView;

    /**
     * Channel entry from the launching intent; its channel id goes into every request.
     */
    private NewsListItemEntity typeEntity;
    NewsListItemEntity subjectEntity;
    CoverTypeAdapter adapter;
    /**
     * Paging value sent as subject_id by loadMoreSubjects; it starts at 0, the value loadSubjects
     * always sends for the first page.
     */
    long subjectId = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cover_type;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The intent must carry a NewsListItemEntity under 'type_entity'; if it is absent,
        // typeEntity is null and the next line throws NullPointerException.
        typeEntity = (NewsListItemEntity) getIntent().getSerializableExtra("type_entity");
        mToolBarLayout.setMyTitle(typeEntity.getChannel());
        // The adapter is created before the first request, so it exists when showEmptyState or
        // onMainEvent use it.
        initAdapter();
        loadSubjects();
    }

    private void initAdapter() {
        adapter = new CoverTypeAdapter(mRecyclerView, this);
        mRecyclerView.setAdapter(adapter);

        // Refresh and load-more gestures go to CoverTypeRefreshListener, which holds this
        // activity.
        mRecyclerView.setOnSuperRecyclerInterface(new CoverTypeRefreshListener(this));
    }

    /**
     * Requests the first page with the same 'getFmChannel' call as loadMoreSubjects, but with
     * subject_id fixed at 0 and the response handled by CoverTypeFirstPageCallback.
     */
    final void loadSubjects() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("channel_id", typeEntity.getChannel_id());
        map.put("subject_id", 0);

        HttpManager.getInstance().postData(this, "getFmChannel", map, NewsListItemEntity.class, new CoverTypeFirstPageCallback(this));
    }

    final void loadMoreSubjects() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("channel_id", typeEntity.getChannel_id());
        map.put("subject_id", subjectId);

        // Logs the channel id and paging value at error level before the request.
        LogUtil.logError("CoverTypeActivity","dataMoreFromServer channel_id:"+typeEntity.getChannel_id());
        LogUtil.logError("CoverTypeActivity","dataMoreFromServer subject_id:"+subjectId);

        HttpManager.getInstance().postData(this, "getFmChannel", map, NewsListItemEntity.class, new CoverTypeNextPageCallback(this));
    }

    final void showNetworkError() {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyHint(getString(R.string.public_topic_network_error));
        mEmptyView.setRetryButtonVisible(View.VISIBLE);
        mEmptyView.setRefreshImage(R.mipmap.ic_no_network);
    }

    /**
     * When isSubListEmpty is true, shows the blank-channel panel without a retry button. Otherwise
     * hides the panel and has the adapter rebuild its rows through flattenSubList(subjectEntity)
     * before redrawing.
     */
    final void showEmptyState() {
        if (isSubListEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.setEmptyViewTitle(getString(R.string.empty_cover_sub_type));
            mEmptyView.setEmptyHint(getString(R.string.text_empty_title_more_sub_cover_expected));
            mEmptyView.setRetryButtonVisible(View.GONE);
            mEmptyView.setRefreshImage(R.mipmap.blank_subject_list);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
            adapter.flattenSubList(subjectEntity);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only toggles the subscription; unlike the grouped subject screen, no record event is sent
     * here.
     */
    @Override
    public void onItemClick(NewsListItemEntity item) {
        handleSubscribe(item);
    }

    private boolean isSubListEmpty() {
        // A null result counts as empty, the same as a null or empty sub_list.
        if (subjectEntity == null) {
            return true;
        }
        return EmptyCheckUtil.isEmptyList(subjectEntity.getSub_list());
    }

    private void handleSubscribe(NewsListItemEntity item) {
        // A subscribed item is unsubscribed and an unsubscribed one is subscribed, each with a
        // callback holding this activity and the item.
        if (item.isSubscribed()) {
            SubscriptionManager.getInstance().unsubscribe(this, item.getSubject_id(), item.getSubject_name(), item.getSubject_type(), new SubscriptionManager.UnsubscribeCallback(this, item));
        } else {
            SubscriptionManager.getInstance().subscribe(this, item.getSubject_id(), item.getSubject_name(), item.getSubject_type(), new SubscriptionManager.SubscribeCallback(this, item));
        }
    }

    /**
     * Runs on the main thread and copies the event item's subscribed flag to every sub_list entry
     * with the same subject id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicEvent event) {
        if (event == null || event.getData() == null) return;
        if (subjectEntity == null) return;
        NewsListItemEntity item = event.getData();

        for (NewsListItemEntity tmp : subjectEntity.getSub_list()) {
            if (tmp.getSubject_id() == item.getSubject_id()) {
                tmp.setSubscribed(item.isSubscribed());
            }
        }

        // Redraws the list directly instead of calling showEmptyState, so the empty panel keeps
        // its current state.
        adapter.notifyDataSetChanged();
    }

    /**
     * Each view is null-checked because the binding's unbind sets these fields to null; the swipe
     * spinner background follows the night or day theme.
     */
    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (mToolBarLayout != null) {
            mToolBarLayout.applyDefaultTheme();
        }

        if (mRecyclerView != null) {
            mRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g5));
            if (ThemeUtils.isNightThemeActive(this)) {
                mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }
}
