/*
 * Shows one dynamic (a user post) with its comment thread, and keeps that view in step with
 * comment, like and follow changes made elsewhere. initView reads the Bundle arguments, wires the
 * adapter and listeners, and calls refresh, which requests the detail and the first comment page
 * against a fresh CountDownEntity. completeRequest then builds the adapter rows from dynamicItem
 * and commentList. The row order is fixed: the dynamic's own row at position 0, a title or "no
 * comments" row at position 1, and comments from position 2. EventBus handlers edit these rows in
 * place, and onSubmit posts new comments or replies through NewsActionHelper with a local Comment
 * whose id is temporary.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.callback.PageViewListener;
import cn.pelnevik.www.covermedia.decoration.DividerItemDecoration;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.CommentPraiseEvent;
import cn.pelnevik.www.covermedia.data.entity.CountDownEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.CommentOthersEvent;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.UserFocusEvent;
import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.CurrentPageTracker;
import cn.pelnevik.www.covermedia.share.DynamicVideoController;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.DynamicDetailAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CommentMenuPop;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

import app.http.HttpManager;
import app.player.MediaCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is both the comment box's send listener and the CountDownEntity request, so
 * completeRequest runs once a refresh round finishes and onSubmit runs when the comment popup
 * sends.
 */
public class DynamicDetailFragment extends BaseFragment implements CountDownEntity.CountDownRequest, CommentInputListener {
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolbar;
    @BindView(R.id.rl_float_title)
    RelativeLayout mFloatTitleRL;
    @BindView(R.id.iv_title_head)
    ImageView mTitleHeadIv;
    @BindView(R.id.tv_title_name)
    TextView mTitleNameTv;
    @BindView(R.id.tv_title_focus)
    TextView mTitleFocusIv;
    @BindView(R.id.list)
    SuperRecyclerView mListview;
    @BindView(R.id.ll_edit_comment)
    LinearLayout mEditCommentLL;
    @BindView(R.id.tv_edit_comment)
    TextView mEditCommentTv;
    //动态资源
    long dynamicId;
    DynamicItemEntity dynamicItem;
    /**
     * This is replaced on every refresh, so each round of detail plus comment loading reports to
     * its own entity.
     */
    CountDownEntity countDownEntity;
    //用户评论列表
    CommentList commentList;

    /**
     * allComments collects comments from each loaded page so praise updates can look them up by
     * reply_id; commentList holds only the latest first page.
     */
    Activity activity;
    CommentList allComments;
    DynamicDetailAdapter detailAdapter;
    private CommentMenuPop commentMenu;
    /**
     * When set, onResume opens the comment popup once and clears the flag.
     */
    private boolean commentMenuPending;
    /**
     * This is the paging cursor: the reply_id of the last comment shown. loadMoreComments sends it
     * as reply_id, and 0 means the list starts from the beginning.
     */
    protected long lastReplyId = 0L;
    /**
     * This is taken from allComments.total after a load that returned comments.
     */
    protected long totalCommentCount = 0;

    //是否直接定位到评论区
    private boolean locateComment = false;
    //是否启动后弹出评论框
    private boolean popKeyboard = false;

    /**
     * getString returns null when the caller left this key out, and that replaces the empty
     * default.
     */
    String localVideoUrl = "";

    /**
     * It is set when the fragment object is constructed. onDestroy reports the difference to its
     * own end time in milliseconds.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * scrollToLocatedComment acts only while this is true, so locating the comments and popping
     * the keyboard happen on the first completed load only.
     */
    private boolean firstLoad = true;
    /**
     * This lets completeRequest hide the loading view only when showLoading(true) was called,
     * which refresh(false) skips.
     */
    private boolean loadingShown = false;
    /**
     * This records that the retry view is up, so the next completeRequest removes it before it
     * checks the state again.
     */
    private boolean networkErrorShown = false;
    /**
     * Comment add or delete events for this dynamic set this. onResume then reloads everything
     * quietly and clears it.
     */
    private boolean commentChanged = false;

