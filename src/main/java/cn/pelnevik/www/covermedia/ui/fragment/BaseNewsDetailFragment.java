/*
 * Base screen for one news article: it reads the list item passed in arguments, starts loading the
 * detail, dynamic info, related news, replies and adverts, and lets subclasses render the results
 * through the response callbacks and empty hook methods. A pair of synchronized flags records
 * whether the loading view or the error/empty view is up, so that dismissLoading hides only what
 * showLoading or showErrorDialog put on screen. The fragment registers with EventBus in onCreate
 * and unregisters in onDestroy, and between those calls it reacts to profile and subscription
 * events. Time between each onResume and the next onPause is summed and reported as read time when
 * the fragment is destroyed.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.http.HttpManager;
import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;
import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.data.entity.NewAdListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.RelatedNewsList;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.event.NewsReplyEvent;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ShareCallback;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.interaction.SubscriptionManager;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.widget.NewShareListPop;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ArticleReportUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;

import com.hongyuan.news.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseNewsDetailFragment extends BaseFragment {
  /**
   * Set in onCreate by casting the host, so this fragment must be hosted by NewsDetailActivity;
   * the state-view methods below become no-ops while it is null or finishing.
   */
  protected NewsDetailActivity activity;
  protected String[] tagIds;
  public NewsDetail newsDetail;//新闻详情
  private NewShareListPop shareListPop;//分享pop

  protected boolean visible = true;
  protected ViewGroup container;

  public NewsListItemEntity newsListItem;

  /**
   * Starts as an empty instance, so toggleSubscribe and postReplyEvent read a non-null object even
   * before the dynamic-info response has arrived.
   */
  DynamicInfo dynamicInfo = new DynamicInfo();

  /**
   * Each response callback is built with a reference to this fragment and is passed to the
   * matching request in loadData.
   */
  protected HttpObserver<HttpResultEntity<DynamicInfo>> dynamicInfoCallback =
      new DynamicInfoResponseHandler(this);

  protected HttpObserver<HttpResultEntity<RelatedNewsList>> relatedNewsCallback =
      new RelatedNewsCallback(this);

  protected HttpObserver<HttpResultEntity<NewAdListEntity>> adCallback = new NewAdListCallback(this);

  //last tarck time
  protected long lastResumeTime;
  //total read time
  protected long totalReadTime;

  RelatedNewsList relatedNews;

  protected Handler handler;

  //广告实体
  NewAdEntity adEntity;

  /**
   * A non-positive count sends nothing; otherwise live_id and count go to the livePraise endpoint,
   * and the response goes to a placeholder callback.
   */
  public void sendLivePraise(long liveId, int count) {
    if (count <= 0) {
      return;
    }
    HashMap<String, Object> params = new HashMap<>();
    params.put("live_id", liveId);
    params.put("count", count);
    HttpManager.getInstance().postData("livePraise", params, Object.class, new NewsDetailPlaceholderCallback(this));

  }

  /**
   * Empty hook for subclasses, called from the TopicEvent handler with the new subscribed state.
   */
  protected void onSubscriptionChanged(boolean isSubscribed) {

  }
  /**
   * Set by showErrorDialog when the error/empty view is shown, and cleared by dismissLoading.
   */
  private boolean loadingShown = false;
  /**
   * Set by showLoading and cleared by dismissLoading.
   */
  private boolean progressShown = false;

  protected synchronized void showErrorDialog(String errMsg) {
    if (activity == null || activity.isFinishing()) {
      return;
    }

    // Any progress view is removed before the error view goes up, so the two never overlap.
    dismissLoading();
    // With no message the generic no-network/empty view is shown; otherwise the message is shown
    // with a retry listener.
    if (TextUtils.isEmpty(errMsg)) {
      StateViewManager.getInstance().showNoNetworkOrEmpty(getContext(), new RefreshClickListener(this));
    } else {
      StateViewManager.getInstance().showEmptyViewWithHint(getContext(), errMsg, new RetryClickListener2(this));
    }
    loadingShown = true;
  }

  /**
   * Opens the share/options popup for the current item, creating it once and reusing it on later
   * clicks.
   */
  protected void clickMore() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("newsId", newsListItem.getNews_id());
    map.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
    // The option click is recorded only while the current channel id is 0.
    if(ChannelStateHolder.getInstance().getCurrentChannelId() == 0){
      RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.OPTION_CLICK_IN_NEWS_DETAIL, map);
    }

    if (shareListPop == null) {
      shareListPop = new NewShareListPop(getContext());
    }
    //设置新闻id
    shareListPop.setNewsId(newsListItem.getNews_id());
    //设置分享弹窗显示view
    shareListPop.setAnchorView(getActivity().getWindow().getDecorView());
    //设置ShareCallback
    shareListPop
        .setShareCallback(new ShareCallback(getActivity(), getShareEntity(), new ShareLogListener(this)));
    // Screenshot sharing is hidden for audio, live and VR items and while the detail has not
    // loaded; otherwise the server's screen_shot_switch decides.
    if (newsListItem.isAudio() || newsListItem.isLive() || newsListItem.isVr() || newsDetail == null) {
      shareListPop.setScreenShotVisible(false);
    } else {
      shareListPop.setScreenShotVisible(newsDetail.screen_shot_switch);
    }

    //是否显示上传步骤
    if (!newsListItem.isLink()) {
      shareListPop.setPostShareVisible(true);
    } else {
      shareListPop.setPostShareVisible(false);
    }
    // The clue entry is always hidden, whatever the item type.
    shareListPop.setClueVisible(false);
    shareListPop.show();
  }

  @Override public String getPageTitle() {
    return getClass().getSimpleName();
  }

  /**
   * 返回当前的页面name
   */
  @Override public RecordManager.Where getWhere() {
    return RecordManager.Where.NEWS_DETAIL;
  }

  /**
   * Does nothing until dynamic info carries sub_info; the current subscribed state decides whether
   * to subscribe or unsubscribe.
   */
  protected void toggleSubscribe() {
    if (dynamicInfo != null
        && dynamicInfo.sub_info != null) {
      NewsListItemEntity subjectEntity = dynamicInfo.sub_info;
      if (!subjectEntity.isSubscribed()) {
        HashMap<String, Object> params = new HashMap<>();
        if (newsDetail != null) {
          params.put("newsId", newsDetail.news_id);
        }
        params.put("channelId",
            ChannelStateHolder.getInstance().getCurrentValue());
        // Type 0 records a subscribe click and type 1 an unsubscribe click; newsId is added only
        // once the detail has loaded.
        params.put("type", 0);
        RecordManager.record(
            RecordManager.getWhereByChannel(
                ChannelStateHolder.getInstance().getCurrentChannelId()),
            RecordManager.Action.CLICK_FOCUS_SOURCE_IN_NEWS_DETAIL,
            params);
        SubscriptionManager
          .getInstance()
          .changeSubscription(
            getContext(),
            subjectEntity.getSubject_id(),
            subjectEntity.getSubject_name(),
            subjectEntity.getSubject_type(),
            new SubscriptionManager.SubscribeTopicCallback(
              getContext(), subjectEntity));
      } else {
        HashMap<String, Object> params = new HashMap<>();
        if (newsDetail != null) {
          params.put("newsId", newsDetail.news_id);
        }
        params.put("channelId",
            ChannelStateHolder.getInstance().getCurrentValue());
        params.put("type", 1);
        RecordManager.record(
            RecordManager.getWhereByChannel(
                ChannelStateHolder.getInstance().getCurrentChannelId()),
            RecordManager.Action.CLICK_FOCUS_SOURCE_IN_NEWS_DETAIL,
            params);
        SubscriptionManager
          .getInstance()
          .changeSubscription(
            getContext(),
            subjectEntity.getSubject_id(),
            subjectEntity.getSubject_name(),
            subjectEntity.getSubject_type(),
            new SubscriptionManager.UnsubscribeTopicCallback(
              getContext(), subjectEntity));
      }
    }
  }

  /**
   * Shows the progress view and then fires all requests at once; each result arrives on its own
   * callback or task, in no fixed order.
   */
  public void loadData() {
    LogUtil.logError("newsdev", "NewsDetail:Enter getData");
    showLoading();
    TaskExecutor.getInstance().execute(
        new LoadNewsDetailTask(this));
    NewsActionHelper.getInstance().loadDynamic(newsListItem.getNews_id(), newsListItem.getChannel_id(), newsListItem.getChannel_type(), dynamicInfoCallback);
    NewsActionHelper.getInstance().loadRelatedNews(newsListItem.getNews_id(), relatedNewsCallback);
    // Replies are requested from offset 0L with a page size of 20.
    NewsActionHelper.getInstance().loadReplies(newsListItem.getNews_id(), 0L, 20);
    NewsActionHelper.getInstance().loadAdvert(newsListItem.getNews_id(), newsListItem.getChannel_id(), newsListItem.getChannel_type(), 4, adCallback);
    ArticleReportUtil.loadTips(getContext());
  }

  /**
   * Returns null once the fragment is finishing, so callers such as the share callback must accept
   * a null entity.
   */
  public SocialShareEntity getShareEntity(){
    return isFinishing() ? null : activity.getShareEntity();
  }

  public void onRetry() {

  }

  /**
   * Each view is hidden only if its flag says it is showing, so calling this twice or before
   * anything was shown does nothing.
   */
  protected synchronized void dismissLoading() {
    if (activity == null || activity.isFinishing()) {
      return;
    }
    if (loadingShown) {
      StateViewManager.getInstance().hideEmptyView(getContext());
      loadingShown = false;
    }
    if (progressShown) {
      StateViewManager.getInstance().hideLoadingView(getContext());
      progressShown = false;
    }
  }

  protected void onLoadFinished() {

  }

  protected void onDataReady() {

  }

  /**
   * An exception while building or posting the event, for example from a null newsDetail, is
   * printed and swallowed, so the activity still receives the current dynamicInfo afterwards.
   */
  protected void postReplyEvent() {
    try {
      NewsReplyEvent event = new NewsReplyEvent();
      event.newsId = newsDetail.news_id;
      event.replyCount = dynamicInfo.reply_count;
      EventBus.getDefault().post(event);
    } catch (Exception e) {
      e.printStackTrace();
    }
    activity.setDynamicInfo(dynamicInfo);
  }

  public boolean onBackPressed(){
    return false;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The activity, handler and list item are set before super.onCreate, so base-class setup can
    // already use them; a missing "DATA" argument leaves newsListItem null.
    activity = (NewsDetailActivity) getActivity();
    handler = new Handler();
    newsListItem = (NewsListItemEntity) getArguments().getSerializable("DATA");
    EventBus.getDefault().register(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Sets the host activity's pending field before the base class builds the view, and keeps the
    // container for subclasses.
    activity.pending = true;
    this.container = container;
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    //埋点上报阅读时长
    if (newsListItem != null) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("time", totalReadTime / 1000);
      map.put("newsId", newsListItem.getNews_id());
      RecordManager.record(getWhere(), RecordManager.Action.READ_TIME, map);
    }
    // Unregistering here pairs with the register call in onCreate, so no events reach the fragment
    // after it is destroyed.
    EventBus.getDefault().unregister(this);
  }

  public abstract void onMainEvent(NewsDetailEvent newsDetailEvent);


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMainEvent(ProfileUpdateEvent event) {
    if(event != null && newsListItem != null){
      // Refreshes the detail 1000 ms later on the main-thread handler created in onCreate.
      handler.postDelayed(new UpdateNewsDetailTask(this), 1000);
    }
  }

  /**
   *
   * 订阅状态变化推送
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMainEvent(TopicEvent event) {
    onSubscriptionChanged(event.data.isSubscribed());
  }

  @Override public void onPause() {
    super.onPause();
    // Adds this visible span to the total, e.g. resumed at t=10000 and paused at t=25000 adds
    // 15000 ms.
    totalReadTime += System.currentTimeMillis() - lastResumeTime;
  }

  @Override public void onResume() {
    super.onResume();
    lastResumeTime = System.currentTimeMillis();
  }

  protected void onAfterLoad() {

  }

  protected synchronized void showLoading() {
    if (activity == null || activity.isFinishing()) {
      return;
    }
    StateViewManager.getInstance().showLoadingView(getContext(), R.layout.progress_news_detail_layout);
    progressShown = true;
  }
}
