/*
 * Shows a web page in a WebView under a toolbar, taking the URL and title from the "url" and
 * "title" intent extras. initParams runs before initLayout in BaseActivity.onCreate, so mUrl and
 * mTitle are set when initViews calls showWebView. With no network connection, a no-network state
 * view is shown instead, and its retry action reloads mUrl. Toolbar back finishes the activity,
 * and tel: and mailto: links go to ExternalLinkWebViewClient.
 */
package cn.pelnevik.lib.views.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import app.res.ids.IconIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.StateViewManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

public class FMWebActivity extends BaseActivity {
    public static final String BUNDLE_KEYWORD_URL = "url";
    public static final String BUNDLE_KEYWORD_TITLE = "title";
    private WebView aboutWebView;
    private StateViewManager mAUXView;
    private CoverToolBarLayout mToolBar;
    String mUrl;
    String mTitle;

    /**
     * Static helper for the retry lambda: it records the click, then loads mUrl again.
     */
    static void retryLoad(FMWebActivity activity, View view) {
        ClickTracker.trackClick(view);
        activity.aboutWebView.loadUrl(activity.mUrl);

    }



    private void setToolBarTitle(String title) {
        mToolBar.setMyTitle(title);
    }


    /**
     * Checks the connection once at setup. When connected it hides the state view, sets the title
     * and loads mUrl.
     */
    private void showWebView() {
        if (!NetworkUtil.isConnected(this)) {
            StateViewManager.getInstance().showNoNetwork(this, view -> {
                retryLoad(FMWebActivity.this, view);
            });
        } else {

            mAUXView.hideEmpty(this);
            setToolBarTitle(mTitle);
            aboutWebView.loadUrl(mUrl);
        }
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.lib_activity_base_web;
    }

    @Override
    protected void initParams() {
        super.initParams();

        mUrl = getIntent().getStringExtra(BUNDLE_KEYWORD_URL);
        mTitle = getIntent().getStringExtra(BUNDLE_KEYWORD_TITLE);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        super.initViews();
        aboutWebView = findViewById(ViewIds.lib_about_web_view);
        mToolBar = findViewById(ViewIds.lib_my_toolbar);
        mAUXView = StateViewManager.getInstance();
        showWebView();
        // JavaScript is enabled for the page, and ExternalLinkWebViewClient is set to catch tel:
        // and mailto: links.
        aboutWebView.getSettings().setJavaScriptEnabled(true);
        mToolBar.setNavigationOnClickListener(new WebBackClickListener(this));
        mToolBar.setNavigationIcon(IconIds.lib_ic_back_night);
        aboutWebView.setWebViewClient(new ExternalLinkWebViewClient(this));
    }

    /**
     * Removes the WebView from its parent before destroy() and clears the field, all before
     * super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (aboutWebView != null) {
            ViewParent parent = aboutWebView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(aboutWebView);
            }
            aboutWebView.destroy();
            aboutWebView = null;
        }
        super.onDestroy();

    }
}
