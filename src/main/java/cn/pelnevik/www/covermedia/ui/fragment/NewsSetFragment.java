/*
 * Shows a push message set as a news list. The factory stores the push id, initView builds the
 * adapter and starts the request, and NewsSetListCallback receives the result. The fragment stays
 * registered on the default EventBus from onCreate to onDestroy, so audio-play and topic events
 * reach it even while paused. Topic events update the subscribed flags in the adapter's items and
 * their nested guess lists.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.callback.AdapterCallback;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.NewsSetAudioPlayEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.activity.AudioProxyActivity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 封面专辑—新闻
 */

public class NewsSetFragment extends BaseFragment {


    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout mMyToolBarLayout;
    /**
     * Assigned in initView. Until then it is null, and handleTopicEvent does nothing.
     */
    private NewsListRecyclerAdapter adapter;
    /**
     * Stays -1 until newInstance sets it, and is sent as push_id with every list request.
     */
    private long pushId = -1;

    /**
     * Use this instead of the constructor, so the push id is set before initView triggers the
     * first request.
     */
    public static NewsSetFragment newInstance(long pushId) {
        NewsSetFragment f = new NewsSetFragment();
        f.setPushId(pushId);
        return f;
    }

    private void setPushId(long pushId) {
        this.pushId = pushId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsSetAudioPlayEvent event){
        // Opens the audio proxy screen, passing the event's audio id as data and a from value of
        // 1.
        Intent intent=new Intent(getActivity(),AudioProxyActivity.class);
        intent.putExtra("data",event.audioId);
        intent.putExtra("from", 1);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicEvent event) {
        handleTopicEvent(event, adapter);
    }

    /**
     * 专题订阅处理
     */
    protected void handleTopicEvent(TopicEvent event, NewsListRecyclerAdapter newsListInterface) {
        // Top-level items and each item's guess list are both matched by subject id. For a
        // top-level match, the subscribed flag follows the event type (EVENT_TOPIC_ADD sets true,
        // anything else sets false), the adapter is redrawn and a TopicSubscribeRunnable goes to
        // the TaskExecutor. Guess-list matches only change the flag and redraw.
        if (event.getData() != null && newsListInterface != null) {
            for (NewsListItemEntity entity : newsListInterface.getItems()) {
                if (entity != null && entity.getSubject_id() == event.getData().getSubject_id()) {
                    if (event.getEvent_type() == TopicEvent.EVENT_TOPIC_ADD) {
                        entity.setSubscribed(true);
                    } else {
                        entity.setSubscribed(false);
                    }
                    // This runs once per match, so several matching items cause several redraws.
                    newsListInterface.notifyDataChanged();
                    TaskExecutor.getInstance().execute(new TopicSubscribeRunnable(this,event, entity));
                }
                if (entity != null && !EmptyCheckUtil.isEmptyList(entity.getGuess_list())) {
                    for (NewsListItemEntity learnEntity : entity.getGuess_list()) {
                        if (learnEntity.getSubject_id() == event.getData().getSubject_id()) {
                            if (event.getEvent_type() == TopicEvent.EVENT_TOPIC_ADD) {
                                learnEntity.setSubscribed(true);
                            } else {
                                learnEntity.setSubscribed(false);
                            }
                            newsListInterface.notifyDataChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        // After unbind both view fields are null, so this method then does nothing beyond the base
        // call.
        if (superRecyclerView != null) {
            superRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g5));
            if (superRecyclerView.getAdapter() != null)
                superRecyclerView.getAdapter().notifyDataChanged();
            // The swipe spinner's background follows whichever theme is active, night or day.
            if (ThemeUtils.isNightThemeActive(getContext())) {
                superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
        if (mMyToolBarLayout != null) {
            mMyToolBarLayout.applyDefaultTheme();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_set;
    }

    @Override
    public String getPageTitle() {
        return getActivity().getString(R.string.cover_set_news_title);
    }

    protected void reloadData() {
        requestPushList(); //刷新推送列表
    }

    /**
     * 获取推送消息列表
     */
    protected void requestPushList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("push_id", pushId);
        // The null check lets this run before binding; the request is posted either way.
        if (null != superRecyclerView) {
            superRecyclerView.setRefreshing(true);
        }
        // Posts to the getPushList endpoint with push_id, and the reply is parsed as
        // NewsListEntity and handed to NewsSetListCallback.
        HttpManager.getInstance().postData("getPushList",
                params,
                NewsListEntity.class,
                new NewsSetListCallback(this));
    }

    @Override
    public void initView(View view) {
        // The host activity is cast to AdapterCallback, so it must implement that interface or a
        // ClassCastException is thrown.
        NewsListRecyclerAdapter adapter = new NewsListRecyclerAdapter(superRecyclerView, (AdapterCallback) getActivity());
        adapter.setDetailRoute(RecordManager.NewsDetailRoute.PUSH_SET);
        adapter.setDetailFromWhere(new DetailFromWhereEntity(22));
        this.adapter = adapter;
        superRecyclerView.setAdapter(this.adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new NewsSetRefreshListener(this));
        mMyToolBarLayout.setMyTitle(getPageTitle());
        // reloadData runs last, once the adapter and the refresh listener are in place.
        reloadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the registration covers the fragment's
        // whole lifetime. EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
