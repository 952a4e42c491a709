/*
 * Shows a user's profile page: a header with avatar, name, label icon and follow buttons, four
 * count tabs, and a ViewPager of issue lists whose pages depend on the user's flag. newInstance
 * stores the ids, initView sets up the header and, if loadOnInit is set, requests user info.
 * bindUserInfo then fills the header, builds or reloads the pages and attaches scroll listeners.
 * The fragment is registered on EventBus between onCreate and onDestroy, so follow events and
 * issue refreshes keep follow icons and counts current. updateAccount clears the screen for
 * another user but does not load anything; loading is left to reloadUserInfo.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.VideoPagerCallback;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.data.entity.UserDynamicEntity;
import cn.pelnevik.www.covermedia.data.entity.UserInfoEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.IssueRefreshEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.callback.PageViewListener;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.MyFansActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyFollowActivity;
import cn.pelnevik.www.covermedia.ui.adapter.IssuePagerAdapter2;
import cn.pelnevik.www.covermedia.ui.view.CoverCoordinatorLayout;
import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.UserCenterHeadItemView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.http.HttpManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterFragment extends BaseFragment {
    @BindView(R.id.empty_content_view)
    EmptyMessageView emptyMessageView;
    /**
     * Null until user info has been bound, and set back to null by updateAccount. Most actions
     * return early while it is null.
     */
    UserInfoEntity userInfo;
    /**
     * Last loaded counts. goDynamicThumb and the fan count changes in onMainEvent read it.
     */
    private UserDynamicEntity userDynamic;
    /**
     * Presenter of the first trend page, cached by updatePlayback.
     */
    PageViewListener videoController;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.page_container)
    ViewPager mContainer;
    @BindView(R.id.btn_follow)
    ImageView mHeadFollow;
    @BindView(R.id.im_logger_label)
    ImageView mImgLoggerType;
    @BindView(R.id.layout_bg)
    RelativeLayout mLayoutBg;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.layout_coordinator)
    CoverCoordinatorLayout mLayoutCoordinator;
    @BindView(R.id.tab_dynamic_fans)
    UserCenterHeadItemView mTabDynamicFans;
    @BindView(R.id.tab_dynamic_follow)
    UserCenterHeadItemView mTabDynamicFollow;
    @BindView(R.id.tab_dynamic_publish)
    UserCenterHeadItemView mTabDynamicPublish;
    @BindView(R.id.tab_dynamic_thumb)
    UserCenterHeadItemView mTabDynamicThumb;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_follow)
    ImageView mToolbarFollow;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.toolbar_nickname)
    TextView mToolbarName;
    @BindView(R.id.img_user_avatar)
    ImageView mUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    /**
     * Zero means no user id is known, and loadUserInfo then queries by accountId instead.
     */
    private long userId = 0L;
    /**
     * The account this profile belongs to. It is compared with the logged-in account, used for
     * follow requests and passed to every issue page.
     */
    long accountId = 0L;
    /**
     * When false, initView skips the user info request and the caller must call reloadUserInfo.
     */
    private boolean loadOnInit = true;
    private VideoPagerCallback backListener = null;
    /**
     * updatePlayback acts only while this is 0, the first page.
     */
    int currentPosition = 0;
    int lastTabIndex = 0;
    AppBarLayout.OnOffsetChangedListener offsetListener = new UserCenterOffsetListener(this);

    public static UserCenterFragment newInstance(long userId, long accountId, VideoPagerCallback backListener) {
        return newInstance(userId, accountId, backListener, true);
    }

    public static UserCenterFragment newInstance(long userId, long accountId, VideoPagerCallback backListener, boolean loadOnInit) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setAccountId(accountId);
        fragment.setUserId(userId);
        fragment.setBackListener(backListener);
        fragment.setLoadOnInit(loadOnInit);
        return fragment;
    }

    /**
     * A null entity is ignored and the previous counts stay. Otherwise it is kept as userDynamic
     * and its publish, follow, fans and praise counts go to the four tabs.
     */
    void updateDynamicCounts(UserDynamicEntity userDynamicEntity) {
        if (userDynamicEntity == null) {
            return;
        }
        this.userDynamic = userDynamicEntity;
        this.mTabDynamicPublish.setItemNumber(userDynamicEntity.getPublish_count());
        this.mTabDynamicFollow.setItemNumber(userDynamicEntity.getFollow_count());
        this.mTabDynamicFans.setItemNumber(userDynamicEntity.getFans_count());
        this.mTabDynamicThumb.setItemNumber(userDynamicEntity.getPraise_count());
    }

    /**
     * user must be non-null because it is dereferenced at once. setupScrollListeners also reads
     * userInfo without a null check, so it runs after the assignment here.
     */
    void bindUserInfo(UserInfoEntity user) {
        this.userInfo = user;
        ImageLoader.getInstance().displayImage(getContext(), user.getAvatar(), this.mUserAvatar, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
        this.mUserName.setText(user.getNickname());
        updateLabelIcon();
        updateFollowIcons();
        setupPages();
        setupScrollListeners();
    }

    /**
     * Private so that ids change only through newInstance or updateAccount.
     */
    private void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    /**
     * Puts the views back to their empty state for another account. Removing the pager's views
     * leaves a child count of 0, which makes the next setupPages build a new adapter instead of
     * reloading the old pages. The fresh UserDynamicEntity also replaces userDynamic.
     */
    private void resetViews() {
        this.mUserAvatar.setImageResource(R.mipmap.ic_avatar_default_in_profile);
        this.mUserName.setText("");
        this.mHeadFollow.setImageResource(R.mipmap.ic_user_center_follow);
        updateDynamicCounts(new UserDynamicEntity());
        this.mContainer.removeAllViews();
        this.mTabLayout.removeAllTabs();
    }

    private void refreshDelayed() {
        // Runs UserCenterLayoutRunnable on TaskExecutor after 500 ms instead of during onResume
        // itself.
        TaskExecutor.getInstance().executeDelayed(new UserCenterLayoutRunnable(this), 500);
    }

    private void setupTabTitles() {
        // Each header tab gets its own index, 0 to 3, a title and a starting number of 0.
        this.mTabDynamicPublish.setItemContent(new UserCenterHeadItemView.TabItem(0, getResources().getString(R.string.text_user_dynamic_public), 0, false));
        this.mTabDynamicFollow.setItemContent(new UserCenterHeadItemView.TabItem(1, getResources().getString(R.string.text_user_dynamic_follow), 0, false));
        this.mTabDynamicFans.setItemContent(new UserCenterHeadItemView.TabItem(2, getResources().getString(R.string.text_user_dynamic_fans), 0, false));
        this.mTabDynamicThumb.setItemContent(new UserCenterHeadItemView.TabItem(3, getResources().getString(R.string.text_user_dynamic_thumb), 0, false));
    }

    /**
     * For flag 1 or 2 there is a video page (type 0) and an article page (type 1), each only if
     * the user has content of that kind. For example, flag 1 with video_empty true and news_empty
     * false gives a single article page. Any other flag always gives a trend page and a comment
     * page. With no pages, the empty view is shown and the pager is left as it is.
     */
    private void setupPages() {
        if (this.userInfo == null) {
            return;
        }
        ArrayList<BaseIssueFragment> fragments = new ArrayList<>();
        if (this.userInfo.getFlag() == 1 || this.userInfo.getFlag() == 2) {
            if (!this.userInfo.isVideo_empty()) {
                fragments.add(PersonalNewsFragment.newInstance(getString(R.string.text_video_issue_title), 0, 0, 0, this.accountId));
            }
            if (!this.userInfo.isNews_empty()) {
                fragments.add(PersonalNewsFragment.newInstance(getString(R.string.text_article_issue_title), 0, 0, 1, this.accountId));
            }
        } else {
            fragments.add(TrendIssueFragment.newInstance(getString(R.string.text_trend_issue_title), this.accountId, 1));
            fragments.add(MyCommentIssueFragment.newInstance(getString(R.string.text_comment_issue_title), this.accountId));
        }
        if (EmptyCheckUtil.isEmptyList(fragments)) {
            this.emptyMessageView.setVisibility(View.VISIBLE);
            return;
        }
        this.emptyMessageView.setVisibility(View.GONE);
        IssuePagerAdapter2 issuePagerAdapter = new IssuePagerAdapter2(getChildFragmentManager(), fragments);
        issuePagerAdapter.setFragments(fragments);
        // Zero children means the pager is new or was cleared by resetViews, so the adapter is
        // attached and the tabs are linked to the pager. Otherwise the list built above is
        // dropped.
        if (this.mContainer.getChildCount() <= 0) {
            this.mContainer.setAdapter(issuePagerAdapter);
            this.mTabLayout.setTabTextColors(ThemeColorUtil.getThemeColor(getContext(), R.attr.b3), ThemeColorUtil.getThemeColor(getContext(), R.attr.b1));
            this.mTabLayout.setupWithViewPager(this.mContainer);
            this.mContainer.getAdapter().notifyDataSetChanged();
            return;
        }
        // Pages already exist: point them at the new account and reload instead of rebuilding
        if (this.mContainer.getAdapter() == null || !(this.mContainer.getAdapter() instanceof IssuePagerAdapter2)) {
            return;
        }
        IssuePagerAdapter2 issuePagerAdapter2 = (IssuePagerAdapter2) this.mContainer.getAdapter();
        if (EmptyCheckUtil.isEmptyList(issuePagerAdapter2.getFragments())) {
            return;
        }
        Iterator<BaseIssueFragment> it = issuePagerAdapter2.getFragments().iterator();
        while (it.hasNext()) {
            BaseIssueFragment baseIssueFragment = it.next();
            // Each existing page is pointed at the current accountId before it reloads.
            baseIssueFragment.setIssueId(this.accountId);
            baseIssueFragment.reload();
        }
    }

    private void setupScrollListeners() {
        // Flag 1 and flag 2 profiles get neither the scroll-finish listener nor the tab listener;
        // only the trend and comment layout uses them.
        if (this.userInfo.getFlag() == 1 || this.userInfo.getFlag() == 2) {
            return;
        }
        this.mLayoutCoordinator.setScrollFinishListener(new UserCenterScrollListener(this));
        this.mTabLayout.addOnTabSelectedListener(new UserCenterTabListener(this));
    }

    final boolean isOwnProfile() {
        // True only when someone is logged in and the logged-in account_id equals this profile's
        // accountId.
        return LoginManager.getInstance().isLoggedIn() && LoginManager.getInstance().getLoginResult().account_id == this.accountId;
    }

    private boolean isFollowing() {
        if (this.userInfo == null) {
            return false;
        }
        // Follow statuses 1 and 3 count as following. updateFollowIcons shows them as followed and
        // mutual, and every other status as not following.
        return this.userInfo.getFollow_status() == 1 || this.userInfo.getFollow_status() == 3;
    }

    /**
     * Needs bound user info. The answer goes to UserDynamicCallback with this fragment.
     */
    final void loadDynamicInfo() {
        if (this.userInfo == null) {
            return;
        }
        HashMap params = new HashMap<>();
        params.put("account_id", this.userInfo.getUserId());
        HttpManager.getInstance().postData("user/dynamic", params, UserDynamicEntity.class, new UserDynamicCallback(this));
    }

    private void loadUserInfo() {
        HashMap params = new HashMap<>();
        // For example, newInstance(0, 42, ...) sends account_id 42, while newInstance(7, 42, ...)
        // sends user_id 7 and leaves accountId out of the request.
        if (this.userId == 0) {
            params.put("account_id", Long.valueOf(this.accountId));
        } else {
            params.put("user_id", Long.valueOf(this.userId));
        }
        HttpManager.getInstance().postData("getUserInfo", params, UserInfoEntity.class, new UserInfoCallback(this));
    }

    private void updateFollowIcons() {
        int iconRes;
        if (this.userInfo == null) {
            return;
        }
        // Statuses 0, 2 and any unknown value share the plain follow icon. The toolbar button and
        // the header button always show the same icon.
        switch (this.userInfo.getFollow_status()) {
            case 0:
            case 2:
            default:
                iconRes = R.mipmap.ic_user_center_follow;
                break;
            case 1:
                iconRes = R.mipmap.ic_user_center_follow_done;
                break;
            case 3:
                iconRes = R.mipmap.ic_user_center_follow_each;
                break;
        }
        this.mToolbarFollow.setImageResource(iconRes);
        this.mHeadFollow.setImageResource(iconRes);
    }

    private void updateLabelIcon() {
        if (this.userInfo == null) {
            return;
        }
        // Hidden first so unknown label kinds end hidden.
        this.mImgLoggerType.setVisibility(View.GONE);
        // Kind 1 shows the vlogger label, kind 2 and kind 3 show their own cover labels, and kind
        // 0 stays hidden.
        switch (this.userInfo.getLabel_kind()) {
            case 0:
                this.mImgLoggerType.setVisibility(View.GONE);
                return;
            case 1:
                this.mImgLoggerType.setVisibility(View.VISIBLE);
                this.mImgLoggerType.setImageResource(R.mipmap.ic_vlogger_label);
                return;
            case 2:
                this.mImgLoggerType.setImageResource(R.mipmap.ic_cover_fmh_label);
                this.mImgLoggerType.setVisibility(View.VISIBLE);
                return;
            case 3:
                this.mImgLoggerType.setImageResource(R.mipmap.ic_cover_subject_label);
                this.mImgLoggerType.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    private void setupHeader() {
        setupTabTitles();
        // An open is recorded as from the home page when the current channel id is 0, and as from
        // the mine settings page otherwise.
        RecordManager.Where where = ChannelStateHolder.getInstance().getCurrentChannelId() == 0 ? RecordManager.Where.PAGE_HOME : RecordManager.Where.PAGE_MINE_SETTING;
        RecordManager.record(where, RecordManager.Action.PERSONAL_HOMEPAGE_OPEN);
        // Users cannot follow themselves, so the header follow button is hidden on their own
        // profile.
        this.mHeadFollow.setVisibility(isOwnProfile() ? View.GONE : View.VISIBLE);
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setBackListener(VideoPagerCallback backListener) {
        this.backListener = backListener;
    }

    public void setLoadOnInit(boolean loadOnInit) {
        this.loadOnInit = loadOnInit;
    }

    /**
     * Same ids make this a no-op, so the current data and pages stay. New ids clear the views and
     * userInfo, and reloadUserInfo must be called to show the new user.
     */
    public void updateAccount(long userId, long accountId, VideoPagerCallback backListener) {
        if (userId == getUserId() && accountId == getAccountId()) {
            return;
        }
        setAccountId(accountId);
        setUserId(userId);
        setBackListener(backListener);
        resetViews();
        this.userInfo = null;
    }

    /**
     * Acts only when the first page is a TrendIssueFragment and is the page shown. Its presenter
     * is then told the page became visible or hidden.
     */
    public void updatePlayback(boolean visible) {
        IssuePagerAdapter2 adapter = (IssuePagerAdapter2) this.mContainer.getAdapter();
        if (adapter == null || !(adapter.getFragmentAt(0) instanceof TrendIssueFragment) || this.currentPosition != 0) {
            return;
        }
        this.videoController = ((TrendIssueFragment) ((IssuePagerAdapter2) this.mContainer.getAdapter()).getFragmentAt(0)).getPresenter();
        if (visible) {
            this.videoController.onPageVisible();
        } else {
            this.videoController.onPageHidden();
        }
    }

    @Override // cn.pelnevik.www.covermedia.ui.fragment.BaseFragment
    public void onThemeChanged() {
        super.onThemeChanged();
        // Every view is null-checked because a theme change can arrive before the views are bound.
        if (this.mLayoutBg != null) {
            ThemeColorUtil.setBackgroundThemeColor(getContext(), this.mLayoutBg, R.attr.g2);
        }
        if (this.mContainer != null) {
            this.mContainer.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        }
        if (this.mLayoutContent != null) {
            this.mLayoutContent.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g2));
        }
        if (this.mLayoutCoordinator != null) {
            this.mLayoutCoordinator.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g2));
        }
        if (this.mToolbarLayout != null) {
            this.mToolbarLayout.setContentScrimColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        }
        if (this.mToolbarName != null) {
            ThemeColorUtil.setTextThemeColor(getContext(), this.mToolbarName, R.attr.b1);
        }
        if (this.mTabLayout != null) {
            this.mTabLayout.setTabTextColors(ThemeColorUtil.getThemeColor(getContext(), R.attr.b4), ThemeColorUtil.getThemeColor(getContext(), R.attr.b2));
            ThemeColorUtil.setBackgroundThemeColor(getContext(), this.mTabLayout, R.attr.g3);
        }
    }

    @Override // cn.pelnevik.www.covermedia.ui.fragment.BaseFragment
    protected int getLayoutResId() {
        return R.layout.fragment_user_center;
    }

    @OnClick({R.id.tab_dynamic_fans})
    public void goDynamicFans() {
        if (this.userInfo == null) {
            return;
        }
        Intent intent = new Intent(getContext(), MyFansActivity.class);
        intent.putExtra("account_id", this.userInfo.getUserId());
        intent.putExtra("fans_type", 3);
        startActivity(intent);
    }

    @OnClick({R.id.tab_dynamic_follow})
    public void goDynamicFollow() {
        Intent intent = new Intent(getContext(), MyFollowActivity.class);
        intent.putExtra("account_id", this.accountId);
        startActivity(intent);
    }

    @OnClick({R.id.tab_dynamic_publish})
    public void goDynamicPublish() {
    }

    @OnClick({R.id.tab_dynamic_thumb})
    public void goDynamicThumb() {
        // The praise dialog needs both the nickname and the praise count, so nothing happens until
        // both the user info and the counts are loaded.
        if (this.userDynamic == null || this.userInfo == null) {
            return;
        }
        FollowManager.showPraiseDialog(getContext(), this.userInfo.getNickname(), this.userDynamic.getPraise_count());
    }

    public long getAccountId() {
        return this.accountId;
    }

    public long getUserId() {
        return this.userId;
    }

    @Override // cn.pelnevik.www.covermedia.ui.fragment.BaseFragment
    public void initView(View view) {
        super.initView(view);
        setupHeader();
        if (this.loadOnInit) {
            loadUserInfo();
        }
    }

    public void reloadUserInfo() {
        loadUserInfo();
    }

    @OnClick({2131298282, R.id.toolbar_back})
    public void onBackClick() {
        if (this.backListener == null) {
            if (getActivity() != null) {
                getActivity().finish();
                return;
            }
            return;
        }
        this.backListener.onBack();
    }

    /**
     * Back is passed on only to a trend page at position 0. Other page types get nothing.
     */
    public void onBackPressed() {
        IssuePagerAdapter2 adapter = (IssuePagerAdapter2) this.mContainer.getAdapter();
        if (adapter == null || !(adapter.getFragmentAt(0) instanceof TrendIssueFragment)) {
            return;
        }
        TrendIssueFragment fragment = (TrendIssueFragment) adapter.getFragmentAt(0);
        fragment.onBackPressed();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here matches the unregister in onDestroy, so both onMainEvent handlers are
        // active for the fragment's whole life, whether or not its view exists.
        EventBus.getDefault().register(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.toolbar_follow, R.id.btn_follow})
    public void onFollowClick() {
        if (isFollowing()) {
            FollowManager.unfollowUser(getContext(), this.accountId, new UserCenterFollowCallback(this));
        } else {
            FollowManager.followUser(getContext(), this.accountId, new UserCenterFansCallback(this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(FansFollowEvent event) {
        if (this.userInfo == null) {
            return;
        }
        // Events for other accounts are ignored. Counts change only once userDynamic is loaded.
        if (event.fansUserId == this.accountId) {
            this.userInfo.setFollow_status(event.followStatus);
            if (this.userDynamic == null) {
                updateFollowIcons();
                return;
            }
            // Statuses 1 and 3 add one fan, and any other status removes one but never goes below
            // zero. For example, 5 fans and status 0 give 4, while 0 fans stay 0.
            switch (event.followStatus) {
                case 1:
                case 3:
                    this.userDynamic.setFans_count(this.userDynamic.getFans_count() + 1);
                    break;
                default:
                    if (this.userDynamic.getFans_count() > 0) {
                        this.userDynamic.setFans_count(this.userDynamic.getFans_count() - 1);
                        break;
                    }
                    break;
            }
            this.mTabDynamicFans.setItemNumber(this.userDynamic.getFans_count());
            updateFollowIcons();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(IssueRefreshEvent event) {
        loadDynamicInfo();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Each resume schedules the delayed layout task again.
        refreshDelayed();
    }

    @OnClick({R.id.img_share})
    public void shareUserInfo() {
        // Sharing needs both a host activity and loaded user info. An empty share brief is
        // replaced with a fixed fallback text.
        if (getActivity() == null || this.userInfo == null) {
            return;
        }
        SocialShareEntity shareEntity = new SocialShareEntity(this.userInfo.getShare_url(), this.userInfo.getShare_img(), this.userInfo.getShare_title(), TextUtils.isEmpty(this.userInfo.getShare_brief()) ? "一个有意思的示例资讯主页" : this.userInfo.getShare_brief());
        NewShareMenuDialog menuDialog = new NewShareMenuDialog(getActivity());
        menuDialog.setShareListener(new ShareHelper(getActivity(), shareEntity, new UserCenterShareListener(this)));
        menuDialog.show();
    }
}
