/*
 * Drives the topic channel tab. It requests a first page with loadRefreshData and further pages
 * with loadMoreData from /topic/getpagedata, handing each reply to a callback object built with
 * this fragment. convertToItems flattens a TopicChannelEntity into one list of typed rows
 * (own_type 7 favored block, 6 hot topics, 5 vloger block) for TopicChannelRecyclerAdapter.
 * EventBus handlers patch those rows in place when comments, likes, follows, deletes or new posts
 * happen elsewhere. Lifecycle and visibility flags together decide when the page tracker is
 * refreshed or stopped, when delayed refreshes run, and how long the tab stayed visible.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;
import app.player.MediaCacheManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.mediapick.model.MediaItem;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.callback.PageViewListener;
import cn.pelnevik.www.covermedia.callback.TypedCallback;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PaikerEntity;
import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.TopicChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.decoration.TopicChannelItemDecoration;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.SuspensionEvent;
import cn.pelnevik.www.covermedia.event.TopicAddEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.DynamicVideoController;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.activity.AddVideoTopicActivity;
import cn.pelnevik.www.covermedia.ui.activity.MineActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.adapter.TopicChannelRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.NoMoreDynamicDialog;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.AdapterUpdateUtil;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 轻骄频道
 */

public class TopicChannelFragment extends BaseChannelFragment implements TypedCallback<DynamicItemEntity,TopicChannelEntity>{
    /**
     * Bound by TopicChannelFragment_ViewBinding and set back to null on unbind, so methods that
     * can run after the view is gone check it for null first.
     */
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.iv_publish)
    ImageView mPublishIv;
    TopicChannelRecyclerAdapter adapter;
    @BindView(R.id.iv_help)
    ImageView helpIv;
    /**
     * Sent as last_data_id on every load-more request as the paging cursor.
     */
    int lastDataId;
    @BindView(R.id.iv_user_info)
    ImageView userInfoIv;
    /**
     * These sizes go into the refresh request as vloger_size, favored_size, hottopic_size and
     * page_size; load-more sends only page_size.
     */
    private final int vlogerSize=10;
    private final int favoredSize=10;
    private final int hotTopicSize=3;
    private final int pageSize=10;
    /**
     * operate_type and view_type values used by loadMoreData; loadRefreshData sends its own
     * literals instead.
     */
    private final int operateTypeNormal=0;
    private final int viewTypeLoadMore=1;
    private String cachedString="";
    /**
     * Both isResumed and isUserVisible must be true before pageTracker.onPageRefresh is called,
     * because the tab can be resumed while hidden in a pager, or visible before it is resumed.
     */
    private boolean isResumed;
    private boolean isUserVisible = false;
    /**
     * Keeps the "no more" dialog to at most one showing per fragment instance.
     */
    private boolean hasShownNoMoreDialog = false;
    private NoMoreDynamicDialog noMoreDialog;
    private boolean viewInitialized;
    /**
     * visibleStartTime stays 0 until the tab is first shown, which stops a hide event from
     * recording time that was never started.
     */
    private long visibleStartTime,visibleDuration;
    /**
     * Holds rows added locally after publishing, so that a later server page that returns the same
     * dynamics can drop the local copies.
     */
    DynamicItemCache dynamicCache = new DynamicItemCache();
    /**
     * Makes the delayed refresh in setUserVisibleHint run only on the first time the tab becomes
     * visible after view setup.
     */
    private boolean isFirstVisible = true;
    /**
     * Set when a newly published item is inserted locally, and consumed by onResume to schedule
     * one refresh.
     */
    private boolean needsRefreshOnResume = false;
    PageViewListener pageTracker = new DynamicVideoController();
    /**
     * Factory that stores the channel before the fragment is attached, so getOrCreateChannel can
     * see it in later callbacks.
     */
    public static TopicChannelFragment newInstance(ChannelEntity channel2){
        TopicChannelFragment fragment = new TopicChannelFragment();
        fragment.setChannel(channel2);
        return fragment;
    }

    /**
     * Starts the background cache load first and then the network refresh; it needs adapter to
     * exist, so initView calls it after the adapter is set up.
     */
    private void initData(){
        registerTaskCallback();
        loadRefreshData();
    }

    /**
     * Inner class so it can reach the fragment's adapter and flags; each add or remove updates
     * both its own list and the adapter, and then the empty state.
     */
    class DynamicItemCache{
        private List<DynamicItemEntity> items=new ArrayList<>();

        /**
         * Null items are ignored; a real item is shown at once through the adapter and also flags
         * a refresh for the next visible onResume.
         */
        void addItem(DynamicItemEntity item){
            if(item!=null){
                adapter.addDynamicItem(item);
                items.add(item);
                needsRefreshOnResume=true;
                updateEmptyState();
            }
        }

        /**
         * For each removal, the first cached item with the same dynamic id is taken out of both
         * the adapter and the cache. Example: cache ids [5, 9] with removals [9, 7] removes 9,
         * finds no 7, and leaves [5].
         */
        void removeMatching(List<DynamicItemEntity> removals){
            if(EmptyCheckUtil.isEmptyList(items)||EmptyCheckUtil.isEmptyList(removals)){
                return;
            }
            for(DynamicItemEntity removed : removals ){
               for(DynamicItemEntity item : items){
                   if(removed.getDynamic_id()==item.getDynamic_id()){
                       adapter.removeDynamicItem(item);
                       // Breaking right after removing is what keeps the for-each loop from
                       // running on over a list it has just changed, which would throw
                       // ConcurrentModificationException.
                       items.remove(item);
                       break;
                   }
               }
               // Once the cache is empty, the remaining removals can match nothing.
               if(EmptyCheckUtil.isEmptyList(items)){
                   break;
               }
            }
            updateEmptyState();
        }
    }


    /**
     * A logged-in user's avatar is loaded at 42dp with the default avatar as placeholder and error
     * image; logged-out users get the default directly.
     */
    private void loadUserAvatar() {
        if(LoginManager.getInstance().isLoggedIn()){
            ImageLoader.getInstance().loadImage(getContext(),
                    LoginManager.getInstance().getLoginResult().avatar,
                    userInfoIv,
                    R.mipmap.ic_avatar_default_in_profile_act,
                    R.mipmap.ic_avatar_default_in_profile_act,
                    (int) DensityUtil.dp2px(42));
        }else{
            userInfoIv.setImageResource(R.mipmap.ic_avatar_default_in_profile_act);
        }
    }

     /**
      * Picks among three states: content when the adapter has any rows, otherwise a no-network
      * view when offline, or else the channel's empty message.
      */
     void updateEmptyState(){
        if(mRecyclerView==null) {
            return;
        }
        if (adapter.getDataList().size() > 0) {
            mRecyclerView.showContent();
        } else {
            if (!NetworkUtil.isNetworkAvailable(FMApplication.getInstance())) {
                mRecyclerView.showNoNetwork();
            } else {
                mRecyclerView.showEmpty(getContext().getString(R.string.topic_channel_no_data));
            }
        }
    }

    /**
     * Runs the cache loader off the main thread through TaskExecutor; the loader gets this
     * fragment as its target.
     */
    private void registerTaskCallback(){
        TaskExecutor.getInstance().execute(new TopicChannelCacheLoader(this));
    }

     /**
      * Shown only while the tab is visible to the user and only once, with the dialog built on
      * first use and reused.
      */
     void showNoMoreDialog() {
        if (isUserVisible && !hasShownNoMoreDialog) {
            if (noMoreDialog == null) {
                noMoreDialog = new NoMoreDynamicDialog(getContext());
            }
            noMoreDialog.show();
            hasShownNoMoreDialog = true;
        }
    }

    /**
     * Builds rows in this order: the favored block, the hot-topic block, then the page's dynamics,
     * and finally the vloger block inserted among or after the videos.
     */
    public List<DynamicItemEntity> convertToItems(TopicChannelEntity dataEntity) {
        List<DynamicItemEntity> dataList = dataEntity.getDynamic();
        List<PaikerEntity> paikerEntities = dataEntity.getVlogerlist();
        List<Topic> hotTopics = dataEntity.getTopiclist();
        List<DynamicItemEntity> newList = dataEntity.getFavoredlist();
        List<DynamicItemEntity> newTotalList;
        List<DynamicItemEntity> cacheClearList=new ArrayList<>();
        newTotalList = new ArrayList<>();
        //组装精彩推荐
        if(!EmptyCheckUtil.isEmptyList(newList)&&newList.size()>=3){
            // The favored block is created only when at least three favored entries came back.
            DynamicItemEntity item=new DynamicItemEntity();
            item.setOwn_type(7);
            item.setGoodSelections(newList);
            newTotalList.add(item);
        }
        // The hot-topic block needs exactly three topics; any other count leaves it out.
        if(!EmptyCheckUtil.isEmptyList(hotTopics)&&hotTopics.size()==3){
            DynamicItemEntity item1=new DynamicItemEntity();
            item1.setOwn_type(6);
            // Appends an empty Topic to the server's list, so the block carries four entries, the
            // last one blank.
            hotTopics.add(new Topic());
            item1.setHotTopics(hotTopics);
            newTotalList.add(item1);
        }
        // Server dynamics come after the synthetic blocks, so the favored and hot-topic rows
        // always lead the page.
        newTotalList.addAll(dataList);
        //拼接分割线
        if(!getOrCreateChannel().isFirstRefreshFromServer() && !EmptyCheckUtil.isEmptyList(cacheClearList)){
            if (!EmptyCheckUtil.isEmptyList(dataList)) {
                DynamicItemEntity separatorView=new DynamicItemEntity();
                separatorView.setOwn_type(2);
                newTotalList.add(separatorView);
            }
            // 移除缓存中已随本次数据返回的动态
            if(dynamicCache!=null){
                dynamicCache.removeMatching(dataList);
            }
            for(DynamicItemEntity clearedI : cacheClearList){
                if(clearedI==null){
                    continue;
                }
                if(clearedI.getOwn_type()==3){
                    newTotalList.add(clearedI);
                }

            }
        }
        // 1 有dynamic  2 有大V
        // 给视频数据增加大v推荐
        if (!EmptyCheckUtil.isEmptyList(dataList) && !EmptyCheckUtil.isEmptyList(paikerEntities)&&paikerEntities.size()>=4) {
            // Counts rows with own_type 3 and stops at the sixth. Example: types [7, 6, 3, 3, 3,
            // 3, 3, 3] give insertIndex 7, so the vloger block lands between the fifth and sixth
            // video.
            int insertIndex = -1;
            int videoCount = 0;
            for (int l = 0; l < newTotalList.size(); l++) {
                if (newTotalList.get(l) != null) {
                    if (newTotalList.get(l).getOwn_type() == 3) {
                        videoCount += 1;
                        if (videoCount == 6) {//第5条视频数据之后插入大v推荐
                            insertIndex = l;
                            break;//插完 不再循环
                        }
                    }
                }
            }
            DynamicItemEntity paikerModel = new DynamicItemEntity();
            paikerModel.setOwn_type(5);
            paikerModel.setPaikers(paikerEntities);
            // insertIndex stays -1 when there are fewer than six videos, and then the block is appended
            // at the end. This branch needs a non-empty page and at least 4 vlogers.
            if (insertIndex > 0) {
                newTotalList.add(insertIndex, paikerModel);
            } else {//不够6条视频数据 就追加到末尾
                newTotalList.add(paikerModel);
            }
        }
        return newTotalList;
    }


    /**
     * Posts a TopicChannelRefreshRunnable after the given delay; callers use 200 ms on first
     * visibility and 500 ms on resume.
     */
    public void refreshDelayed(long delayMills){
        TaskExecutor.getInstance().executeDelayed(new TopicChannelRefreshRunnable(this),delayMills);
    }

    /**
     * Re-applies theme colors: the list background, a full rebind so each row redraws with the new
     * theme, and a day or night spinner background.
     */
    @Override
    public void onThemeChanged() {
        super.onThemeChanged();


        if (mRecyclerView == null) {
            return;
        }
        //轻骄刷新颜色跟着皮肤走
        mRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g5));
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();//通知recycle刷新皮肤
        }
        if (ThemeUtils.isNightThemeActive(getContext())) {
            mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_topic_channel;
    }

    @Override
    public String getPageTitle() {
        return getOrCreateChannel().getChannel();
    }

    /**
     * The order matters here: the adapter must exist before it is set on the list and before
     * initData loads data into it, and viewInitialized is set last so setUserVisibleHint only
     * posts events and refreshes once the view is ready.
     */
    @Override
    public void initView(View contentView) {
        loadUserAvatar();
        adapter=new TopicChannelRecyclerAdapter(mRecyclerView,this);
        mRecyclerView.setItemDecoration(new TopicChannelItemDecoration( getContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnSuperRecyclerInterface(new TopicChannelRefreshListener(this));
        mPublishIv.setVisibility(View.VISIBLE);
        mRecyclerView.getRecyclerView().addOnScrollListener(new TopicChannelScrollListener(this));
        initData();
        viewInitialized = true;
    }

    /**
     * Reselecting the tab scrolls to the top and refreshes, but only while no refresh is running,
     * so repeated taps do not stack requests.
     */
    @Override
    public void onTabReselected() {
        if (mRecyclerView != null && !mRecyclerView.isRefreshing()) {
            mRecyclerView.scrollToPosition(0);
            loadRefreshData();
        }
    }


    /**
     * Appends the next page after lastDataId; the reply goes to TopicChannelLoadCallback.
     */
    public void loadMoreData() {
        // Analytics failures are swallowed so that they can never block the page request below.
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("type",1);
            params.put("from",RecordManager.getFromPage());
            params.put("channelId",getOrCreateChannel().getChannel_id());
            RecordManager.recordEvent(RecordManager.getCurrentPage(),RecordManager.Action.REFRESH_NEWS,
                    params);
        } catch (Exception e) {
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page_size", pageSize);
        paramsMap.put("view_type", viewTypeLoadMore);
        paramsMap.put("operate_type", operateTypeNormal);
        paramsMap.put("last_data_id", lastDataId);
        paramsMap.put("req_type", 0);
        if(mRecyclerView!=null) {
            mRecyclerView.showLoadingMore();
        }
        HttpManager.getInstance().postData("/topic/getpagedata", paramsMap, TopicChannelEntity.class, new TopicChannelLoadCallback(this));

    }


    /**
     * Reloads from the top, asking for vloger, hot-topic and favored blocks as well as the page;
     * the reply goes to TopicChannelRequestCallback.
     */
    public void loadRefreshData() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("type",0);
            params.put("channelId",getOrCreateChannel().getChannel_id());
            params.put("from",RecordManager.getFromPage());
            RecordManager.recordEvent(RecordManager.getCurrentPage(),RecordManager.Action.REFRESH_NEWS,
                    params);
        } catch (Exception e) {
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("vloger_size", vlogerSize);
        paramsMap.put("hottopic_size", hotTopicSize);
        paramsMap.put("favored_size", favoredSize);
        paramsMap.put("page_size", pageSize);
        // operate_type is 1 while the channel has not yet had its first server refresh, and 0
        // after that.
        paramsMap.put("operate_type", getOrCreateChannel().isFirstRefreshFromServer()?1:0);
        paramsMap.put("view_type", 0);
        paramsMap.put("req_type", 0);
        if(mRecyclerView!=null) {
            mRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("/topic/getpagedata", paramsMap, TopicChannelEntity.class, new TopicChannelRequestCallback(this));
    }

    /**
     * Handles the media picker result (request 1000): files that no longer exist are skipped with
     * a toast, and the first remaining item opens AddVideoTopicActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1000 && resultCode== Activity.RESULT_OK){
            try{
                List<MediaItem> mediaList = data.getParcelableArrayListExtra("media_item");
                List<MediaInfoEntity> mediaInfoList = new ArrayList<>();
                for (MediaItem item : mediaList) {
                    File video = new File(item.getFilePath());
                    if(!video.exists()){
                        ToastDialogHelper.showTextToast(getContext(),getString(R.string.toast_file_not_exist,item.getFilePath()));
                        continue;
                    }
                    //将 MediaItem 对象封装成 MediaInfoEntity 对象
                    MediaInfoEntity mediaInfo = MediaInfoEntity.mediaEntityToMediaInfoEntity(item);
                    mediaInfoList.add(mediaInfo);
                }
                // If every picked file was missing, get(0) throws on the empty list, and the catch
                // below only prints the stack trace.
                MediaInfoEntity newListItem = mediaInfoList.get(0);
                AddVideoTopicActivity.start(getActivity(),newListItem);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Publishing goes through LoginManager.checkLoginAndBindThen, which receives
     * PublishDialogRunnable to run.
     */
    @OnClick(R.id.iv_publish)
    void onClick() {
        // 这个按钮是轻骄发帖或视频的按钮
        LoginManager.getInstance().checkLoginAndBindThen(getContext(), new PublishDialogRunnable(this));
    }

    /**
     * Opens NewActiveContainerActivity with a fixed page address in the URL extra.
     */
    @OnClick(R.id.iv_help)
    void onClickHelp(){
        // 进入帮助web页面
        Intent intent= new Intent(getContext(), NewActiveContainerActivity.class);
        intent.putExtra("URL","http://www.baidu.com");
        getContext().startActivity(intent);

    }
    @OnClick(R.id.iv_user_info)
    public void onClickUserInfo(){
        // 进我的页面的入口
        startActivity(new Intent(getContext(), MineActivity.class));
    }

    /**
     * Registering here pairs with unregistering in onDestroy, so the bus does not keep delivering
     * events to a destroyed fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        pageTracker.onPageAttach(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        pageTracker.onPageDestroy();
        MediaCacheManager.getInstance().releaseAll();
        pageTracker.onPageStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * Only events of type 1 count. The first row with a matching dynamic id has its count raised
     * for ADD_COMMENT or lowered for any other code, and then the handler stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentModifyEvent event){
        if(event.getType()==1&&!EmptyCheckUtil.isEmptyList(adapter.getDataList())){
            for(DynamicItemEntity item:adapter.getDataList()){
                if(item!=null&&event.getId()==item.getDynamic_id()){
                    if(event.event_code==CommentModifyEvent.ADD_COMMENT){
                        item.setComment_num(item.getComment_num()+1);
                    }else{
                        item.setComment_num(item.getComment_num()-1);
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(DynamicDeleteEvent event){
        // 删除动态
        if(!EmptyCheckUtil.isEmptyList(adapter.getDataList())){
            // Removes through the iterator so the list can change mid-loop; only the first match
            // is removed.
            for(Iterator<DynamicItemEntity> it=adapter.getDataList().iterator();it.hasNext();){
                DynamicItemEntity item=it.next();
                if(item!=null&&event.dynamicId==item.getDynamic_id()){
                    it.remove();
                    break;
                }
            }
            // An emptied list switches to the empty or no-network view.
            adapter.notifyDataSetChanged();
            if(EmptyCheckUtil.isEmptyList(adapter.getDataList())){
                updateEmptyState();
            }
        }
    }
    /**
     * Sets the absolute comment count from the event on the first matching row, then rebinds the
     * whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(DynamicNewCommentEvent event){
        if(!EmptyCheckUtil.isEmptyList(adapter.getDataList())){
            for(DynamicItemEntity item:adapter.getDataList()){
                if(item!=null&&event.dynamicId==item.getDynamic_id()){
                    item.setComment_num(event.commentNumber);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            return;
        }
    }

    /**
     * Updates every row by the same user (there is no break), then also updates the vloger block,
     * but only when it is the first row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(FansFollowEvent event){
        // 关注事件刷新页面
        if(!EmptyCheckUtil.isEmptyList(adapter.getDataList())){
            for(DynamicItemEntity item:adapter.getDataList()){
                if(item!=null&&event.fansUserId==item.getUser_id()){
                    item.setFollow_status((byte) event.followStatus);
                    AdapterUpdateUtil.notifyFollowChanged(item,adapter);
                }
            }
        }
        if(EmptyCheckUtil.isEmptyList(adapter.getDataList())||adapter.getDataList().get(0)==null||adapter.getDataList().get(0).getOwn_type()!=5){
            return;
        }
        // Only position 0 is refreshed, because the check above ensured the vloger block sits
        // there.
        for (PaikerEntity item : adapter.getDataList().get(0).getPaikers()) {//大v条目
            if(item!=null&&event.fansUserId==item.getAccount_id()){
                item.setFollow_status((byte) event.followStatus);
                adapter.notifyItemChanged(0);
                return;
            }
        }
    }


    /**
     * Type 1 events only; the like count is copied from the event, and the liked flag becomes 1 or
     * 0 from isStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(PraiseStateChangeEvent event){
        if(event.getType()!=1||EmptyCheckUtil.isEmptyList(adapter.getDataList())){
            return;
        }
        for(DynamicItemEntity item:adapter.getDataList()){
            if(item!=null&&event.getId()==item.getDynamic_id()){
                if(event.isStatus()){
                    item.setLike_num((int) event.getCount());
                    item.setIs_like_oped((byte) 1);
                }else{
                    item.setLike_num((int) event.getCount());
                    item.setIs_like_oped((byte) 0);
                }
                AdapterUpdateUtil.notifyLikeChanged(item,adapter);
                return;
            }
        }
    }

    /**
     * Posts TopicChannelRefreshTask to the main thread instead of running it inline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ProfileUpdateEvent event) {
        TaskExecutor.getInstance().postToMainThread(new TopicChannelRefreshTask(this));
    }
    /**
     * Only event_code 2 adds the event's data, cast to DynamicItemEntity, as a new row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicAddEvent topicAddEvent){
        // 新发布的内容插入列表
        if(dynamicCache!=null&&topicAddEvent.event_code==2){
            dynamicCache.addItem((DynamicItemEntity) topicAddEvent.getData());
        }
    }


    /**
     * Marks every row with the followed topic id as 1 or 0, then asks the adapter to refresh
     * through refreshIfEmpty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicFollowEvent followEvent){
        if(!EmptyCheckUtil.isEmptyList(adapter.getItems())){
            for(DynamicItemEntity item:adapter.getItems()){
                if(item!=null&&item.getTopic_id()==followEvent.topicId){
                    item.setFollow_status((byte) (followEvent.isFollow?1:0));
                }
            }
            adapter.refreshIfEmpty();
        }
    }


    /**
     * Clearing isResumed stops later visibility changes from driving the tracker while the
     * fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        pageTracker.onPageStop();
    }

    /**
     * Tracker refresh and the pending refresh run only when the tab is also visible to the user.
     */
    @Override
    public void onResume() {
        LogUtil.logInfo("zhubo","TopicChannelFragment onResume");

        super.onResume();
        isResumed = true;
        if (isUserVisible) {
            pageTracker.onPageRefresh();

            // Clearing the flag after scheduling means one published item triggers only one
            // delayed refresh.
            if(needsRefreshOnResume){
                refreshDelayed(500);
                needsRefreshOnResume=false;
            }
        }

    }

    /**
     * Keeps isUserVisible current, then handles the first-show refresh, tracker state and the time
     * spent on screen.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        // Posts a SuspensionEvent with code 2 each time the tab is shown after view setup.
        if(isVisibleToUser && viewInitialized){
            SuspensionEvent event = new SuspensionEvent();
            event.event_code = 2;
            EventBus.getDefault().post(event);

            if(isFirstVisible){
                refreshDelayed(200);
                isFirstVisible = false;
            }
        }
        LogUtil.logInfo("zhubo","setUserVisibleHint:"+isVisibleToUser+"isResume:"+isResumed);
        // While resumed, hiding the tab stops the tracker and releases all cached media; showing
        // it refreshes the tracker.
        if (isResumed ) {
            if(isVisibleToUser){
                pageTracker.onPageRefresh();
            }else{
                pageTracker.onPageStop();
                MediaCacheManager.getInstance().releaseAll();
            }
        }

        // Each visible span is timed on its own, because the duration resets on show. Example:
        // shown at 10,000 ms and hidden at 75,500 ms records 65 seconds.
        if(isVisibleToUser){
            visibleStartTime = System.currentTimeMillis();
            visibleDuration = 0;
        }else{
            if(visibleStartTime!=0) {
                visibleDuration += System.currentTimeMillis() - visibleStartTime;
                //埋点，统计在qingjiao频道停留的时长（秒）
                Map<String, Object> params = new HashMap<>();
                // Integer division drops the partial second.
                params.put("time", visibleDuration / 1000);
                RecordManager.recordEvent(RecordManager.getCurrentPage(), RecordManager.Action.QING_JIAO_CHANNEL_USE_TIME,
                        params);
            }
        }
    }


}
