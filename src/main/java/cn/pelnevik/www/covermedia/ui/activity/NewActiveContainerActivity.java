/*
 * Web view screen for the activity centre with two toolbars: its own myToolbar and the inherited
 * toolBar. hide() switches which toolbar is visible, and share() shows or hides the right-hand
 * share item on both. A feedback button opens CoverAssistantActivity and records the click. Share
 * events are recorded under ACTIVITY_CENTER through getWhere.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.UserMessageHelper;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.FileChooserChromeClient;

import com.hongyuan.news.R;

import java.util.HashMap;

public class NewActiveContainerActivity extends WebViewActivity {

    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolbar;
    @BindView(R.id.go_feedback_btn)
    ViewGroup mGoFeedbackBtn;
    @BindView(R.id.feedback_red_point)
    ImageView mFeedbackRedPoint;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_new_act_container;
    }

    @OnClick(R.id.go_feedback_btn)
    public void goFeedback() {
        // The click is recorded against a Where derived from the current channel id, not from
        // getWhere.
        startActivity(new Intent(NewActiveContainerActivity.this, CoverAssistantActivity.class));
        RecordManager.record(RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId()),
                RecordManager.Action.CLICK_FENGMI_CLUB_FEEDBACK);
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.ACTIVITY_CENTER;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        super.initViews();
        mWebView.setToolBarHideAction(this);
        mWebView.setRoot(getWindow().getDecorView());
        // Both toolbars get the share icon with the right item hidden; share(true) or hide() shows
        // it later.
        myToolbar.setMenuItemRightClickListener(new ActiveContainerRefreshClickListener(this));
        toolBar.setMenuItemRightImage(R.mipmap.ic_toolbar_share);
        toolBar.setRightVisible(false);
        // For any pageType other than 1, cookies are enabled. On Lollipop (API 21) and later this
        // allows third-party cookies for this WebView, since that method exists only from API 21.
        // Older releases fall back to general cookie acceptance.
        if (pageType != 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
            } else {
                CookieManager.getInstance().setAcceptCookie(true);
            }
        }
        myToolbar.setMenuItemRightImage(R.mipmap.ic_toolbar_share);
        myToolbar.setRightVisible(false);
        // Share outcomes from the web view's shareHelper are reported to ActiveShareCallback.
        mWebView.shareHelper.setCallback(new ActiveShareCallback(this));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void setupWebView() {
        // Runs from initViews before the first load: storage and JavaScript on, universal
        // file-URL access off, then fresh clients and the toolbar hide action.
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        initChromeClient();
        initWebViewClient();
        mWebView.setToolBarHideAction(this);
    }

    @Override
    protected void initChromeClient() {
        mWebView.setWebChromeClient(new FileChooserChromeClient(this));
    }

    @Override
    protected void initWebViewClient() {
        mWebView.setWebViewClient(new ActiveWebViewClient(this));
    }

    @Override
    public void share(boolean isShare) {
        // Both toolbars are changed together, so the share item matches whichever toolbar is
        // visible.
        if (isShare) {
            toolBar.setRightVisible(true);
            myToolbar.setRightVisible(true);
        } else {
            toolBar.setRightVisible(false);
            myToolbar.setRightVisible(false);
        }
    }

    @Override
    public void hide(boolean isHide) {
        // With isHide true, toolBar shows and myToolbar is gone; with false, the reverse. Either
        // way the visible toolbar's right item is turned on, regardless of an earlier
        // share(false).
        if (isHide) {
            myToolbar.setVisibility(View.GONE);
            toolBar.setVisibility(View.VISIBLE);
            toolBar.setRightVisible(true);
        } else {
            myToolbar.setVisibility(View.VISIBLE);
            toolBar.setVisibility(View.GONE);
            myToolbar.setRightVisible(true);
        }
    }

    /**
     * The feedback button is set to GONE on every call. The red dot shows only for a positive
     * unread help count, for example 3; a count of 0 hides it.
     */
    final void updateFeedbackVisibility(String where) {
        mGoFeedbackBtn.setVisibility(View.GONE) ;
        int unread = UserMessageHelper.getHelpUnread(this);
        if (unread > 0) {
            mFeedbackRedPoint.setVisibility(View.VISIBLE);
        } else {
            mFeedbackRedPoint.setVisibility(View.GONE);
        }
    }
    /**
     * Enum ordinals are stored under "platform" and "type", so reordering either enum changes the
     * recorded values.
     */
    final void recordShare(RecordManager.Platform weibo, RecordManager.ShareType typeH5) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("platform",weibo.ordinal());
        params.put("type",typeH5.ordinal());
        RecordManager.record(getWhere(),RecordManager.Action.SHARE,params);
    }

}
