/*
 * Shows one news article as a RecyclerView of detail rows and keeps it in step with events.
 * initView reports the visit, builds the adapter and layout manager, then calls loadUi and
 * loadData. EventBus handlers on the main thread store the detail, comments, praise results and
 * subscription data that arrive in the fragment's fields, and push the same changes into the
 * adapter. updateDetailItems fills the 1016, 1000 and 1002 rows, and refreshAllViews then runs the
 * dependent steps in a fixed order. onResume and setUserVisibleHint report a page show, and
 * onDestroyView reports the exit with the time spent since enterTime.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.decoration.NewsDetailItemDecoration;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.CommentPraiseEvent;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.NewsDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.CommentEvent;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.EventSubscribeEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.event.TextSizeChangeEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.event.WebViewLayoutFinishEvent;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsDetailRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.DetailRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.lib.views.recyclerView.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The adapter calls reload through ReloadListener, and that call is passed on to the activity's
 * right-control action.
 */
public class GenericDetailFragment extends BaseNewsDetailFragment implements NewsDetailRecyclerViewAdapter.ReloadListener {

    /**
     * Set by the generated view binding, so it is non-null from initView until unbind.
     */
    @BindView(R.id.listview) DetailRecyclerView mNewsDetailListView;

    /**
     * 新闻详情父容器视图
     */
    View rootView;
    /**
     * Set in initView only when newsListItem is non-null. onDestroyView subtracts it from the
     * current time to get the stay in milliseconds.
     */
    long enterTime;
    /**
     * 评论列表数据
     */
    CommentList commentList;

    /**
     * 新闻详情适配器
     */
    protected NewsDetailRecyclerViewAdapter adapter;

    /**
     * 标题栏
     */
    CoverToolBarLayout toolBarLayout;

    /**
     * Package-private and never written in this class; isDragging returns it.
     */
    boolean dragging = false;

