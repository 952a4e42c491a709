/*
 * Shows one tab of a topic's dynamics list. initView reads the topic_id and view type from the
 * fragment arguments, and refresh (operate_type 1) and loadMore (operate_type 0 plus the
 * last_data_id cursor) send them to /topic/topicInfoV5. As a header-pager callback it exposes the
 * inner RecyclerView, and it drives a DynamicVideoController through PageViewListener calls:
 * attach in onCreate, stop on pause or when hidden, refresh on resume while visible, destroy on
 * back press and in onDestroy. EventBus handlers, registered between onCreate and onDestroy, patch
 * comment counts, likes, follow status and deletions in the adapter's items in place, and reload
 * on profile or topic-add events.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.callback.PageViewListener;
import cn.pelnevik.www.covermedia.callback.ScrollListener;
import cn.pelnevik.www.covermedia.callback.TopicListener;
import cn.pelnevik.www.covermedia.callback.TypedCallback;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.decoration.ColorDividerItemDecoration;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicAddEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.DynamicVideoController;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.TopicDynamicAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.headviewpager.ScrollContainerHost;
import cn.pelnevik.www.covermedia.util.AdapterUpdateUtil;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import app.http.HttpManager;
import app.player.MediaCacheManager;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicHomePageFragment extends BaseFragment implements ScrollContainerHost.HeaderPagerCallback,TypedCallback {
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mRecyclerView;
    private long topicId;
    /**
     * Paging cursor sent by loadMore; a negative value makes loadMore return without sending a
     * request.
     */
    long lastDataId;
    private final int pageSize=15;
    /**
     * Read from the "type" argument and passed to the adapter and both requests; 0 selects the
     * recommend-tab record action, and 1 triggers the listener on first visibility.
     */
    int viewType;
    ScrollListener dataListener;
    /**
     * Created with the fragment; its lifecycle calls come from onCreate, onPause, onResume,
     * setUserVisibleHint, onBackPressed and onDestroy.
     */
    PageViewListener presenter=new DynamicVideoController();
    /**
     * Last value given to setUserVisibleHint; onResume refreshes the presenter only while it is
     * true.
     */
    private boolean visibleToUser=false;
    /**
     * 第一次可见的时候
     */
    private boolean firstVisit=true;
    TopicDynamicAdapter adapter;
    TopicListener listener;
    public TopicHomePageFragment() {
        super();
    }
    /**
     * With no items, the adapter is asked to add its empty placeholder; otherwise nothing changes.
     */
    final void updateEmptyState(){
        if(adapter.getItems().size()>0){
            return;
        }
        adapter.ensureEmptyPlaceholder();
    }
    public void requestTopicInfo(long duration){
        // Schedules TopicAdapterRefreshTask through the shared executor after the given delay.
        TaskExecutor.getInstance().executeDelayed(new TopicAdapterRefreshTask(this),duration);
    }
    public void setDataListener(ScrollListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setListener(TopicListener listener) {
        this.listener = listener;
    }

    @Override
    public View getListView() {
        return mRecyclerView.getRecyclerView();
    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        // Background and divider both use the theme's g5 color, and the divider is rebuilt at 7dp,
        // replacing the 2dp divider set in initView.
        mRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(),R.attr.g5));
        mRecyclerView.setItemDecoration(new ColorDividerItemDecoration(getContext(), 1, (int) DensityUtil.dpToPx(7.0F), ThemeColorUtil.getThemeColor(getContext(),R.attr.g5)));
        // Guards against the adapter not having been set yet.
        if(mRecyclerView.getAdapter()!=null){
            mRecyclerView.getAdapter().notifyDataChanged();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dynamic_list;
    }

    public void loadMore() {
        // A negative cursor skips the request entirely, so the loading state is not shown either.
        if(lastDataId<0){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("last_data_id", lastDataId);
        params.put("page_size", pageSize);
        params.put("view_type",viewType);
        params.put("operate_type", 0);
        // Shows the loading state before the request; the view is null after the binding is
        // cleared.
        if(mRecyclerView!=null){
            mRecyclerView.showLoading();
        }
        HttpManager.getInstance().postData("/topic/topicInfoV5", params, TopicHomePageEntity.class, new TopicHomeResponseCallback(this));
    }

    public void refresh() {
        Map<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("page_size", pageSize);
        params.put("view_type",viewType);
        params.put("operate_type", 1);
        HttpManager.getInstance().postData("/topic/topicInfoV5", params, TopicHomePageEntity.class, new TopicHomeRequestCallback(this));
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        // Without arguments, viewType and topicId stay 0, and the adapter, requests and record
        // call then use those zeros.
        if(getArguments()!=null){
            viewType=getArguments().getInt("type");
            topicId=getArguments().getLong("topic_id");
        }
        adapter=new TopicDynamicAdapter(mRecyclerView,viewType,this);
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned off for this list.
        mRecyclerView.setRefreshLayoutEnable(false);
        mRecyclerView.setOnSuperRecyclerInterface(new TopicHomeScrollListener(this));
        mRecyclerView.setItemDecoration(new ColorDividerItemDecoration(getContext(), 1, (int) DensityUtil.dpToPx(2.0F), Color.parseColor("#F6F8FD")));
        mRecyclerView.getRecyclerView().addOnScrollListener(new TopicHomeScrollListener2(this));
        refresh();
        Map<String,Object> map=new HashMap<>();
        map.put("topicId",topicId);
        // Records entry into the tab. The page is PAGE_HOME when the current channel id is 0 and
        // PAGE_MINE_SETTING otherwise. The action is the recommend-tab click for viewType 0 and
        // the newest-tab click for any other value.
        RecordManager.record(ChannelStateHolder.getInstance().getCurrentChannelId()==0?RecordManager.Where.PAGE_HOME:RecordManager.Where.PAGE_MINE_SETTING,
                viewType==0?RecordManager.Action.RECOMMEND_TAB_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST:RecordManager.Action.NEWEST_TAB_CLICK_IN_TOPIC_DETAIL_IN_DYNAMIC_LIST,
                map);
    }

    public SuperRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public PageViewListener getPresenter() {
        return presenter;
    }
    public void onBackPressed(){
        presenter.onPageDestroy();
        // Besides destroying the video page, calls releaseAll on the media cache.
        MediaCacheManager.getInstance().releaseAll();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        presenter.onPageAttach(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.onPageDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentModifyEvent event) {
        // Only type 1 events are handled. The first dynamic with a matching id has its comment
        // count raised by 1 for ADD_COMMENT and lowered by 1 for any other event code, then the
        // whole adapter is redrawn.
        if(event.getType()==1){
            if (!EmptyCheckUtil.isEmptyList(adapter.getItems())) {
                for (DynamicItemEntity topicDynamicEntity : adapter.getItems()) {
                    if (topicDynamicEntity != null) {
                        if(event.getId()==topicDynamicEntity.getDynamic_id()){
                            topicDynamicEntity.setComment_num(event.event_code == CommentModifyEvent.ADD_COMMENT ? topicDynamicEntity.getComment_num() + 1 : topicDynamicEntity.getComment_num() - 1);
                            adapter.notifyDataChanged();
                            break;
                        }
                    }
                }
            }
        }
    }
    /**
     * 删除动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(DynamicDeleteEvent event) {
        if (!EmptyCheckUtil.isEmptyList(adapter.getItems())) {
            Iterator<DynamicItemEntity> iterator = adapter.getItems().iterator();
            while (iterator.hasNext()) {
                DynamicItemEntity topicDynamicEntity = iterator.next();
                if (topicDynamicEntity != null) {
                    // Only the first matching dynamic is removed, through the iterator so the list
                    // is not changed during a for-each.
                    if(event.dynamicId==topicDynamicEntity.getDynamic_id()){
                        iterator.remove();
                        break;
                    }
                }
            }
            // The redraw and placeholder check run even when no item matched, so a list emptied by
            // this removal gets its placeholder.
            adapter.notifyDataChanged();
            adapter.ensureEmptyPlaceholder();
        }
    }
    /**
     * 动态点赞状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(PraiseStateChangeEvent event) {
        // Only type 1 events apply. The like count is set from the event count and is_like_oped
        // from the status (1 liked, 0 not), then that row alone is refreshed.
        if(event.getType()==1) {
            if (!EmptyCheckUtil.isEmptyList(adapter.getItems())) {
                for (DynamicItemEntity topicDynamicEntity : adapter.getItems()) {
                    if (topicDynamicEntity != null) {
                        if(event.getId()==topicDynamicEntity.getDynamic_id()){
                            if (event.isStatus()) {
                                topicDynamicEntity.setLike_num((int) event.getCount());
                                topicDynamicEntity.setIs_like_oped((byte) 1);
                            } else {
                                topicDynamicEntity.setLike_num((int) event.getCount());
                                topicDynamicEntity.setIs_like_oped((byte) 0);
                            }
                            AdapterUpdateUtil.refreshPraiseItem(topicDynamicEntity,adapter);
                            break;
                        }
                    }
                }
            }
        }
    }
    /**
     * 粉丝关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(FansFollowEvent event){
        if (!EmptyCheckUtil.isEmptyList(adapter.getItems())){
            // There is no break: every dynamic by the followed user gets the new status, since one
            // user can own several rows.
            for (DynamicItemEntity item:adapter.getItems()){
                if (item!=null&&event.fansUserId==item.getUser_id()){
                    item.setFollow_status((byte) event.followStatus);
                    AdapterUpdateUtil.refreshFollowItem(item,adapter);
                }
            }
        }
    }
    /**
     * 新评论后更新动态的评论数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(DynamicNewCommentEvent event){
        if (!EmptyCheckUtil.isEmptyList(adapter.getItems())){
            for (DynamicItemEntity item:adapter.getItems()){
                // The count is replaced with the event's total instead of incremented, and the
                // adapter is redrawn even if no item matched.
                if (item!=null&&event.dynamicId==item.getDynamic_id()){
                    item.setComment_num(event.commentNumber);
                    break;
                }
            }
            adapter.notifyDataChanged();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ProfileUpdateEvent event) {
        TaskExecutor.getInstance().postToMainThread(new RefreshTopicTask(this));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicAddEvent event){
        // Only event_code 2 reloads the list.
        if (event.event_code==2){
            refresh();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        presenter.onPageStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(visibleToUser){
            presenter.onPageRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser=isVisibleToUser;
        if(isVisibleToUser){
            if(firstVisit){
                // On the first visible call, only viewType 1 notifies the listener. firstVisit is
                // cleared for every type, so later visits take the delayed refresh path.
                if(viewType==1){
                    if(listener!=null){
                        listener.onTopicVisible();
                    }
                    
                }
                firstVisit=false;
            }else{
                // Later visits refresh the adapter after 500 ms.
                TaskExecutor.getInstance().executeDelayed(new RefreshAdapterTask(this),500);
            }

        }else{
            // Hiding the tab stops the video page, just as onPause does.
            presenter.onPageStop();
        }
    }
}
