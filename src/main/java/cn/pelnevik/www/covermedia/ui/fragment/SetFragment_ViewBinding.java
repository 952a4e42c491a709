package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.MySetItemView;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightPaddingView;
import cn.pelnevik.www.covermedia.ui.widget.NestScrollView;
import cn.pelnevik.www.covermedia.ui.widget.UserCenterItemView;

import com.hongyuan.news.R;

public class SetFragment_ViewBinding implements Unbinder {
    private SetFragment target;

    private View nicknameView;
    private View loginView;
    private View avatarView;
    private View msgTabView;
    private View pushTabView;
    private View favouriteTabView;
    private View titleAvatarView;
    private View titleNameView;

    public SetFragment_ViewBinding(SetFragment target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightPaddingView.class);
        target.layoutTabBg = Utils.findRequiredViewAsType(source, R.id.layout_tab_bg, "field 'layoutTabBg'", LinearLayout.class);
        target.layoutAvatar = Utils.findRequiredViewAsType(source, R.id.layout_avatar, "field 'layoutAvatar'", RelativeLayout.class);
        View nicknameView = Utils.findRequiredView(source, R.id.textView_nickname, "field 'textViewNickname' and method 'goProfileOrLogin'");
        target.textViewNickname = Utils.castView(nicknameView, R.id.textView_nickname, "field 'textViewNickname'", TextView.class);
        this.nicknameView = nicknameView;
        nicknameView.setOnClickListener(new SetProfileClickListener(this, target));
        View loginView = Utils.findRequiredView(source, R.id.textView_user_login, "field 'textViewLogin' and method 'goProfileOrLogin'");
        target.textViewLogin = Utils.castView(loginView, R.id.textView_user_login, "field 'textViewLogin'", TextView.class);
        this.loginView = loginView;
        loginView.setOnClickListener(new SetProfileLoginClickListener(this, target));
        View avatarView = Utils.findRequiredView(source, R.id.imageView_avatar_in_set, "field 'imageViewAvatar' and method 'goProfileOrLogin'");
        target.imageViewAvatar = Utils.castView(avatarView, R.id.imageView_avatar_in_set, "field 'imageViewAvatar'", ImageView.class);
        this.avatarView = avatarView;
        avatarView.setOnClickListener(new SetAvatarClickListener(this, target));
        target.set_scrollview = Utils.findRequiredViewAsType(source, R.id.set_scrollview, "field 'set_scrollview'", NestedScrollView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tab_msg, "field 'mTabMsgItem' and method 'goUserMessage'");
        target.mTabMsgItem = Utils.castView(view, R.id.tab_msg, "field 'mTabMsgItem'", UserCenterItemView.class);
        this.msgTabView = view;
        view.setOnClickListener(new SetUserMessageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tab_push, "field 'mTabPushItem' and method 'goPushHistory'");
        target.mTabPushItem = Utils.castView(view, R.id.tab_push, "field 'mTabPushItem'", UserCenterItemView.class);
        this.pushTabView = view;
        view.setOnClickListener(new SetPushHistoryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tab_favourite, "field 'mTabFavouriteItem' and method 'goMyFavourite'");
        target.mTabFavouriteItem = Utils.castView(view, R.id.tab_favourite, "field 'mTabFavouriteItem'", UserCenterItemView.class);
        this.favouriteTabView = view;
        view.setOnClickListener(new SetFavouriteClickListener(this, target));
        target.mAllLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'mAllLayout'", LinearLayout.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
        target.mMySubscribeItem = Utils.findRequiredViewAsType(source, R.id.item_my_subscribe, "field 'mMySubscribeItem'", MySetItemView.class);
        target.mScoreTaskItem = Utils.findRequiredViewAsType(source, R.id.item_score_task, "field 'mScoreTaskItem'", MySetItemView.class);
        target.mScoreMarketItem = Utils.findRequiredViewAsType(source, R.id.item_score_market, "field 'mScoreMarketItem'", MySetItemView.class);
        target.mMySetAdviseItem = Utils.findRequiredViewAsType(source, R.id.item_my_advise, "field 'mMySetAdviseItem'", MySetItemView.class);
        target.mMyIncomeItem = Utils.findRequiredViewAsType(source, R.id.item_my_income, "field 'mMyIncomeItem'", MySetItemView.class);
        target.mMySetItem = Utils.findRequiredViewAsType(source, R.id.item_my_set, "field 'mMySetItem'", MySetItemView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'mScrollView'", NestScrollView.class);
        target.mHotlineView = Utils.findRequiredViewAsType(source, R.id.item_my_hotline, "field 'mHotlineView'", MySetItemView.class);
        target.mMyTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mMyTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_title_avatar, "field 'mImgTitleAvatar' and method 'goProfileOrLogin'");
        target.mImgTitleAvatar = Utils.castView(view, R.id.img_title_avatar, "field 'mImgTitleAvatar'", ImageView.class);
        this.titleAvatarView = view;
        view.setOnClickListener(new SetFragmentProfileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.textView_myTitle, "field 'mTxtTitleName' and method 'goProfileOrLogin'");
        target.mTxtTitleName = Utils.castView(view, R.id.textView_myTitle, "field 'mTxtTitleName'", TextView.class);
        this.titleNameView = view;
        view.setOnClickListener(new SetFragmentLoginClickListener(this, target));
        target.mImgHeadBg = Utils.findRequiredViewAsType(source, R.id.img_head_bg, "field 'mImgHeadBg'", ImageView.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", StatusBarHeightPaddingView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.statusBar = null;
        target.layoutTabBg = null;
        target.layoutAvatar = null;
        target.textViewNickname = null;
        target.textViewLogin = null;
        target.imageViewAvatar = null;
        target.set_scrollview = null;
        target.mTabMsgItem = null;
        target.mTabPushItem = null;
        target.mTabFavouriteItem = null;
        target.mAllLayout = null;
        target.mLayoutContent = null;
        target.mMySubscribeItem = null;
        target.mScoreTaskItem = null;
        target.mScoreMarketItem = null;
        target.mMySetAdviseItem = null;
        target.mMyIncomeItem = null;
        target.mMySetItem = null;
        target.mScrollView = null;
        target.mHotlineView = null;
        target.mMyTitle = null;
        target.mImgTitleAvatar = null;
        target.mTxtTitleName = null;
        target.mImgHeadBg = null;
        target.toolbarLayout = null;

        nicknameView.setOnClickListener(null);
        nicknameView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        msgTabView.setOnClickListener(null);
        msgTabView = null;
        pushTabView.setOnClickListener(null);
        pushTabView = null;
        favouriteTabView.setOnClickListener(null);
        favouriteTabView = null;
        titleAvatarView.setOnClickListener(null);
        titleAvatarView = null;
        titleNameView.setOnClickListener(null);
        titleNameView = null;
    }
}
