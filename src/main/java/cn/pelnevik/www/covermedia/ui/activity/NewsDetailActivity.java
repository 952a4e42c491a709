/*
 * Shows one news item's detail screen in a pager, where item 0 is handled as the detail page and
 * item 1 as the comment page, with a shared comment bar at the bottom. onCreate reads the item
 * from the intent (a JSON array or a serialized entity) before the base onCreate runs; initParams
 * then reads page and playback extras, and initViews builds the pager, the flag-specific fragments
 * and the comment input popup. dynamicInfo and newsDetail start out empty or null and are filled
 * in through setDynamicInfo and setNewsDetail, which refresh the bar and wire up the comment
 * listeners. Comment-bar clicks record analytics, check login, then post or collect through
 * NewsActionHelper, HttpManager or LoginManager. EventBus subscribers keep the reply count in
 * step, and onActivityResult returns file-chooser results to the web view's upload callbacks.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import butterknife.BindView;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.AudioDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.CommentOthersEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioDetailPlayEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailChannelEvent;
import cn.pelnevik.www.covermedia.event.NewsReplyEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.ui.fragment.ActiveExternalFragment;
import cn.pelnevik.www.covermedia.ui.fragment.AudioDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.BaseNewsDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.BookLiveDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.BookVideoLiveDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.CommentFragment;
import cn.pelnevik.www.covermedia.ui.fragment.FlaggedDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.GalleryDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.GenericDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsDetailListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.RobotDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.TextBroadcastFragment;
import cn.pelnevik.www.covermedia.ui.fragment.TextVideoBroadcastFragment;
import cn.pelnevik.www.covermedia.ui.fragment.VideoDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.VrVideoDetailFragment;
import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.widget.CommentMenuPop;
import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.google.gson.Gson;
import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsDetailActivity extends BaseActivity implements SafeWebView.UploadMonitor,
        CommentBottomBar.CommentListener, CommentInputListener {
    private final String className = NewsDetailActivity.class.getName();
    /**
     * Shared by every instance: onCreate appends each "data_array" batch to it, and onDestroy
     * clears it only in the activity whose newsItem is its first element.
     */
    public static List<NewsListItemEntity> newsList;

    public boolean pending = false;
    /**
     * True when the item came from the "data" extra and false when it came from "data_array";
     * onDestroy touches newsList only when this is false.
     */
    private boolean singleItemMode = true;
    /**
     * Gates only the hiding of the pager in landscape; the fullscreen window flag is set either
     * way.
     */
    private boolean fullscreenAllowed;
    /**
     * Read from "data_auto_play", which defaults to true, and exposed through isAutoPlay.
     */
    private boolean autoPlay;
    /**
     * When true, initViews opens the comment input right away through onLeftControlClick.
     */
    private boolean popupCommentBar;

    @BindView(R.id.container) CoverViewPager mContainer;
    @BindView(R.id.comment_bar) CommentBottomBar mCommentBar;

    /**
     * Starts as an empty instance, so updateCommentBar and onCollectClick can read it before a
     * fragment supplies real data.
     */
    DynamicInfo dynamicInfo = new DynamicInfo();
    CommentFragment commentFragment;
    CommentMenuPop commentMenu;

    /**
     * Upload callbacks handed over by the web view through UploadMonitor; onActivityResult answers
     * at most one of them per result and then clears it.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageAboveL;
    NewsListItemEntity newsItem;
    NewsDetail newsDetail;
    androidx.fragment.app.FragmentPagerAdapter pagerAdapter;

    private boolean finishing = false;

    @BindView(R.id.frame_layout) public ViewGroup mFullscreenLayout;

    BaseNewsDetailFragment currentFragment;

    public ShareListener shareListener = new NewsShareListener(this);
    /**
     * Page to open, from "data_idx"; a value of 1 also makes onBackPressed skip its page handling
     * and close directly.
     */
    private int initialIndex = 0;
    NewShareMenuDialog shareDialog;

    /**
     * Builds the Uri array from the chooser result; for example, three picked files with clip data
     * and no data string yield an array of three. A cancelled or failed pick passes null, so the
     * pending request is still answered.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 10000 || uploadMessageAboveL == null) {
            return;
        }
        Uri[] ret = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                ret = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    ret[i] = item.getUri();
                }
            }
            // A data string replaces the clip-data array, so when both are present only the single
            // parsed Uri is delivered.
            if (dataString != null)
                ret = new Uri[]{Uri.parse(dataString)};
        }
        // The callback is cleared after delivery so the same request is never answered twice.
        uploadMessageAboveL.onReceiveValue(ret);
        uploadMessageAboveL = null;
    }

    /**
     * Requires commentMenu, which initViews creates, so it must run after initViews; it is called
     * from setNewsDetail, so send and bar clicks are wired only once the detail arrives.
     */
    private void setupCommentListeners() {
        commentMenu.setOnSendClick(this);
        mCommentBar.setCommentListener(this);
    }

    /**
     * Both fragments get the same bundle carrying the item under "DATA"; for example, flag 12
     * gives a VrVideoDetailFragment, and an unlisted flag such as 5 falls to
     * GenericDetailFragment. commentFragment stays null when hasCommentBar is false.
     */
    private void initFragments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", newsItem);
        BaseNewsDetailFragment fragment;
        // The detail page type depends on the news flag
        switch (newsItem.getFlag()) {
            case 3:
                fragment = new GalleryDetailFragment();
                break;
            case 4:
                fragment = new VideoDetailFragment();
                break;
            case 11:
            case 12:
                fragment = new VrVideoDetailFragment();
                break;
            case 17:
                fragment = new FlaggedDetailFragment();
                break;

            case 7:
            case 19:
            case 22:
                fragment = new TextBroadcastFragment();
                break;
            case 9:
            case 21:
            case 24:
                fragment = new TextVideoBroadcastFragment();
                break;
            case 10001:
            case 10002:
                fragment = new AudioDetailFragment();
                break;
            case 10000:
                fragment = new NewsDetailListFragment();
                break;
            case 10:
                fragment = new RobotDetailFragment();
                break;
            case 14:
                fragment = new ActiveExternalFragment();
                break;

            case 27:
                fragment = new BookLiveDetailFragment();
                break;
            case 25:
                fragment = new BookVideoLiveDetailFragment();
                break;
            default:
                fragment = new GenericDetailFragment();
                break;
        }
        // This is the fragment that getCurrentFragment returns and onThemeChange notifies.
        currentFragment = fragment;
        currentFragment.setArguments(bundle);
        if (hasCommentBar()) {
            commentFragment = new CommentFragment();
            commentFragment.setArguments(bundle);
        }
    }

    /**
     * Flag 10001 shows the praise state in the collect slot; every other flag shows the collect
     * state. The count is reply_count in both cases.
     */
    private void updateCommentBar() {
        if (mCommentBar != null) {
            mCommentBar.setCollect(newsItem.getFlag() == 10001 ?
                    dynamicInfo.is_praise : dynamicInfo.is_collect);
            mCommentBar.setCommentNumber(dynamicInfo.reply_count);
        }
    }

    /**
     * The dialog is created once and reused, but its ShareHelper is rebuilt on each call, so it
     * picks up the latest share entity; that entity is null when no share URL is known.
     */
    private void showShareMenu() {
        if (null == shareDialog) {
            shareDialog = new NewShareMenuDialog(this);
        }
        shareDialog.setShareListener(new ShareHelper(this, getShareEntity(), shareListener));
        // The screenshot option is hidden for audio, live and VR items and until the detail has
        // loaded; otherwise the detail's own switch decides.
        if (newsItem.isAudio() || newsItem.isLive() || newsItem.isVr() || null == newsDetail) {
            shareDialog.setScreenShotVisible(false);
        } else {
            shareDialog.setScreenShotVisible(newsDetail.screen_shot_switch);
        }
        if (newsItem.isLink()) {
            shareDialog.setPostShareVisible(false);
        } else {
            shareDialog.setPostShareVisible(true);
        }
        shareDialog.show();
    }

    /**
     * Does nothing when there is no item or when the id already matches.
     */
    public void setNewsId(long newsId) {
        if (null != newsItem) {
            if (getNewsItem().getNews_id() == newsId) return;
            newsItem.setNews_id(newsId);
        }
    }

    public void setDynamicInfo(DynamicInfo dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
        updateCommentBar();
    }

    public void setNewsDetail(NewsDetail newsDetail) {
        this.newsDetail = newsDetail;
        setupCommentListeners();
    }

    /**
     * Returns false only when the login check fails; empty input, a self-reply and a submitted
     * post all return true.
     */
    @Override
    public boolean onSubmit(String content) {
        // Both analytics blocks run before the login check, so clicks are recorded even when the
        // user is not logged in; type is 1 on the detail page and 2 on any other page.
        if (newsItem.getFlag() == 10001 || newsItem.getFlag() == 10002) {
            Map<String, Object> map = new HashMap<>();
            if (mContainer.getCurrentItem() == 0) {
                map.put("type", 1);
            } else {
                map.put("type", 2);
            }
            RecordManager.record(RecordManager.getCurrentWhere(),
                    RecordManager.Action.CLICK_COMMENT_PUSH_IN_AUDIO, map);
        }
        if (null != newsItem && newsItem.isNormalImageTextNew()) {
            Map<String, Object> map = new HashMap<>();
            if (mContainer.getCurrentItem() == 0) {
                map.put("type", 1);
            } else {
                map.put("type", 2);
            }
            RecordManager.record(RecordManager.getCurrentWhere(),
                    RecordManager.Action.CLICK_COMMENT_SEND_IN_NORMAL_DETAIL, map);
        }
        if (!LoginManager.getInstance().checkLoginAndBind(this)) {
            return false;
        }
        // Whitespace-only text such as "   " is rejected as empty as well.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastDialogHelper.showTextToast(this, getString(R.string.comment_not_empty));
            return true;
        }
        // Builds the comment locally before the post. reply_id is a time-based temporary id, and
        // the same value goes to CommentSubmitCallback together with the comment; it comes from
        // its own clock read, separate from happen_time.
        Comment comment = new Comment(true);
        comment.content = content;
        comment.nickname = LoginManager.getInstance().getLoginResult().nickname;
        comment.happen_time = System.currentTimeMillis();
        comment.user_id = LoginManager.getInstance().getLoginResult().user_id;
        comment.reply_id = System.currentTimeMillis();
        comment.avatar = LoginManager.getInstance().getLoginResult().avatar;

        // The target is a Comment when the input was opened through CommentOthersEvent, and null
        // when it was opened from the bar's left control, which means a top-level comment.
        Object target = commentMenu.getTarget();
        CommentSubmitCallback callback = new CommentSubmitCallback(this, comment.reply_id, comment);
        if (target instanceof Comment) {
            Comment previous = (Comment) target;
            comment.reply_nickname = previous.nickname;
            comment.reply_user_id = previous.user_id;
            // Replying to one's own comment is refused with a toast, and nothing is posted.
            if(comment.reply_user_id == comment.user_id ){
                ToastDialogHelper.showTextToast(this, "不能自己评论自己");
                return true;
            }
            // A reply keeps the thread's first_id; relate_type is 4 for flag 10001 and 1
            // otherwise, and the same value goes to postReply.
            comment.first_id = previous.first_id;
            if (newsItem.getFlag() == 10001) {
                comment.relate_type = 4;
                NewsActionHelper.getInstance().postReply(newsItem.getNews_id(), content,
                        previous.reply_id, comment.reply_user_id, comment.first_id, callback, 4);
            } else {
                comment.relate_type = 1;
                NewsActionHelper.getInstance().postReply(newsItem.getNews_id(), content,
                        previous.reply_id, comment.reply_user_id, comment.first_id, callback, 1);
            }
        } else {
            // A top-level comment starts its own thread, so its first_id is its own temporary
            // reply_id.
            comment.first_id = comment.reply_id;
            if (newsItem.getFlag() == 10001) {
                comment.relate_type = 4;
                NewsActionHelper.getInstance().postComment(newsItem.getNews_id(), content, callback, 4);
            } else {
                comment.relate_type = 1;
                NewsActionHelper.getInstance().postComment(newsItem.getNews_id(), content, callback, 1);
            }
        }
        return true;
    }

    @Override
    protected void applyTheme() {
        // Chooses the translucent night or day style from the active theme.
        int theme = ThemeUtils.isNightThemeActive(this) ?
                R.style.NightMode_Translucent : R.style.DayDetail_Translucent;
        setTheme(theme);
    }

    public void setFullscreenAllowed(boolean value) {
        fullscreenAllowed = value;
    }

    /**
     * Logs analytics, requires login, then opens the input with no reply target. This happens when
     * the loaded detail allows comments or when the comment page is showing; otherwise a toast is
     * shown.
     */
    @Override
    public void onLeftControlClick() {
        if (newsItem.getFlag() == 10001 || newsItem.getFlag() == 10002) {
            Map<String, Object> map = new HashMap<>();
            if (mContainer.getCurrentItem() == 0) {
                map.put("type", 1);
            } else {
                map.put("type", 2);
            }
            RecordManager.record(RecordManager.getCurrentWhere(),
                    RecordManager.Action.CLICK_COMMENT_INPUT_IN_AUDIO, map);
        }
        if (null != newsItem && newsItem.isNormalImageTextNew()) {
            Map<String, Object> map = new HashMap<>();
            if (mContainer.getCurrentItem() == 0) {
                map.put("type", 1);
            } else {
                map.put("type", 2);
            }
            RecordManager.record(RecordManager.getCurrentWhere(),
                    RecordManager.Action.CLICK_COMMENT_BOX_IN_NORMAL_DETAIL, map);
        }
        if (!LoginManager.getInstance().checkLoginAndBind(this)) {
            return;
        }
        // On page 1 the input opens even when newsDetail has not loaded yet.
        if ((null != newsDetail && newsDetail.can_comment)
                || mContainer.getCurrentItem() == 1) {
            commentMenu.setTarget(null);
            commentMenu.showIfNotAdded();
        } else {
            ToastDialogHelper.showResToastShort(this, R.string.cannot_comment);
        }
    }

    /**
     * Does nothing when dynamicInfo is null. For other flags it also needs newsDetail and runs
     * CollectNewsTask once login completes.
     */
    @Override
    public void onCollectClick() {
        if (null != dynamicInfo) {
            if (newsItem.getFlag() == 10001) {
                Map<String, Object> map = new HashMap<>();
                map.put("news_id", getNewsItem().getNews_id());
                // "undo" carries the current praise state, so a tap while praised asks the server
                // to reverse it.
                map.put("undo", dynamicInfo.is_praise);
                HttpManager.getInstance().postData("praiseCoverAudio", map,
                        Object.class, new NewsDetailPraiseCallback(this));
            } else if (null != newsDetail) {
                LoginManager.getInstance().startLoginThen(this, new CollectNewsTask(this));
            }
        }
    }

    /**
     * Refuses with a toast until a detail that allows comments has loaded; it only moves from page
     * 0 to page 1.
     */
    @Override
    public void onRightControlClick() {
        if (null != newsItem && newsItem.isNormalImageTextNew()) {
            RecordManager.record(RecordManager.getCurrentWhere(),
                    RecordManager.Action.CLICK_COMMENT_ICON_IN_NORMAL_DETAL);
        }
        if (null == newsDetail || !newsDetail.can_comment) {
            ToastDialogHelper.showResToastShort(this, R.string.cannot_comment);
            return;
        }
        if (mContainer.getCurrentItem() == 0) {
            mContainer.setCurrentItem(1);
        }
    }

    /**
     * The transition is overridden after super.finish: flag 10000 fades in and out, and every
     * other flag has no enter animation and zooms out.
     */
    @Override
    public void finish() {
        super.finish();
        int enterAnim = 0;
        int exitAnim = R.anim.zoomout;
        if (null != newsItem && newsItem.getFlag() == 10000) {
            enterAnim = R.anim.fadein;
            exitAnim = R.anim.fadeout;
        }
        overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_all_news_detail;
    }

    @Override
    protected int getStatusBarColor() {
        return ThemeUtils.getWhiteColor(getApplicationContext());
    }

    public void applyStatusBarColor(int color) {
        setStatusBarColor(color);
    }

    /**
     * When the activity was opened on page 1, the default back behaviour runs at once. Otherwise
     * the detail fragment on page 0 gets the first chance to consume back, page 1 returns to page
     * 0, and any other index swallows the press.
     */
    @Override
    public void onBackPressed() {
        if (initialIndex != 1) {
            int currentItem = mContainer.getCurrentItem();
            switch (currentItem) {
                case 0:
                    if (((BaseNewsDetailFragment) pagerAdapter.getItem(0)).onBackPressed()) {
                        return;
                    } else {
                        finishing = true;
                    }
                    break;
                case 1:
                    mContainer.setCurrentItem(0);
                    return;
                default:
                    return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Landscape always sets the fullscreen window flag but hides the pager only when
     * fullscreenAllowed; portrait clears the fullscreen and no-limits flags and restores the pager
     * and themed background.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (!fullscreenAllowed) return;
                mContainer.setVisibility(View.GONE);
                mFullscreenLayout.setBackgroundColor(Color.BLACK);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                getWindow().setAttributes(attrs);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                mContainer.setVisibility(View.VISIBLE);
                mFullscreenLayout.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));
                break;
        }
    }

    /**
     * Besides reading the page, auto-play and popup extras, it records a successful open when the
     * launch came from a push.
     */
    @Override
    protected void initParams() {
        super.initParams();
        if (getIntent().getBooleanExtra("from_push", false)) {
            RecordManager.record(RecordManager.Where.APP, RecordManager.Action.OPEN_COMMEN_PUSH_SUCCESS);
        }
        initialIndex = getIntent().getIntExtra("data_idx", 0);
        autoPlay = getIntent().getBooleanExtra("data_auto_play", true);
        popupCommentBar = getIntent().getBooleanExtra("popup_comment_bar", false);
    }

    /**
     * Finishes at once without an item. currentFragment and commentFragment are created before
     * setAdapter, and commentMenu is created here, which setupCommentListeners depends on.
     */
    @Override protected void initViews() {
        if(null == newsItem) {
            finish();
            return;
        }
        pagerAdapter = new NewsDetailPagerAdapter(this, getSupportFragmentManager());
        initFragments();
        mContainer.setAdapter(pagerAdapter);
        mContainer.setOffscreenPageLimit(1);
        // Without a comment bar it is hidden; with one, flag 10001 switches it to its thumb style.
        if (!hasCommentBar()) {
            mCommentBar.setVisibility(View.GONE);
        } else {
            mCommentBar.setThumb(newsItem.getFlag() == 10001);
        }
        commentMenu = new CommentMenuPop(getSupportFragmentManager());
        mContainer.addOnPageChangeListener(new NewsDetailPageChangeListener(this));
        mContainer.setCurrentItem(initialIndex);
        // The pager tells its listener of no first page; the article page shows the bar's controls.
        mCommentBar.setCollectNumShown(initialIndex != 1);
        // newsDetail is normally still null here, so the input opens only when the start page is 1
        // or a detail allowing comments is already set.
        if (popupCommentBar) {
            onLeftControlClick();
        }
    }

    public NewsListItemEntity getNewsItem() {
        return newsItem;
    }

    /**
     * Returns null when there is no share URL. For flags 10001 and 10002 dynamicInfo is cast to
     * AudioDetailEntity, so for those flags setDynamicInfo must receive that subtype.
     */
    public SocialShareEntity getShareEntity() {
        if (null == dynamicInfo || TextUtils.isEmpty(dynamicInfo.getShare_url())) {
            return null;
        }
        SocialShareEntity entity = new SocialShareEntity(dynamicInfo.getShare_url(), dynamicInfo.getShare_img(),
                dynamicInfo.getShare_title(), dynamicInfo.getShare_brief());
        entity.setNewsId(newsItem.getNews_id());
        if (newsItem.getFlag() == 10001 ||
                newsItem.getFlag() == 10002) {
            entity.mPicUrlPoster = ((AudioDetailEntity) dynamicInfo).getImg_url();
            entity.mTitlePoster = ((AudioDetailEntity) dynamicInfo).getTitle();
        } else {
            entity.mPicUrlPoster = dynamicInfo.list_img_url;
            // The poster title uses the loaded news title, falling back to the share title before
            // the detail arrives.
            entity.mTitlePoster = null != newsDetail ? newsDetail.news_title : dynamicInfo.getShare_title();
        }
        return entity;
    }

    public BaseNewsDetailFragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * False for flag 14, flag 10000 and live items; initFragments, initViews and the bar's
     * visibility all follow this result.
     */
    boolean hasCommentBar() {
        return newsItem.getFlag() != 14 && !newsItem.isLive()
                && newsItem.getFlag() != 10000;
    }

    public void hideCommentBar() {
        mCommentBar.setVisibility(View.GONE);
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Handles only request code 10000 and only while one of the upload callbacks is pending. The
     * array callback takes precedence and goes through handleFileChooserResult; otherwise the
     * single Uri, or null on cancel, is delivered and cleared.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 10000 || null == uploadMessage && null == uploadMessageAboveL) {
            return;
        }
        Uri result = null;
        if (intent != null && resultCode == Activity.RESULT_OK) {
            result = intent.getData();
        }
        if (uploadMessageAboveL != null) {
            handleFileChooserResult(requestCode, resultCode, intent);
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }

    /**
     * Runs before super.onCreate so the item and the gallery theme are settled before the base
     * activity sets up. "data_array" is parsed as JSON, and its first element becomes the item
     * shown.
     */
    @Override protected void onCreate(Bundle bundle) {
        supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        Intent intent = getIntent();
        if (intent.hasExtra("data_array")) {
            Gson gson = new Gson();
            List<NewsListItemEntity> newsEntityList = gson.fromJson(intent.getStringExtra("data_array"),
                    new NewsListTypeToken(this).getType());
            if (null != newsEntityList && newsEntityList.size() > 0) {
                newsItem = newsEntityList.get(0);
                if (null == newsList) {
                    newsList = new ArrayList<>();
                }
                newsList.addAll(newsEntityList);
                singleItemMode = false;
            }
        } else if (intent.hasExtra("data")) {
            newsItem = (NewsListItemEntity) intent.getSerializableExtra("data");
            singleItemMode = true;
        } else {
            finish();
            return;
        }
        // Flag 3 turns off theme switching and forces the Gallery style with theme mode 1.
        if (newsItem.getFlag() == 3) {
            themeEnabled = false;
            setTheme(R.style.Gallery);
            setThemeMode(1);
        }

        // A flag-10001 item with a negative id becomes 10002; for example, id -5 still gets
        // AudioDetailFragment, but the bar and onCollectClick then take the collect path instead
        // of praise.
        if(newsItem.getFlag() == 10001 && newsItem.getNews_id() < 0) {
            newsItem.setFlag(10002);
        }
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        // Compares by reference, so only the activity that put this batch first clears the shared
        // list.
        if (!singleItemMode && null != newsList && newsList.size() > 0
                && newsList.get(0) == newsItem) {
            newsList.clear();
            newsList = null;
        }
        super.onDestroy();
    }

    /**
     * Reacts only to type 0 events for this news id that concern a first-level comment. Code 1
     * adds one reply and code 2 removes one; afterwards the count is broadcast as a NewsReplyEvent
     * whenever the detail is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onMainEvent(CommentModifyEvent event) {
        switch (event.getType()) {
            case 0:
                if (newsItem.getNews_id() == event.getId() && event.data.isFirstComment()) {
                    switch (event.event_code) {
                        case 1:
                            mCommentBar.setCommentNumber(++dynamicInfo.reply_count);
                            break;
                        case 2:
                            mCommentBar.setCommentNumber(--dynamicInfo.reply_count);
                            break;
                    }
                    if (newsDetail != null) {
                        NewsReplyEvent event1 = new NewsReplyEvent();
                        event1.newsId = newsDetail.news_id;
                        event1.replyCount = dynamicInfo.reply_count;
                        EventBus.getDefault().post(event1);
                    }
                }
                break;
        }
    }

    /**
     * Sets the reply target when the event carries a comment; a null payload leaves the previous
     * target in place, and the input is shown either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onMainEvent(CommentOthersEvent event) {
        if(event.data != null) {
            commentMenu.setTarget(event.data);
        }
        commentMenu.showIfNotAdded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onMainEvent(NewsAudioDetailPlayEvent event) {
        List<Object> playList = new ArrayList<>();
        playList.add(event.mPlayEntity);
    }

    /**
     * Saves the chosen channel id under "bundle_channel_id" and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onMainEvent(NewsDetailChannelEvent event) {
        PreferenceUtil.put(this, "bundle_channel_id", event.channelId);
        finish();
    }

    @Override protected void onPause() {
        super.onPause();
    }

    /**
     * Only the detail fragment is told about the theme change.
     */
    @Override
    public void onThemeChange() {
        if (null != currentFragment) {
            currentFragment.onThemeChanged();
        }
    }

    @Override protected void onTitleChanged(CharSequence title, int color) {

    }

    public void openShareMenu() {
        showShareMenu();
    }

    /**
     * Stored for onActivityResult, which delivers the chooser's single Uri to it.
     */
    @Override
    public void setUploadMessage(ValueCallback<Uri> uploadMessageNormal) {
        this.uploadMessage = uploadMessageNormal;
    }

    @Override
    public void setUploadMessageAboveL(ValueCallback<Uri[]> uploadMessageAboveL) {
        this.uploadMessageAboveL = uploadMessageAboveL;
    }

    /**
     * Same entry point as openShareMenu, reached through the comment bar's listener.
     */
    @Override public void share() {
        showShareMenu();
    }
}
