/*
 * Shows a paged list of topics in a SuperRecyclerView. initView wires the adapter, decoration and
 * refresh listener, then calls refresh to fetch the first page. refresh and loadMore both post to
 * /topic/topicCollection with a page size of 15, but they differ in operate_type (1 versus 0), in
 * whether last_data_id is sent, and in which callback object receives the result. toTopicList
 * flattens a response into one list of Topic rows tagged by ownType, and updateEmptyState picks
 * the content, network-error or empty view from the adapter's item count. The fragment is
 * registered on EventBus between onCreate and onDestroy, so profile updates trigger a refresh
 * runnable and follow changes patch a single row.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.callback.TypedCallback;
import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.TopicCollectionEntity;
import cn.pelnevik.www.covermedia.decoration.TopicCollectionItemDecoration;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.TopicCollectionAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicCollectionFragment extends BaseFragment implements TypedCallback<Topic,TopicCollectionEntity> {
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView recyclerView;
    /**
     * Page size sent as page_size by both refresh and loadMore.
     */
    private final int pageSize=15;
    /**
     * Cursor sent as last_data_id by loadMore only; refresh omits it.
     */
    long lastDataId;
    TopicCollectionAdapter adapter;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_good_selection_list;
    }

    public void loadMore() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_size", pageSize);
        params.put("last_data_id", lastDataId);
        params.put("operate_type", 0);
        HttpManager.getInstance().postData("/topic/topicCollection", params, TopicCollectionEntity.class, new TopicCollectionResponseHandler(this));
    }

    public void refresh() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_size", pageSize);
        params.put("operate_type", 1);
        // Uses a different callback class from loadMore, so the two results are handled
        // separately.
        HttpManager.getInstance().postData("/topic/topicCollection", params, TopicCollectionEntity.class, new TopicCollectionCallback(this));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        adapter=new TopicCollectionAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemDecoration(new TopicCollectionItemDecoration(getContext()));
        recyclerView.setOnSuperRecyclerInterface(new TopicCollectionRefreshListener(this));
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ProfileUpdateEvent event) {
        // The refresh is posted to the main thread as a runnable instead of being run inline
        // inside the event handler.
        TaskExecutor.getInstance().postToMainThread(new TopicCollectionRefreshRunnable(this));
    }

    final void updateEmptyState(){
        // Returns before touching any view when the bound view is absent, as it is after unbind
        // has set it to null.
        if(recyclerView==null){
            return;
        }
        if(adapter.getItems().size()>0){
            recyclerView.showContent();
            return;
        }
        // With no items, a missing network connection shows the network error view; otherwise the
        // no-topic message is shown.
        if (!NetworkUtil.isNetworkConnected(FMApplication.getInstance())) {
            recyclerView.showNetworkError();
        } else {
            recyclerView.showEmpty(getContext().getString(R.string.topic_collection_no_topic));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicFollowEvent event) {
        if (!EmptyCheckUtil.isEmptyList(adapter.getItems())) {
            // Only the first non-banner topic whose id matches is updated and redrawn;
            // follow_status becomes 1 for a follow and 0 for an unfollow.
            for (Topic topic : adapter.getItems()) {
                // 跳过轮播图占位项
                if (topic != null &&topic.getOwnType()!=1) {
                    if(topic.getTopic_id()==event.topicId){
                        topic.setFollow_status((byte) (event.isFollow ? 1 : 0));
                        // indexOf finds the row position so that only that item is redrawn.
                        adapter.notifyItemChanged(adapter.getItems().indexOf(topic));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds rows in a fixed order: one banner placeholder (ownType 1) if the banner list is
     * non-empty, then every dynamic entry retagged with ownType 2, then the topic list unchanged.
     * For example, 3 banners, 2 dynamics and 5 topics give 8 rows: one placeholder, two dynamics
     * and five topics.
     */
    public List<Topic> toTopicList(TopicCollectionEntity topicCollectionEntity) {
        List<Topic> topics=new ArrayList<>();
        if(!EmptyCheckUtil.isEmptyList(topicCollectionEntity.getBanner())){
            // 1 标记轮播图占位项
            Topic topic=new Topic();
            topic.setOwnType(1);
            topics.add(topic);
        }
        if(!EmptyCheckUtil.isEmptyList(topicCollectionEntity.getTopicdynamic())){
            // 2 标记话题动态项
            for(Topic t:topicCollectionEntity.getTopicdynamic()){
                t.setOwnType(2);
            }
            topics.addAll(topicCollectionEntity.getTopicdynamic());
        }
        if(!EmptyCheckUtil.isEmptyList(topicCollectionEntity.getTopicList())){
            topics.addAll(topicCollectionEntity.getTopicList());
        }
        return topics;
    }
}