    /**
     * 详情页列表每次更新都需要手动刷新
     */
    private void loadDetailIfEmpty() {
        // An empty adapter means the detail rows were never built, so a refresh task is posted to
        // the main thread to build them. Otherwise the existing rows only need rebinding.
        if (adapter.getItemCount() <= 0) {
            TaskExecutor.getInstance().postToMainThread(
                    new GenericDetailRefreshTask(this)
            );
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Needs commentList to be set. Every comment whose reply_id matches is updated, not just the
     * first: the success flag goes into is_praise and the reported count replaces praise_count.
     */
    private void updateCommentPraise(boolean success, long commentId, int likeCount) {
        for (Comment comment : commentList.list) {
            if (comment.reply_id == commentId) {
                comment.is_praise = success;
                comment.praise_count = likeCount;
            }
        }
    }

    @Override
    protected void onSubscriptionChanged(boolean isInterested) {

        // The icon changes only when the first visible row is past 0. While row 0 is on screen,
        // the call leaves the toolbar as it is.
        int currentIndex = ((LinearLayoutManagerWithSmoothScroller) mNewsDetailListView.getLayoutManager()).findFirstVisibleItemPosition();

        if (currentIndex > 0) {
            toolBarLayout.setMenuItemLeftImage(isInterested ?
                    R.mipmap.ic_detail_toolbar_followed : R.mipmap.ic_detail_toolbar_follow);
        }
    }

    /**
     * Looks up the toolbar once through rootView and caches it, and does nothing when the layout
     * has no title_bar. Whenever the bar exists, back and more are wired. The title and follow
     * button depend on canSubscribe and on the loaded data.
     */
    protected void setupToolBar(boolean canSubscribe) {
        if (toolBarLayout == null) {
            toolBarLayout = rootView.findViewById(R.id.title_bar);
        }

        if (toolBarLayout != null) {
            toolBarLayout.setNavigationIcon(R.mipmap.ic_back_day);
            toolBarLayout.setNavigationOnClickListener(new GenericDetailBackClickListener(this));

            toolBarLayout.setMenuItemRightImage(R.mipmap.dynamic_detail_more_day);
            toolBarLayout.setMenuItemRightClickListener(new GenericDetailMoreClickListener(this));

            // Title and follow setup need both the detail and the dynamic info. Without them the
            // left item keeps its current visibility.
            if (dynamicInfo != null && newsDetail != null) {

                // With canSubscribe false, as postReplyEvent passes it, the title becomes a single
                // space and the left item is hidden.
                if (canSubscribe) {

                    toolBarLayout.setMyTitle(newsDetail.source);
                    toolBarLayout.setTitleStyle(TextUtils.TruncateAt.END);

                    // 普通新闻且有可关注的主题时，才显示关注
                    if (isNormalNews() && dynamicInfo.sub_info != null && dynamicInfo.sub_info.getSubject_id() >= 0 && dynamicInfo.sub_info.getSubject_type() == 10) {
                        // The follow icon reflects the current subscription, and click handlers go
                        // on the left item and the title. The early return skips the hide below,
                        // so the left item stays visible only in this case.
                        onSubscriptionChanged(dynamicInfo.sub_info.isSubscribed());
                        toolBarLayout.setMenuItemLeftClickListener(new GenericDetailRetryClickListener(this));
                        toolBarLayout.setOnTitleClickListener(new GenericDetailAccountClickListener(this));
                        return;
                    }
                } else {
                    toolBarLayout.setMyTitle(" ");
                }
                // 不显示左上角关注
                toolBarLayout.setLeftVisible(false);
            }
        }
    }

    @Override
    public void reload() {
        // Delegates straight to the hosting activity; nothing is reloaded here.
        activity.onRightControlClick();
    }

    /**
     * 覆写方法，当主题改变时，修改标题栏背景颜色和文字颜色
     */
    @Override
    public void onThemeChanged() {
        // Base theme work runs first. Then the toolbar is reset to its day icons and resource
        // colours, and the list background follows the night theme: black at night, white
        // otherwise.
        super.onThemeChanged();
        // getContext is null when the fragment is detached, so styling is skipped then, but the
        // adapter is still rebound below.
        Context context = getContext();
        if (context != null) {
            if (toolBarLayout != null) {
                toolBarLayout.setTitleBarBackgroundColor(context.getResources().getColor(R.color.default_title_bg));
                toolBarLayout.setNavigationIcon(R.mipmap.ic_back_day);
                toolBarLayout.setMenuItemRightImage(R.mipmap.dynamic_detail_more_day);

                toolBarLayout.setTitleColor(context.getResources().getColor(R.color.white));
            }
            if (mNewsDetailListView != null) {
                mNewsDetailListView.setBackgroundColor(
                        ThemeUtils.isNightThemeActive(context) ? Color.BLACK : Color.WHITE
                );
            }
        }
        // Read once into a local so the null check and the rebind use the same reference.
        final RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 以fragment作为一个新闻详情子页面，获取当前布局资源文件
     *
     * @return layout文件对应的id
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.frag_news_detail;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.NEWS_DETAIL;
    }

    /**
     * 上报进入详情页，并初始化列表
     */
    @Override
    public void initView(View rootView) {
        // The entry report runs only with a list item. The user id is the mobile number, falls
        // back to the numeric user id when that is empty, and becomes an empty string when nobody
        // is logged in.
        if (newsListItem != null) {
            enterTime = System.currentTimeMillis();
            LoginResult current = LoginManager.getInstance().getLoginResult();
            String userID = current == null ? "" : current.getMobile();

            if (TextUtils.isEmpty(userID)) {
                userID = current == null ? "" : ("" + current.getUser_id());
            }

            // Entry reports: the fifth newsInfoVisit argument is "0" with duration 0, and
            // pageInfoVisit gets duration 0 with "0" as its seventh argument. onDestroyView sends
            // "1" in those places with the measured time.
            ProvinceRecordManager.newsInfoVisit(userID, newsListItem.getNews_id() + "", newsListItem.getNews_title(),
                    newsListItem.getSource(), "0", newsListItem.getChannel_id() + "", 0, "0", "0",
                    ActivityStackManager.getInstance().getActivityStack().toString(), newsListItem.getBrief());
            ProvinceRecordManager.pageInfoVisit(userID, newsListItem.getNews_id() + "", newsListItem.getNews_title(),
                    0, 1, 0, "0", "0", "", newsListItem.getChannel_id() + "");
        }

        // Stored before the setup calls, since setupToolBar finds the title bar through rootView.
        // The list and adapter are created before loadUi and loadData run.
        this.rootView = rootView;
        initRecyclerView();
        loadUi();
        loadData();
    }

    @Override
    protected void onLoadFinished() {
        // The ad goes in only once a detail exists. Inside refreshAllViews this runs after the
        // comments and before the related news.
        super.onLoadFinished();

        if (newsDetail == null) {
            return;
        }
        adapter.setAd(adEntity);
    }

    @Override
    protected void onDataReady() {
        // Related news are applied only after a detail exists, as the last step of
        // refreshAllViews.
        if (newsDetail == null) {
            return;
        }
        adapter.setRelatedNews(relatedNews);
    }

    @Override
    protected void postReplyEvent() {
        // Needs both the detail and the dynamic info. The adapter gets them first, the base class
        // then posts the reply event, and the toolbar is rebuilt with canSubscribe false.
        if (newsDetail != null && dynamicInfo != null) {
            adapter.setNewsDetail(newsDetail, dynamicInfo);
            super.postReplyEvent();
            setupToolBar(false);
        }
    }

    /**
     * 碎片的生命周期函数
     *
     * @param savedInstanceState 参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.logInfo("GenericDetailFragment", "getPath showProgressView");
    }


    /**
     * 碎片的生命周期函数
     */
    @Override
    public void onDestroy() {
        // The web view is looked up inside the list. If that row was never created, the exception
        // from destroy is caught and printed, so super.onDestroy still runs.
        try {
            CoverWebView webView = mNewsDetailListView.findViewById(R.id.webview);
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * 上报离开详情页及停留时长
     */
    @Override
    public void onDestroyView() {
        // The leave report is sent only when a detail was loaded. The user id is chosen as in
        // initView, and the channel id and brief come from the list item when there is one, else
        // stay empty.
        if (newsDetail != null) {
            LoginResult current_user = LoginManager.getInstance().getLoginResult();
            String userID = current_user == null ? "" : current_user.mobile;

            if (TextUtils.isEmpty(userID)) {
                userID = current_user == null ? "" : "" + current_user.user_id;
            }

            String newsChannelID = "";
            String brief = "";
            if (newsListItem != null) {
                newsChannelID = newsListItem.getChannel_id() + "";
                brief = newsListItem.getBrief();
            }
            // Duration is the current time minus enterTime, cast to int. For example, entering at
            // 1000 ms and leaving at 46000 ms gives 45000.
            ProvinceRecordManager.newsInfoVisit(userID, newsDetail.news_id + "", newsDetail.news_title,
                    newsDetail.source, "1", newsChannelID, (int) (System.currentTimeMillis() - enterTime), "0", System.currentTimeMillis() + "",
                    ActivityStackManager.getInstance().getActivityStack().toString(), brief
            );
            ProvinceRecordManager.pageInfoVisit(userID, newsDetail.news_id + "", newsDetail.news_title, (int) (System.currentTimeMillis() - enterTime), 1, 0, "1", "0", "", newsChannelID);
        }

        super.onDestroyView();
    }

    /**
     * 表示是否评论项点赞数量
     *
     * @param commentPraiseEvent 请求相关信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentPraiseEvent commentPraiseEvent) {
        // Null events are ignored. An event_code of 100 counts as success and anything else as
        // failure. The stored list and the adapter both get the same reply id and count, so they
        // agree.
        if (null == commentPraiseEvent) {
            return;
        }
        // 根据点赞结果，刷新评论列表
        boolean isSuccess = commentPraiseEvent.event_code == 100;
        updateCommentPraise(
                isSuccess,
                commentPraiseEvent.getReply_id(),
                commentPraiseEvent.getCount()
        );
        adapter.updatePraise(
                isSuccess,
                commentPraiseEvent.getReply_id(),
                commentPraiseEvent.getCount()
        );
    }

    /**
     * @param commentEvent 表示评论事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentEvent commentEvent) {
        // Ignored once the activity is gone or finishing. Otherwise the received list replaces
        // commentList and the shown comments are rebuilt.
        if (getActivity()==null || getActivity().isFinishing()) {
            return;
        }

        LogUtil.logError(commentEvent.msg);

        // Compared with the activity's news item, not with this fragment's newsListItem.
        if (commentEvent.news_id != activity.getNewsItem().getNews_id()) {
            return;
        }
        commentList = commentEvent.data;
        refreshComments();
    }

    /**
     * 表示评论修改事件
     * @param commentModifyEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentModifyEvent commentModifyEvent) {

        // Only events for this news id are applied. Add and delete change both the stored list and
        // the adapter, so the two stay in step. Any other code goes straight to the refresh.
        if(newsListItem.getNews_id()!=commentModifyEvent.getId()){
            return;
        }
        switch (commentModifyEvent.event_code) {
            case CommentModifyEvent.ADD_COMMENT: // 添加评论
                commentList.add(commentModifyEvent.data);
                adapter.addComment(commentModifyEvent.data);
                break;
            case CommentModifyEvent.DEL_COMMENT: //删除评论
                commentList.remove(getContext(), commentModifyEvent.data);
                adapter.removeComment(commentModifyEvent.data);
                break;
        }
        // Runs for every matching event and also updates reply_count from the list total.
        refreshComments();
    }

    /**
     * @param eventSubscribeEvent 关注事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(EventSubscribeEvent eventSubscribeEvent) {
        // The stored event info is replaced only when its id matches the one already in
        // dynamicInfo, then the adapter redraws the subscribe state.
        EventInListEntity entity = eventSubscribeEvent.getData();
        if (entity != null && dynamicInfo != null && dynamicInfo.event_info != null) {
            if (dynamicInfo.event_info.getId() == entity.getId()) {
                dynamicInfo.event_info = entity;
                adapter.setSubscribe(dynamicInfo);
            }
        }
    }

    /**
     * @param newsDetailEvent 详情数据
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsDetailEvent newsDetailEvent) {

        // Code 6 accepts new detail data only for the activity's current news. Code 5 shows an
        // error while no detail is held. Code 2 is dropped until a detail exists. Other codes go
        // straight to the common tail below.
        LogUtil.logInfo("GenericDetailFragment", "NewsDetailEvent:" + newsDetailEvent.msg);

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        switch (newsDetailEvent.event_code) {
            case 6:
                // 只接受当前新闻的详情数据
                if (newsDetailEvent.data == null
                        || activity.getNewsItem().getNews_id() != ((NewsDetail) newsDetailEvent.data).news_id) {
                    // Missing data, or data for another article, is dropped. If a detail is
                    // already held, the list is refreshed from it instead.
                    if (newsDetail != null) {
                        loadDetailIfEmpty();
                    }
                    return;
                }
                this.newsDetail = newsDetailEvent.getData();
                break;
            case 5:
                if (this.newsDetail == null) {

                    // An empty message still opens the error dialog, with empty text.
                    if (!TextUtils.isEmpty(newsDetailEvent.msg)) {
                        showErrorDialog(newsDetailEvent.msg);
                    } else {
                        showErrorDialog("");
                    }
                    return;
                }
                break;
            case 2:
                if (this.newsDetail == null) {
                    return;
                }
                break;
            default:
                break;
        }

        // Common tail: with no detail here an error dialog opens, otherwise the rows are built or
        // rebound.
        if (newsDetail == null) {

            if (!TextUtils.isEmpty(newsDetailEvent.msg)) {
                showErrorDialog(newsDetailEvent.msg);
            } else {
                showErrorDialog("");
            }
        } else {
            loadDetailIfEmpty();
        }

        // Submitted on every path that reaches the tail, including the error-dialog case.
        ScoreTaskManager.getInstance().submitNewsDetail();
    }

    /**
     * @param textSizeChangeEvent 改变文字大小
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TextSizeChangeEvent textSizeChangeEvent) {
        // A text size change only re-renders the content. No data is reloaded.
        adapter.refreshContent();
    }

    /**
     * 订阅关注状态改变回调
     *
     * @param topicEvent 话题详情事件
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicEvent topicEvent) {
        // Base handling runs first. Then a topic whose subject id matches sub_info replaces it,
        // and the adapter redraws the subscribe state.
        super.onMainEvent(topicEvent);

        NewsListItemEntity subjectBean = topicEvent.getData();

        if ((subjectBean != null) && (dynamicInfo != null)
                && (dynamicInfo.sub_info != null)
                && (dynamicInfo.sub_info.getSubject_id() == subjectBean.getSubject_id())) {
            dynamicInfo.sub_info = subjectBean;
            adapter.setSubscribe(dynamicInfo);
        }
    }

    /**
     * 改变网页刷新状态
     * @param webViewLayoutFinishEvent 刷新状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(WebViewLayoutFinishEvent webViewLayoutFinishEvent) {

        // A finished layout hides the loading view and, inside NewsDetailActivity, sets the status
        // bar to the theme's white colour. A failed layout opens the error dialog with empty text.
        if (webViewLayoutFinishEvent.isSuccess()) {
            dismissLoading();
            if (getActivity() != null && getActivity() instanceof NewsDetailActivity) {
                ((NewsDetailActivity) getActivity()).applyStatusBarColor(ThemeUtils.getWhiteColor(getContext()));
            }
        } else {
            showErrorDialog("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // An empty adapter is rebuilt from the held detail, or the data is loaded again when there
        // is no detail. A filled adapter is just rebound.
        if (adapter.getItemCount() <= 0) {

            if (newsDetail!=null) {
                loadDetailIfEmpty();
            }else {
                loadData();
            }
        }else {
            adapter.notifyDataSetChanged();
        }

        // Page-show report. The Where comes from the current channel id. "from" is 3 while the
        // channel holder is pending, 2 when the item came through the NEWS_RELATIVE route, and 1
        // otherwise; for example, not pending with that route gives 2. extraData is added only for
        // the channel named by the literal.
        RecordManager.Where where = RecordManager.fromChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
        HashMap<String, Object> contentMap = new HashMap<>();
        contentMap.put("newsId", newsListItem.getNews_id());
        contentMap.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
        contentMap.put("from", ChannelStateHolder.getInstance().isPending() ? 3 : newsListItem.getFromForTopicAndCover() == RecordManager.NewsDetailRoute.NEWS_RELATIVE.ordinal() ? 2 : 1);//from区分一下是不是 相关新闻过来的
        if ("推荐".equals(newsListItem.getChannel())){
            contentMap.put("extraData",newsListItem.getExtra_data());
        }
        RecordManager.report(
                where,
                RecordManager.Action.SHOW_NEWS_DETAILS_PAGE,
                contentMap
        );
    }

    /**
     * 初始化试图
     */
    protected void initRecyclerView() {

        // The second argument is true for flag 4 or VR items. The scroll listener, layout manager
        // and decoration are all attached before the adapter is set.
        adapter = new NewsDetailRecyclerViewAdapter(
                getContext(),
                activity.getNewsItem().getFlag() == 4 ||
                        activity.getNewsItem().isVr(),
                activity.getNewsItem(),
                this,
                activity.mFullscreenLayout);

        mNewsDetailListView.addOnScrollListener(new NewsDetailScrollListener2(this));
        mNewsDetailListView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
        mNewsDetailListView.addItemDecoration(
                new NewsDetailItemDecoration(getContext())
        );
        mNewsDetailListView.setAdapter(adapter);

        // onAfterLoad runs here only for normal news as defined by isNormalNews.
        if (isNormalNews()) {
            onAfterLoad();
        }
    }
    /**
     * Walks the visible positions from first to last, inclusive, and stops at the first row whose
     * view type is one of the listed values.
     */
    public boolean hasSpecialItemVisible() {
        boolean hasSpecialItem = false;
        int lastPosition = ((LinearLayoutManagerWithSmoothScroller) mNewsDetailListView.getLayoutManager()).findLastVisibleItemPosition();
        for (int p = ((LinearLayoutManagerWithSmoothScroller) mNewsDetailListView.getLayoutManager()).findFirstVisibleItemPosition(); p <= lastPosition; p++) {
            if (adapter.getItemViewType(p) == 1004
                    ||  adapter.getItemViewType(p) == 1005
                    ||  adapter.getItemViewType(p) == 1017
                    ||  adapter.getItemViewType(p) == 1006
                    ||  adapter.getItemViewType(p) == 1010
                    ||  adapter.getItemViewType(p) == 1007
                    ||  adapter.getItemViewType(p) == 1014
                    ||  adapter.getItemViewType(p) == 1015
                    ||  adapter.getItemViewType(p) == 1013) {
                hasSpecialItem = true;
                break;
            }
        }
        return hasSpecialItem;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same report as onResume. It is sent only when the fragment becomes visible while already
        // resumed and has a list item.
        if (isVisibleToUser && isResumed() && newsListItem != null) {
            RecordManager.Where where = RecordManager.fromChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
            HashMap<String, Object> contentMap = new HashMap<>();
            contentMap.put("newsId", newsListItem.getNews_id());
            contentMap.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
            contentMap.put("from", ChannelStateHolder.getInstance().isPending() ? 3 : newsListItem.getFromForTopicAndCover() == RecordManager.NewsDetailRoute.NEWS_RELATIVE.ordinal() ? 2 : 1);//from区分一下是不是 相关新闻过来的
            if ("推荐".equals(newsListItem.getChannel())){
                contentMap.put("extraData",newsListItem.getExtra_data());
            }
            RecordManager.report(
                    where,
                    RecordManager.Action.SHOW_NEWS_DETAILS_PAGE,
                    contentMap
            );
        }
    }

    public boolean isDragging() {
        return dragging;
    }

    /**
     * 新闻详情评论列表提交数据
     */
    protected void refreshComments() {

        // With no detail there are no rows to hold comments, so nothing is shown yet.
        if (newsDetail==null) {
            return;
        }

        // A new CommentList takes the total and all items, then trimLength(21) bounds what the
        // adapter receives. The second argument is whether the full list has at least 20 items.
        // reply_count copies the total, so a total of 57 gives 57 whatever the list size.
        if (commentList != null) {
            CommentList limitList = new CommentList();
            limitList.total = commentList.total;
            limitList.addAll(commentList);
            limitList.trimLength(21);
            adapter.setComments(limitList, commentList.size() >= 20);
            if (dynamicInfo != null) {
                dynamicInfo.reply_count = (int) commentList.total; // 更新动态信息
            }
        }
    }

    /**
     * 提交新闻详情列表数据
     */
    protected void updateDetailItems() {

        // Needs newsDetail to be non-null. The adapter's current entity list is reused, or a new
        // one is made if it is null, so existing rows are replaced at their index instead of added
        // again.
        List<NewsDetailEntity> entities = adapter.getEntities();

        if (null == entities) {
            entities = new ArrayList<>();
        }

        // 文章头图
        int headIndex = adapter.indexOfKind(1016);
        // The 1016 row is added only when img_top is non-empty: it is appended if absent and
        // replaced if present. An existing 1016 row stays when img_top is empty.
        if (!TextUtils.isEmpty(newsDetail.img_top)) {

            if (headIndex < 0) {
                entities.add(new NewsDetailEntity(1016, newsDetail));
            } else {
                entities.set(headIndex, new NewsDetailEntity(1016, newsDetail));
            }
        }

        // 加载标题
        int titleIndex = adapter.indexOfKind(1000);
        // The 1000 and 1002 rows are added on every call: appended the first time, replaced at
        // their index after that.
        if (titleIndex < 0) {
            entities.add(new NewsDetailEntity(1000, newsDetail));
        } else {
            entities.set(titleIndex, new NewsDetailEntity(1000, newsDetail));
        }

        int viewIndex = adapter.indexOfKind(1002);

        if (viewIndex < 0) {
            entities.add(new NewsDetailEntity(1002, newsDetail));
        } else {
            entities.set(viewIndex, new NewsDetailEntity(1002, newsDetail));
        }

        // The rows are replaced first, the dependent views are refreshed next, and the medical
        // flag is set last.
        adapter.replaceEntities(entities);

        refreshAllViews();

        adapter.setMedical(newsDetail.medical);


    }

    /**
     * 提交新闻详情数据
     */
    protected void refreshAllViews() {

        // Order: second channel, reply event (which also resets the toolbar), comments,
        // load-finished (ad), data-ready (related news). Each step needs newsDetail, and
        // postReplyEvent also needs dynamicInfo.
        bindSecondChannel();

        postReplyEvent();

        refreshComments();

        onLoadFinished();

        onDataReady();
    }

    protected void bindSecondChannel() {

        // Only the first second channel is shown. A missing or empty list leaves the adapter as it
        // is.
        if (!EmptyCheckUtil.isEmptyList(newsDetail.second_channels)) {
            adapter.updateChannel(newsDetail.second_channels.get(0));
        }
    }

    protected void loadUi() {
        // Overridable hook; this version only logs.
        LogUtil.logInfo("GenericDetailFragment", "loadUi");
    }

    protected boolean isNormalNews() {
        // False without a list item. Otherwise a normal item is one that is not audio, VR or live
        // and whose flag is none of 4, 14 or 10000.
        return newsListItem != null
                && !newsListItem.isAudio()
                && !newsListItem.isVr()
                && !newsListItem.isLive()
                && newsListItem.getFlag() != 4
                && newsListItem.getFlag() != 14
                && newsListItem.getFlag() != 10000;
    }
}
