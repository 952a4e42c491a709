package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.MySetItemEntity;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.UserMessageEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.share.ThemeUtil;
import cn.pelnevik.www.covermedia.share.UserMessageHelper;
import cn.pelnevik.www.covermedia.ui.activity.NewsFavouriteActivity;
import cn.pelnevik.www.covermedia.ui.activity.ProfileActivity;
import cn.pelnevik.www.covermedia.ui.activity.PushHistoryActivity;
import cn.pelnevik.www.covermedia.ui.activity.ScoreActivity;
import cn.pelnevik.www.covermedia.ui.activity.UserMessageActivity;
import cn.pelnevik.www.covermedia.ui.view.MySetItemView;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightPaddingView;
import cn.pelnevik.www.covermedia.ui.widget.NestScrollView;
import cn.pelnevik.www.covermedia.ui.widget.UserCenterItemView;
import cn.pelnevik.www.covermedia.util.ImmersiveUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import common.phone.action.PhoneActionHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetFragment extends BaseFragment {
    @BindView(R.id.textView_myTitle)
    TextView mTxtTitleName;
    @BindView(R.id.layout_tab_bg)
    LinearLayout layoutTabBg;
    /*头像*/
    @BindView(R.id.img_title_avatar)
    ImageView mImgTitleAvatar;
    /*头像*/
    @BindView(R.id.imageView_avatar_in_set)
    ImageView imageViewAvatar;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.layout_avatar)
    RelativeLayout layoutAvatar;
    @BindView(R.id.textView_nickname)
    TextView textViewNickname;
    @BindView(R.id.textView_user_login)
    TextView textViewLogin;
    @BindView(R.id.set_scrollview)
    NestedScrollView set_scrollview;
    @BindView(R.id.tab_msg)
    UserCenterItemView mTabMsgItem;
    @BindView(R.id.tab_push)
    UserCenterItemView mTabPushItem;
    @BindView(R.id.tab_favourite)
    UserCenterItemView mTabFavouriteItem;
    @BindView(R.id.all_layout)
    LinearLayout mAllLayout;
    /*我的订阅*/
    @BindView(R.id.item_my_subscribe)
    MySetItemView mMySubscribeItem;
    @BindView(R.id.item_score_task)
    MySetItemView mScoreTaskItem;
    @BindView(R.id.item_score_market)
    MySetItemView mScoreMarketItem;
    @BindView(R.id.item_my_advise)
    MySetItemView mMySetAdviseItem;
    @BindView(R.id.item_my_income)
    MySetItemView mMyIncomeItem;
    @BindView(R.id.item_my_set)
    MySetItemView mMySetItem;
    @BindView(R.id.item_my_hotline)
    MySetItemView mHotlineView;
    @BindView(R.id.scroll_container)
    NestScrollView mScrollView;
    @BindView(R.id.status_bar)
    StatusBarHeightPaddingView statusBar;
    @BindView(R.id.toolbar)
    LinearLayout mMyTitle;
    /*我的顶部背景*/
    @BindView(R.id.img_head_bg)
    ImageView mImgHeadBg;
    @BindView(R.id.toolbar_layout)
    StatusBarHeightPaddingView toolbarLayout;
    private Handler mainHandler;
    private boolean initialized = false;
    private long visibleStartTime;

    private void refreshAdviseItem() {
        MySetItemEntity adviseItemEntity = new MySetItemEntity();
        adviseItemEntity.setItemName(getResources().getString(R.string.my_advise));
        adviseItemEntity.setShowRedPoint(UserMessageHelper.getClueUnread(getContext()) > 0);
        mMySetAdviseItem.setItemContent(adviseItemEntity);
    }

    private void refreshItems() {
        mMySetAdviseItem.refreshTheme();
        mMyIncomeItem.refreshTheme();
        mMySubscribeItem.refreshTheme();
        mScoreTaskItem.refreshTheme();
        mScoreMarketItem.refreshTheme();
        mMySetItem.refreshTheme();
        mHotlineView.refreshTheme();
        mTabMsgItem.refreshTheme();
        mTabPushItem.refreshTheme();
        mTabFavouriteItem.refreshTheme();
    }

    private void clearPlaceholder() {
    }

    @Override public void onThemeChanged() {
        super.onThemeChanged();
        refreshItems();
    }

    @LayoutRes @Override
    protected int getLayoutResId() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= 19 && resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        int height;
        if (ImmersiveUtils.isImmersive()) {
            height = result;
        } else {
            height = 0;
        }

        if (height > 0) {
            return R.layout.fragment_mine;
        } else {
            return R.layout.fragment_mine_low;

        }
    }

    /*更新用户信息*/
    final void updateUserInfo() {
        if (LoginManager.getInstance().isLoggedIn()) {
            mTxtTitleName.setText(LoginManager.getInstance().getLoginResult().nickname);
            textViewNickname.setVisibility(View.VISIBLE);
            textViewLogin.setVisibility(View.GONE);
            textViewNickname.setText(LoginManager.getInstance().getLoginResult().nickname);
            refreshNickname();
            String avatarURL = LoginManager.getInstance().getLoginResult().avatar;
            int avatarSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getContext().getResources().getDisplayMetrics());
            ImageLoader.getInstance().loadImage(getContext(), avatarURL, imageViewAvatar, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile, avatarSize);
            ImageLoader.getInstance().loadImage(getContext(), avatarURL, mImgTitleAvatar, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
        } else {
            textViewNickname.setVisibility(View.INVISIBLE);
            textViewLogin.setVisibility(View.VISIBLE);
            mTxtTitleName.setText(getContext().getString(R.string.text_nickname_default));
            refreshNickname();
            imageViewAvatar.setImageResource(R.mipmap.ic_avatar_default_in_profile);
            mImgTitleAvatar.setImageResource(R.mipmap.ic_avatar_default_in_profile);

        }
    }

    final void openProfile() {
        startActivity(new Intent(getContext(), ProfileActivity.class));
    }

    final void dialUserMobile() {
        LoginManager.getInstance().startLoginThen(getContext(), () -> {
            String mobile = LoginManager.getInstance().getLoginResult().mobile;
            PhoneActionHandler.open(getActivity(), mobile);
        });
    }

    final void openScore() {
        LoginManager.getInstance().startLoginForActivity(getContext(), ScoreActivity.class);
    }

    private void setupHotline() {
        MySetItemEntity hotlineItem = new MySetItemEntity();
        hotlineItem.setItemName(getResources().getString(R.string.feedback_hotline));
        mHotlineView.setItemContent(hotlineItem);
        mHotlineView.setItemClickListener(new CallPhonePermissionCallback(this));
    }

    private void setupItems() {
        setupAdviseItem();
        setupIncomeItem();
        setupSubscribeItem();
        setupScoreTaskItem();
        setupScoreMarketItem();
        setupSetItem();
    }

    private void setupAdviseItem() {
        MySetItemEntity adviseItemEntity = new MySetItemEntity();
        adviseItemEntity.setItemName(getResources().getString(R.string.my_advise));
        mMySetAdviseItem.setItemContent(adviseItemEntity);
        refreshAdviseItem();
        mMySetAdviseItem.setItemClickListener(new SetItemClickListener(this));
    }

    private void setupIncomeItem() {
        refreshIncomeItem();
        mMyIncomeItem.setItemClickListener(new MineProfitClickListener(this));
    }

    private void setupSetItem() {
        MySetItemEntity mySetItemEntity = new MySetItemEntity();
        mySetItemEntity.setItemName(getResources().getString(R.string.text_set));
        mySetItemEntity.setIconDay(R.mipmap.ic_new_set);
        mySetItemEntity.setIconNight(R.mipmap.ic_mine_set_night);
        mMySetItem.setItemContent(mySetItemEntity);
        mMySetItem.setItemClickListener(new SettingClickListener(this));
    }

    private void setupSubscribeItem() {
        MySetItemEntity mySubscribeItemEntity = new MySetItemEntity();
        mySubscribeItemEntity.setItemName(getResources().getString(R.string.text_set_item_my_subscribe));
        mMySubscribeItem.setItemContent(mySubscribeItemEntity);
        mMySubscribeItem.setItemClickListener(new SetTopicClickListener(this));
    }

    private void setupScoreMarketItem() {
        MySetItemEntity mySubscribeItemEntity = new MySetItemEntity();
        mySubscribeItemEntity.setItemName(getResources().getString(R.string.text_set_item_score_market));
        mScoreMarketItem.setItemContent(mySubscribeItemEntity);
        mScoreMarketItem.setItemClickListener(new ScoreMallClickListener(this));
    }

    private void setupScoreTaskItem() {
        MySetItemEntity scoreTaskItemEntity = new MySetItemEntity();
        scoreTaskItemEntity.setItemName(getResources().getString(R.string.text_set_item_score_task));
        scoreTaskItemEntity.setLastMessage(getResources().getString(R.string.text_set_item_score_task_hint));
        mScoreTaskItem.setItemContent(scoreTaskItemEntity);
        mScoreTaskItem.setItemClickListener(new ScoreTaskClickListener(this));
    }

    private void setupTabs() {
        mTabMsgItem.setItemContent(new UserCenterItemView.TabItemData(0, getResources()
                .getString(R.string.text_user_center_msg),
                R.mipmap.ic_my_tab_msg,
                R.mipmap.ic_my_tab_msg,
                0));
        mTabPushItem.setItemContent(new UserCenterItemView.TabItemData(1, getResources()
                .getString(R.string.text_user_center_push),
                R.mipmap.ic_my_tab_push,
                R.mipmap.ic_my_tab_push,
                0));
        mTabFavouriteItem.setItemContent(new UserCenterItemView.TabItemData(2, getResources()
                .getString(R.string.text_user_center_favourite),
                R.mipmap.ic_my_tab_favourite,
                R.mipmap.ic_my_tab_favourite, 0));
    }

    final void openFeedbackPage() {
        UserMessageHelper.requestMessageCount(getContext());
    }

    private void refreshNickname() {
        textViewNickname.invalidate();
        textViewNickname.post(new SetFragmentTask(this));
    }

    private void postRecordDelayed() {
        mainHandler.postDelayed(new SetFragmentRefreshRunnable(this), 500);
    }

    final void showCallDialog() {
        ToastDialogHelper.showTwoButtonDialogCancelable(getContext(), "", "02800000000", getString(R.string.text_call), new SetFragmentCallClickListener(this), getString(R.string.cancel), null, true);
    }

    private void refreshIncomeItem() {
        MySetItemEntity adviseItemEntity = new MySetItemEntity();
        adviseItemEntity.setItemName(getResources().getString(R.string.text_set_item_my_income));
        adviseItemEntity.setShowRedPoint(UserMessageHelper.getIncomeUnread(getContext()) > 0);
        mMyIncomeItem.setItemContent(adviseItemEntity);
    }

    final void refreshMsgCount() {
        mTabMsgItem.setItemNumber(UserMessageHelper.getTotalUnread(getContext()));
    }

    @Override public RecordManager.Where getWhere() {
        return RecordManager.Where.PAGE_MINE;
    }

    @OnClick(R.id.tab_favourite)
    public void goMyFavourite() {
        LoginManager.getInstance().startLoginForActivity(getContext(), NewsFavouriteActivity.class);
        RecordManager.record(
                RecordManager.whereForChannel(ChannelStateHolder.getInstance().getCurrentChannelId()),
                RecordManager.Action.CLICK_MINE_COLLECTION_AND_HISTORY);
    }

    @OnClick({R.id.imageView_avatar_in_set, R.id.textView_nickname, R.id.textView_user_login, R.id.img_title_avatar, R.id.textView_myTitle})
    public void goProfileOrLogin() {
        if (LoginManager.getInstance().isLoggedIn()) {
            openProfile();
        } else {
            LoginManager.getInstance().startLoginThen(getContext(), new ProfileCompleteCheck(this));
        }
    }

    @OnClick(R.id.tab_push)
    public void goPushHistory() {
        startActivity(new Intent(getContext(), PushHistoryActivity.class));
        RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.CLICK_HISTORY_PUSH);
    }

    @OnClick(R.id.tab_msg)
    public void goUserMessage() {
        LoginManager.getInstance().startLoginForActivity(getContext(), UserMessageActivity.class);
        RecordManager.record(RecordManager.getMessageCenterWhere(), RecordManager.Action.CLICK_MSG_CENTER_IN_MINE);
    }

    @Override public void initView(View view) {
        super.initView(view);
        setupTabs();
        updateUserInfo();
        refreshItems();
        setupItems();
        setupHotline();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override public void onDestroyView() {
        if (visibleStartTime != 0) {
            reportTimeUse(7, System.currentTimeMillis() - visibleStartTime);
            visibleStartTime = 0;
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ProfileUpdateEvent event) {
        TaskExecutor.getInstance().postToMainThread(new SetFragmentRefreshTask(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(UserMessageEvent event) {
        refreshMsgCount();
        clearPlaceholder();
        refreshIncomeItem();
        refreshAdviseItem();
    }

    @Override public void onResume() {
        super.onResume();
        postRecordDelayed();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ThemeUtil.isGrayMode(view.getContext())) {
            ThemeUtil.setViewGray(view, true);
        }
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisible() && isResumed() && isVisibleToUser) {
            postRecordDelayed();
        }
        if (isVisibleToUser) {
            visibleStartTime = System.currentTimeMillis();
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.SHOW_MINE_TAB);
        } else if (visibleStartTime != 0) {
            reportTimeUse(7, System.currentTimeMillis() - visibleStartTime);
            visibleStartTime = 0;

        }
    }
}