    /**
     * The lifecycle drives this tracker: attach in onCreate, stop in onPause, refresh in onResume,
     * and destroy in both onBackPressed and onDestroy.
     */
    PageViewListener pageTracker = new DynamicVideoController();

    boolean isVisible = true;

    /**
     * 更新当前动态条目
     *
     * @param dynamicItem  当前条目数据
     * @param detailAdapter 列表adapter
     */
    private void updateItemView(DynamicItemEntity dynamicItem, BaseSuperRecyclerViewAdapter detailAdapter) {
        // The header view is looked up at recycler position 0 through findViewHolderForLayoutPosition(0). If that row is not
        // attached, the lookup or cast throws, the exception is printed, and the update is
        // skipped.
        try {
            // The adapter keeps a reference to its list. get() may yield null, and the catch below
            // covers that case.
            SuperRecyclerView recyclerView = (SuperRecyclerView)detailAdapter.getListRef().get();
            DynamicItemView view = (DynamicItemView) recyclerView.getRecyclerView().findViewHolderForLayoutPosition(0).itemView;
            DynamicItemData data = DynamicItemData.create(dynamicItem, false, true, 0);
            view.bindComment(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * It returns false only when the login and phone-binding check fails. Empty text and
     * self-replies still return true after a toast, so the caller treats the input as handled.
     */
    @Override
    public boolean onSubmit(String text) {
        if (!LoginManager.getInstance().checkLoginAndBind(getContext())) {
            return false;
        }

        // This rejects null, empty and whitespace-only text. For example, "   " trims to "" and
        // gets the not-empty toast.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
            Comment comment = new Comment(true);
            comment.content = text;
            comment.nickname = LoginManager.getInstance().getLoginResult().nickname;
            comment.happen_time = System.currentTimeMillis();
            comment.user_id = LoginManager.getInstance().getLoginResult().user_id;
            // The callback gets this same value, so it can find the locally built comment once the
            // server answers.
            comment.reply_id = System.currentTimeMillis(); //临时存放回复id
            comment.avatar = LoginManager.getInstance().getLoginResult().avatar;
            // A null target means a comment on the dynamic itself, and a Comment target means a
            // reply to that comment. initCommentMenu and openCommentMenu reset it to null, and
            // CommentOthersEvent sets it.
            Object target = commentMenu.getTarget();
            DynamicCommentCallback callback = new DynamicCommentCallback(this, comment.reply_id, comment);

            if (target instanceof Comment) {
                //对评论的回复
                Comment bottomComment = (Comment) target;
                comment.reply_nickname = bottomComment.nickname;
                comment.reply_user_id = bottomComment.user_id;

                // A user who replies to their own comment gets a toast, and nothing is posted.
                if (comment.reply_user_id == comment.user_id) {
                    ToastDialogHelper.showTextToast(getContext(), "不能自己评论自己");
                    return true;
                }

                // The reply takes the thread id of the comment it answers, so it is grouped under
                // the same top-level comment.
                comment.first_id = bottomComment.first_id;
                comment.relate_type = 5;

                // The server receives the replied comment's reply_id and author plus the thread's
                // first_id, while the callback carries the local temporary id.
                NewsActionHelper.getInstance().postReply(dynamicId, text, bottomComment.reply_id, comment.reply_user_id, comment.first_id, callback);
            } else {
                //对动态的评论
                comment.first_id = comment.reply_id;
                comment.relate_type = 5;

                // A top-level comment uses its own temporary reply_id as first_id, so it heads a
                // new thread.
                NewsActionHelper.getInstance().postNewsComment(dynamicId, text, callback);

            }
        } else {
            ToastDialogHelper.showTextToast(getContext(), getString(R.string.comment_not_empty));
        }
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        activity = getActivity();
        if (getArguments() != null) {
            // Without arguments, dynamicId stays 0 and both flags stay false, so the requests are
            // sent for id 0.
            dynamicId = getArguments().getLong("danamic_id");
            locateComment = getArguments().getBoolean("locate_comment");
            popKeyboard = getArguments().getBoolean("pop_keyboard");
            localVideoUrl = getArguments().getString("local_video_url");
        }

        // This is created once per view and is not cleared by later refresh calls.
        allComments = new CommentList();
        detailAdapter = new DynamicDetailAdapter(mListview, this);
        mListview.setItemDecoration(new DividerItemDecoration(getContext()));
        mListview.setAdapter(detailAdapter);
        mToolbar.setNavigationOnClickListener(new DynamicDetailBackClickListener(this));
        mToolbar.setMenuItemRightImage(R.mipmap.dynamic_detail_more_night);
        mToolbar.setMenuItemRightClickListener(new DynamicDetailClickListener(this));

        mEditCommentTv.setBackgroundResource(ThemeUtils.isNightThemeActive(getContext()) ? R.drawable.comment_fill_night : R.drawable.comment_fill_day);

        // The comment menu must exist before any event handler or click touches commentMenu.
        initCommentMenu();
        mListview.setOnSuperRecyclerInterface(new DynamicDetailLoadListener(this));

        mListview.getRecyclerView().addOnScrollListener(new FloatTitleScrollListener(this));

        // The pull-refresh indicator starts here, and refresh(true) also covers the page with the
        // loading layout until completeRequest hides it.
        mListview.startRefresh();
        refresh(true);
        // Registration comes after the requests are sent. onDestroy unregisters it, so events
        // arrive only for this fragment's lifetime.
        EventBus.getDefault().register(this);

        // Page type 1 logs the entry as coming from the home dynamic list.
        if (CurrentPageTracker.getInstance().getPageType() == 1) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("dynamicId", dynamicId);
            RecordManager.recordWithParams(RecordManager.Where.PAGE_HOME, RecordManager.Action.DYNAMIC_DETAIL_IN_DYNAMIC_LIST, hashMap);

        }

        // The publish-list record is written only when the detected and the stored page type are
        // both 3.
        if (CurrentPageTracker.getInstance().detectPageType() == 3 && CurrentPageTracker.getInstance().getPageType() == 3) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("dynamicId", dynamicId);
            RecordManager.recordWithParams(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.DYNAMIC_CLICK_IN_PUBLISH, hashMap);
        }

        // Channel id 0 logs the load under the home page, and any other channel logs it under the
        // mine/settings page.
        RecordManager.record(ChannelStateHolder.getInstance().getCurrentChannelId() == 0 ?
                RecordManager.Where.PAGE_HOME : RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.DYNAMIC_DETAIL_LOAD);
    }

    /**
     * 加载详情和评论
     */
    public final void refresh(boolean showLoading) {
        // The loading view comes first so it covers the screen while both requests are in flight.
        showLoading(showLoading);
        //开始加载数据
        countDownEntity = new CountDownEntity();
        countDownEntity.setCountDownRequest(this);
        loadDetail(dynamicId);
        loadComments(dynamicId);
    }

    /**
     * showLoading(true) puts up the full-screen layout, and showLoading(false) removes it. The
     * flag mirrors whichever call came last.
     */
    private void showLoading(boolean show) {
        if (show) {
            StateViewManager.getInstance().showLoadingView(getContext(), R.layout.progress_news_detail_layout);
            loadingShown = true;
        } else {
            StateViewManager.getInstance().hideLoadingView(getContext());
            loadingShown = false;
        }
    }

    private void initCommentMenu() {
        // The popup's send button calls back into onSubmit.
        commentMenu = new CommentMenuPop(getFragmentManager());
        commentMenu.setOnSendClick(this);
        commentMenu.setTarget(null);
    }

    /**
     * This fills the floating title bar: avatar, name and follow button. It does nothing before
     * the detail has loaded.
     */
    private void bindHeader() {
        if (dynamicItem == null) {
            return;
        }
        if (!TextUtils.isEmpty(dynamicItem.getAvatar())) {
            ImageLoader.getInstance().loadImage(getContext(), dynamicItem.getAvatar(), mTitleHeadIv, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
        } else {
            mTitleHeadIv.setImageResource(R.mipmap.ic_avatar_default_in_profile_act);
        }
        // The nickname is shown only when getUser_name() is non-empty; otherwise the title is left
        // blank.
        if (!TextUtils.isEmpty(dynamicItem.getUser_name())) {
            mTitleNameTv.setText(dynamicItem.getNickname());
        } else {
            mTitleNameTv.setText("");
        }
        updateFollowButton();
    }

    private void updateCommentVisibility() {
        // Commenting and the right menu show only when status is 4, the dynamic is not disabled,
        // and it has no topic or its topic is not disabled. For example, status 4 with a disabled
        // topic hides both.
        if (dynamicItem.getStatus() == 4 && dynamicItem.getIsDisable() != 1 && (!(dynamicItem.getTopic() != null && dynamicItem.getTopic().isDisable()))) {
            mToolbar.setRightVisible(true);
            mEditCommentTv.setVisibility(View.VISIBLE);
        } else {
            mToolbar.setRightVisible(false);
            mEditCommentTv.setVisibility(View.GONE);
        }
    }

    private void scrollToLocatedComment() {
        if (firstLoad) {
            //定位到评论区
            if (locateComment) {
                // The adapter reports the row of the comment title, so the list opens at the
                // comment section.
                mListview.scrollToPosition(detailAdapter.getTitlePosition());
            }

            //延迟弹出评论框
            if (popKeyboard) {
                // The keyboard popup is delayed by 300 ms, which lets the first layout finish
                // before it appears.
                TaskExecutor.getInstance().executeDelayed(new DynamicDetailRunnable(this), 300);
            }
            firstLoad = false;
        }
    }

    /**
     * 分享
     */
    final void share() {
        // A disabled dynamic cannot be shared and only shows an error toast.
        if (dynamicItem.getIsDisable() == 1) {
            ToastDialogHelper.showResToast(getContext(), R.string.dynamic_detail_share_error);
        } else {
            NewShareMenuDialog menuDialog = new NewShareMenuDialog(getContext());
            menuDialog.setShareListener(new ShareHelper(
                    (Activity) getContext(),
                    new SocialShareEntity(dynamicItem.getShare_url(), dynamicItem.getShare_img(),
                            dynamicItem.getShare_title(),
                            dynamicItem.getShare_brief(), dynamicItem.getDynamic_id()),
                    new DynamicShareCallback(this))
            );
            menuDialog.show();
        }
    }

    /**
     * 更新关注状态
     */
    final void updateFollowButton() {
        // A dynamic the user may delete has no follow button, so the width logic below is skipped.
        if (dynamicItem.getDeletable() == 1) {
            mTitleFocusIv.setVisibility(View.GONE);
            return;
        } else {
            mTitleFocusIv.setVisibility(View.VISIBLE);
        }
        // Each follow state has its own image and width. Status 1 is 35 dp wide, status 3 is 48
        // dp, and any other value is 37 dp.
        if (dynamicItem.getFollow_status() == 1) {
            mTitleFocusIv.setBackgroundResource(R.mipmap.topic_channel_focus_topic2);
            mTitleFocusIv.getLayoutParams().width = (int) DensityUtil.dpToPx(35);
        } else if (dynamicItem.getFollow_status() == 3) {
            mTitleFocusIv.setBackgroundResource(R.mipmap.topic_channel_focus_topic3);
            mTitleFocusIv.getLayoutParams().width = (int) DensityUtil.dpToPx(48);
        } else {
            mTitleFocusIv.setBackgroundResource(R.mipmap.topic_channel_focus_topic);
            mTitleFocusIv.getLayoutParams().width = (int) DensityUtil.dpToPx(37);
        }
        // The params object was changed in place. Setting it again makes the view apply the new
        // width.
        mTitleFocusIv.setLayoutParams(mTitleFocusIv.getLayoutParams());
    }

    /**
     * This always asks for the first page (reply_id 0, 15 items) and uses a different callback
     * from loadMoreComments.
     */
    public void loadComments(long id) {
        DynamicDetailCommentCallback2 commentCallback = new DynamicDetailCommentCallback2(this);
        //动态id dynamic_id，回复id reply_id=0(int)， 分页大小 page_size=15(int)
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamic_id", id);
        params.put("reply_id", 0);
        params.put("page_size", 15);
        params.put("commentType", 0);

        HttpManager.getInstance().postData("getReplyList", params, CommentList.class, commentCallback);
    }

    /**
     * Following and unfollowing both work on the dynamic author's account_id, and each has its own
     * callback.
     */
    public void updateFollowState(boolean follow) {
        if (follow) {
            FollowManager.followUser(getContext(), dynamicItem.getAccount_id(), new FollowStatusCallback(this));
        } else {
            FollowManager.unfollowUser(getContext(), dynamicItem.getAccount_id(), new DynamicFollowHandler(this));
        }
    }


    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.COMMENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dynamic_detail;
    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        mListview.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g5));
        if (mListview.getAdapter() != null) {
            mListview.getAdapter().refreshTheme();
        }
        mToolbar.applyDefaultTheme();
        mEditCommentLL.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.detail_bg));
        mEditCommentTv.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b4));
        mEditCommentTv.setHintTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b4));
        int res = ThemeUtils.isNightThemeActive(getContext()) ? R.drawable.comment_fill_night : R.drawable.comment_fill_day;
        mEditCommentTv.setBackgroundResource(res);
        mTitleNameTv.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b2));
    }

    public void loadDetail(long dynamicId) {
        DynamicDetailCallback detailCallback = new DynamicDetailCallback(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamic_id", dynamicId);
        HttpManager.getInstance().postData("/topic/dynamicDetail", params, DynamicDetailEntity.class, detailCallback);
    }

    public void setCommentMenuPending(boolean pending) {
        commentMenuPending = pending;
    }

    /**
     * This requests the 15 comments after lastReplyId. The footer indicator shows only for a real
     * cursor, so a call with cursor 0 asks for the first page without it.
     */
    public void loadMoreComments() {
        DynamicDetailCommentCallback commentCallback = new DynamicDetailCommentCallback(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamic_id", dynamicId);
        params.put("reply_id", lastReplyId);
        params.put("page_size", 15);
        params.put("commentType", 0);
        if (lastReplyId > 0) {
            if (mListview != null) {
                mListview.showLoadMoreIndicator();
            }
        }
        HttpManager.getInstance().postData("getReplyList", params, CommentList.class, commentCallback);
    }

    /**
     * This runs once per refresh round, after the detail and first-page comment requests report
     * back. Any exception is printed and swallowed, so a failed build leaves the list as it was.
     */
    @Override
    public void completeRequest() {
        try {
            // Nothing is touched once the host is finishing.
            if (isFinishing()) {
                return;
            }

            // A retry view left by an earlier round is removed before the state is checked again.
            if (networkErrorShown) {
                StateViewManager.getInstance().hideNoNetworkView(getContext());
                networkErrorShown = false;
            }

            // With no network and no detail, the retry view replaces the content. Its click
            // listener starts another refresh.
            if (!NetworkUtil.isNetworkAvailable(getContext()) && dynamicItem == null) {
                networkErrorShown = true;
                StateViewManager.getInstance().showRetryView(getContext(), new DynamicDetailRefreshClickListener(this));
                return;
            }

            // With network but no detail, only the pull indicator restarts. commentList is left
            // unused for this round.
            if (dynamicItem == null) {
                if (mListview != null) {
                    mListview.startRefresh();
                }
                return;
            }
            updateCommentVisibility();
            bindHeader();
            detailAdapter.setItem(dynamicItem);
            // Rows are built in a fixed order. For example, three comments c1 to c3 give [-1003,
            // -1004, c1, c2, c3], and no comments give [-1003, -1005].
            List<Comment> comments = new ArrayList<>();
            Comment newsDetailComment = new Comment();
            newsDetailComment.setOwnType(-1003);
            comments.add(newsDetailComment);
            if (commentList != null) {
                if (commentList.list != null && commentList.list.size() > 0) {
                    // The cursor is read before norm(), from the last item of the page. In the
                    // example above, lastReplyId becomes c3.reply_id.
                    lastReplyId = commentList.list.get(commentList.size() - 1).reply_id;
                }
                commentList.norm();
                if (EmptyCheckUtil.isEmptyList(commentList.list)) {
                    //无评论
                    Comment tipsComment = new Comment();
                    tipsComment.setOwnType(-1005);
                    comments.add(tipsComment);
                } else {
                    Comment commentComment = new Comment();
                    commentComment.setOwnType(-1004);
                    comments.add(commentComment);

                    //新闻评论
                    allComments.addAll(commentList.list);
                    allComments.total = commentList.total;
                    comments.addAll(commentList.list);
                }

            } else {
                Comment tipsComment = new Comment();
                tipsComment.setOwnType(-1005);
                comments.add(tipsComment);
            }
            // This replaces every adapter row, including inserts made earlier by event handlers.
            detailAdapter.setItems(comments);

            if (mListview != null) {
                mListview.completeLoad();
                // Load-more stays on when the first page returned comments.
                mListview.setLoadMore(allComments.size() > 0);
            }
            // An empty result resets the cursor, so a later load-more asks for the first page.
            if (allComments.size() > 0) {
                totalCommentCount = allComments.total;
            } else {
                lastReplyId = 0;
            }
            if (loadingShown) {
                showLoading(false);
            }

            // This comes after setItems, so getTitlePosition refers to the new rows.
            scrollToLocatedComment();
            // The list runnable is posted 200 ms later, after this call has returned.
            TaskExecutor.getInstance().executeDelayed(new DynamicListRefreshRunnable(this), 200);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isCommentMenuPending() {
        return commentMenuPending;
    }

    /**
     * A disabled dynamic gets an error toast. Otherwise the target is reset to null, so the popup
     * comments on the dynamic rather than on a reply target left by CommentOthersEvent.
     */
    public void openCommentMenu() {
        if (dynamicItem.getIsDisable() == 1) {
            ToastDialogHelper.showResToast(getContext(), R.string.dynamic_detail_comment_error);
        } else {
            if (commentMenu != null) {
                commentMenu.setTarget(null);
                commentMenu.showIfNotAdded();
            }
        }
    }

    /**
     * It returns true to swallow back while a page is loading. Otherwise it stops the page
     * tracker, releases the media caches and returns false so the caller can continue.
     */
    public boolean onBackPressed() {
        if (detailAdapter.isLoadingMore()) {
            return true;
        } else {
            pageTracker.onPageDestroy();
            MediaCacheManager.getInstance().releaseAll();
            return false;
        }
    }

    @OnClick({R.id.tv_title_focus, R.id.tv_edit_comment, R.id.tv_title_name, R.id.iv_title_head})
    void onClick(View view) {
        // Every bound click is tracked before it is handled.
        ClickTracker.trackClick(view);
        switch (view.getId()) {
            case R.id.iv_title_head:
            case R.id.tv_title_name:
                FollowManager.openUserPage(getContext(), dynamicItem.getUser_id(), 0L);
                break;
            case R.id.tv_edit_comment:
                // A user with a bound phone gets the popup at once. Others go through login and
                // binding first, and the runnable runs after that.
                if (LoginManager.getInstance().isMobileBound()) {
                    openCommentMenu();
                } else {
                    LoginManager.getInstance().checkLoginAndBindThen(getContext(), new DynamicRefreshRunnable(this));
                }
                break;
            case R.id.tv_title_focus:
                // Follow requires login, and the runnable carries out the follow change after
                // login.
                LoginManager.getInstance().startLoginThen(getContext(), new DynamicFollowStatusRunnable(this));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker is attached before any view exists, so onPause and onResume can call it
        // safely.
        pageTracker.onPageAttach(getContext());
    }

    @Override
    public void onDestroy() {
        LogUtil.logInfo("zhubo", "DynamicDetail destroy");
        super.onDestroy();
        // This mirrors the registration in initView, so no events reach the fragment after
        // destruction.
        EventBus.getDefault().unregister(this);
        pageTracker.onPageDestroy();
        detailAdapter.releaseHolder();
        long endTime = System.currentTimeMillis();
        // This value is the elapsed time in milliseconds since construction.
        int second = (int) (endTime - startTime);
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        // The visit is reported under the mobile number when there is one, then the user id as
        // text, and "" when nobody is logged in.
        String userId = loginResult == null ? "" : loginResult.getMobile();
        if (TextUtils.isEmpty(userId)) {
            userId = loginResult == null ? "" : loginResult.getUser_id() + "";
        }
        // 详情未加载成功时没有动态数据
        String title = dynamicItem == null ? null : dynamicItem.getTitle();
        String shareBrief = dynamicItem == null ? null : dynamicItem.getShare_brief();
        ProvinceRecordManager.newsInfoVisit(userId, dynamicId + "", title, " dynamic",
                "1", ChannelStateHolder.getInstance().getValue(ChannelStateHolder.getInstance().getCurrentChannelId()) + "", second, "10", endTime + "", ActivityStackManager.getInstance().getActivityStack().toString(), shareBrief);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentPraiseEvent event) {
        if (event == null) {
            return;
        }
        // Event code 100 means praised, and any other code is handled as un-praised.
        boolean isPraise = event.event_code == 100;
        updatePraiseState(isPraise, event.getReply_id(), event.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentModifyEvent event) {
        // Only type 1 events for the loaded dynamic change anything. Each add event raises
        // comment_num by 1, and any other code lowers it by 1.
        if (event.getType() == 1) {
            if (dynamicItem == null || event.getId() != dynamicItem.getDynamic_id()) {
                return;
            }
            int result = event.event_code;
            if (result == CommentModifyEvent.ADD_COMMENT) {
                //添加评论数
                dynamicItem.setComment_num(dynamicItem.getComment_num() + 1);
            } else {
                //删除评论数
                dynamicItem.setComment_num(dynamicItem.getComment_num() - 1);
            }
            // Row 0 is redrawn for the new count. commentChanged then makes onResume reload the
            // full list.
            detailAdapter.refreshItem(0);
            commentChanged = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentOthersEvent event) {
        // Non-null data becomes the reply target. With null data, the previous target stays and
        // the popup still opens.
        Object data = event.data;
        if (data != null) {
            commentMenu.setTarget(data);
        }
        commentMenu.showIfNotAdded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(DynamicNewCommentEvent event) {
        // This needs dynamicItem to be loaded, and it ignores events for other dynamics.
        if (dynamicItem.getDynamic_id() != event.dynamicId) {
            return;
        }
        Comment comment = (Comment) event.data;
        comment.first_id = event.first_id;
        if (event.event_code == DynamicNewCommentEvent.ADD_COMMENT) {
            // 动态评论
            dynamicItem.setComment_num(event.commentNumber);
            updateItemView(dynamicItem, detailAdapter);
            // A reply goes at the end of its thread. The search runs from the end for the row
            // whose reply_id equals first_id. For example, a parent at index 4 with 2 sub-comments
            // gives an insert at 4 + 2 + 1 = 7.
            if (!comment.isFirstComment() && comment.first_id != -1) {
                //二级评论评论，找到first_id然后刷新
                for (int i = detailAdapter.getItems().size() - 1; i >= 0; i--) {
                    Comment t = (Comment) detailAdapter.getItems().get(i);
                    if (t != null) {
                        if (t.reply_id == comment.first_id) {
                            int count = 0;
                            count = detailAdapter.countSubComments(i);
                            int position = i + count + 1;
                            detailAdapter.insertComment(position, comment);
                            break;
                        }
                    }
                }
            } else {
                //一级评论
                if (comment.first_id == -1) {
                    // A first_id of -1 means no id was assigned, so the current time fills both
                    // reply_id and first_id.
                    comment.reply_id = comment.first_id = System.currentTimeMillis();
                }
                // Load-more is turned off because the inserted row would shift the paging cursor.
                mListview.setLoadMore(false);

                // If row 1 is the "no comments" tip, it becomes the comment title row, so the new
                // comment lands at index 2 under it.
                if (detailAdapter.getItemType(1) == -1005) {
                    detailAdapter.removeItem(1);

                    Comment commentComment = new Comment();
                    commentComment.setOwnType(-1004);
                    detailAdapter.insertComment(1, commentComment);
                }
                detailAdapter.insertComment(2, comment);
                // The cursor moves to whichever comment is now the last adapter row.
                lastReplyId = ((Comment) detailAdapter.getItems().get(detailAdapter.getItems().size() - 1)).reply_id;
            }
            getActivity().runOnUiThread(new DynamicRefreshTask(this));

        } else if (event.event_code == DynamicNewCommentEvent.DEL_COMMENT) {
            dynamicItem.setComment_num(event.commentNumber);
            updateItemView(dynamicItem, detailAdapter);
            // A removed comment leaves the list. Otherwise only its row at event.position is
            // redrawn.
            if (event.isRemove) {
                detailAdapter.removeComment(comment);
            } else {
                detailAdapter.refreshItem(event.position);
            }
            // When no real comments are left, row 1 goes back to the "no comments" tip.
            if (!detailAdapter.hasRealComments()) {
                detailAdapter.removeItem(1);
                Comment tipsComment = new Comment();
                tipsComment.setOwnType(-1005);
                detailAdapter.insertComment(1, tipsComment);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(FansFollowEvent event) {
        if (event.fansUserId == dynamicItem.getUser_id()) {
            // The follow status on row 0 is updated before the title-bar button reads dynamicItem
            // again.
            detailAdapter.updateFollowStatus(0, (byte) event.followStatus);
            updateFollowButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(PraiseStateChangeEvent event) {
        // Only type 1 events for this dynamic are handled. The like count and flag are written
        // first, and then only the like part of row 0 is rebound.
        if (event.getType() == 1) {
            if (dynamicItem == null || event.getId() != dynamicItem.getDynamic_id()) {
                return;
            }
            if (event.isStatus()) {
                dynamicItem.setLike_num((int) event.getCount());
                dynamicItem.setIs_like_oped((byte) 1);
            } else {
                dynamicItem.setLike_num((int) event.getCount());
                dynamicItem.setIs_like_oped((byte) 0);
            }
            try {
                SuperRecyclerView recyclerView = (SuperRecyclerView)detailAdapter.getListRef().get();
                DynamicItemView view = (DynamicItemView) recyclerView.getRecyclerView().findViewHolderForLayoutPosition(0).itemView;
                DynamicItemData data = DynamicItemData.create(dynamicItem, false, true, 0);
                view.bindLike(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ProfileUpdateEvent event) {
        // The refresh task is posted to run later on the main thread, not within this event call.
        TaskExecutor.getInstance().postToMainThread(new DynamicDetailRefreshTask(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(UserFocusEvent event) {
        // The button is redrawn only when the changed user is this dynamic's author.
        if (event.focusUserId == dynamicItem.getUser_id()) {
            updateFollowButton();
        }
    }


    /**
     * Each comment in allComments whose reply_id matches gets the new praise state and count, and
     * the adapter item at that comment's index in allComments.list is refreshed.
     */
    private void updatePraiseState(boolean isPraise, long replyId, int praiseCount) {

        for (Comment comment : allComments.list) {
            if (comment.reply_id == replyId) {
                comment.is_praise = isPraise;
                comment.praise_count = (int) praiseCount;
                detailAdapter.refreshItem(allComments.list.indexOf(comment));
            }

        }

    }

    @Override
    public void onPause() {
        LogUtil.logInfo("zhubo", "DynamicDetail onPause");
        super.onPause();
        // A finishing fragment skips the stop calls. onBackPressed or onDestroy handle the tracker
        // then.
        if (this.isFinishing()) {
            return;
        }
        pageTracker.onPageStop();
        detailAdapter.pauseHolder();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A comment popup requested while the fragment was paused opens here, and the flag is
        // cleared so it opens only once.
        if (isCommentMenuPending()) {
            openCommentMenu();
            setCommentMenuPending(false);
        }
        if (commentChanged) {
            // refresh(false) reloads without the loading overlay, so the user sees the list update
            // in place.
            refresh(false);
            commentChanged = false;
        }
        pageTracker.onPageRefresh();
        detailAdapter.resumeHolder();
    }
}
