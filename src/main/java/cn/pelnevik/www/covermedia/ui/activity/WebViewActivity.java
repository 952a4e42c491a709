/*
 * Shows a web page chosen by the intent. The intent supplies the URL, title, page type ("from")
 * and a cache-clearing flag, and initViews configures the SafeWebView before loading the page for
 * that type. Some types load fixed or configured addresses with their own titles; others load the
 * intent URL with a ts_cover timestamp added. File-chooser results for request code 10000 go back
 * to whichever upload callback the web view registered. Foreground time is summed between onResume
 * and onPause and recorded in seconds with a type code in onDestroy.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;
import cn.pelnevik.www.covermedia.util.AppNavigator;
import cn.pelnevik.www.covermedia.util.ConfigLoader;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.ServerUrlBuilder;

import com.hongyuan.news.R;

import java.util.HashMap;

public class WebViewActivity extends BaseActivity implements SafeWebView.UploadMonitor, SafeWebView.ToolBarHideAction {

    @BindView(R.id.ad_detail)
    SafeWebView mWebView;
    @BindView(R.id.toolbar)
    CoverToolBarLayout toolBar;

    /**
     * Start, in milliseconds, of the current resumed period; set in onResume.
     */
    private long resumeTime;
    /**
     * Total milliseconds spent in the foreground, summed over every pause/resume cycle.
     */
    private long pageDuration;

    String title = " ";

    /**
     * Page type from the "from" extra; it selects what loadPage shows, whether the progress view
     * appears and the type code recorded on destroy.
     */
    int pageType;

    String url;

    boolean showBack = false;
    boolean clearCache = false;

    /**
     * Pending single-Uri file-chooser callback; cleared once answered so it receives at most one
     * value.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending Uri-array file-chooser callback; answered and cleared by handleUploadResult.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Builds the Uri array from every item of a multi-select ClipData, or null for a cancelled
     * pick or missing data, then invokes the callback once and clears it.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleUploadResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10000 && uploadMessageAboveL != null) {
            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();

                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    // The data string wins over ClipData: when both are present, the result holds
                    // only the one parsed Uri.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }

            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(results);
                uploadMessageAboveL = null;
            }
        }
    }

    /**
     * Adds ts_cover with the current milliseconds, using & when a query already exists: "a.html"
     * becomes "a.html?ts_cover=<millis>" and "a.html?x=1" becomes "a.html?x=1&ts_cover=<millis>".
     * Empty URLs and ones already carrying ts_cover come back unchanged, so repeat calls don't
     * stack it.
     */
    private String appendTimestamp(String url) {
        if (TextUtils.isEmpty(url) || url.contains("ts_cover"))
            return url;
        if (url.contains("?")) {
            return url + "&ts_cover=" + System.currentTimeMillis();
        } else {
            return url + "?ts_cover=" + System.currentTimeMillis();
        }
    }

    /**
     * Sets the toolbar title and loads the page; only 10006 and the default case use the
     * timestamped url field, the others fixed or built addresses.
     */
    private void loadPage(int pageType) {
        url = appendTimestamp(url);

        switch (pageType) {
            //用户协议
            case 10000:
                toolBar.setMyTitle(getString(R.string.text_iterms));
                mWebView.loadUrl("https://wap.county-news.example/pact.html");
                break;

            //加入我们
            case 10001:
                toolBar.setMyTitle(getString(R.string.text_iterms_join_us));
                mWebView.loadUrl("http://m.media-portal.example/intro_account.html");
                break;

            //关于我们
            case 10002:
                toolBar.setMyTitle(getString(R.string.about_us));
                // The about address is the configured about URL with the app version name
                // appended.
                mWebView.loadUrl(ConfigLoader.getConfig().getUrls().getAbout_url() + FileUtils.getAppVersionName(WebViewActivity.this));
                break;

            //积分市场
            case 10005:
                toolBar.setMyTitle(getString(R.string.title_market));
                mWebView.loadUrl(ServerUrlBuilder.getInstance().buildUrl(this, "buildCreditsURL"));
                // For the credits page, cookies are enabled: third-party cookies for this web view
                // on Lollipop and later, cookies in general on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
                } else {
                    CookieManager.getInstance().setAcceptCookie(true);
                }
                break;

            //签到说明页
            case 10006:
                toolBar.setMyTitle(getString(R.string.score_task_explain));
                mWebView.loadUrl(url);
                break;

            default:
                toolBar.setMyTitle(title);
                mWebView.loadUrl(url);
                break;
        }
    }

    /**
     * Returns false for schemes starting with "http", and true for all others after handling them
     * here. cover links open news, and other schemes go to an ACTION_VIEW intent, which is
     * silently dropped when no app can take it.
     */
    protected boolean handleUri(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme.startsWith("http")) {
            return false;
        } else if (scheme.startsWith("cover")) {
            if (uri.getQueryParameterNames().size() > 0) {
                // Uses numeric "id" and "flag" parameters when present; otherwise it opens news as
                // for a link without a query.
                try {
                    long newsId = Long.parseLong(uri.getQueryParameter("id"));
                    int newsType = Integer.parseInt(uri.getQueryParameter("flag"));
                    AppNavigator.openNews(WebViewActivity.this, newsId, newsType, false);
                } catch (NumberFormatException e) {
                    AppNavigator.openNews(WebViewActivity.this, null, null, false);
                }
            } else {
                AppNavigator.openNews(WebViewActivity.this, null, null, false);
            }
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
        return true;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    /**
     * Hide requests from the web view are ignored.
     */
    @Override
    public void hide(boolean flag) {
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Without a "from" extra the page type is 0, which loadPage handles in its default branch
        // with the intent URL and title.
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("title");
        showBack = getIntent().getBooleanExtra("back", false);
        pageType = getIntent().getIntExtra("from", 0);
        clearCache = getIntent().getBooleanExtra("clear_cache", false);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        // setupWebView runs before loadPage, so settings, clients and cache clearing are in
        // place before the first load.
        super.initViews();
        setupWebView();
        // The right menu item gets an icon and a click listener, then share(false) hides it until
        // share(true) is called.
        toolBar.setMenuItemRightImage(R.mipmap.ic_toolbar_share_day);
        toolBar.setMenuItemRightClickListener(new WebViewRefreshClickListener(this));
        share(false);
        loadPage(pageType);
        toolBar.setNavigationOnClickListener(new WebViewCloseClickListener(this));

    }

    public int getPageType() {
        return pageType;
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void setupWebView() {
        // Enables database, DOM storage and JavaScript, optionally clears the cache including disk
        // files, then installs the chrome and page clients.
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);

        if (clearCache) {
            mWebView.clearCache(true);
        }

        initChromeClient();
        initWebViewClient();
        mWebView.setToolBarHideAction(this);
        // The progress view is shown for every page type except the credits page 10005.
        if (pageType != 10005) {
            StateViewManager.getInstance().showProgressView(WebViewActivity.this);
        }
    }


    protected void initChromeClient() {
        mWebView.setWebChromeClient(new WebViewTitleClient(WebViewActivity.this));
    }

    protected void initWebViewClient() {
        mWebView.setWebViewClient(new WebPageClient(WebViewActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10000 is handled, and only while a callback is pending; the array
        // callback takes precedence over the single-Uri one.
        if (requestCode == 10000) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            // Null when the pick was cancelled or returned no intent, otherwise the picked Uri.
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();
            if (uploadMessageAboveL != null) {
                handleUploadResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web view's history first and leaves the activity only when there
        // is none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed and its field nulled before the usage record is sent.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }

        HashMap<String, Object> params = new HashMap<>();
        // Whole seconds, truncated: 125400 ms gives 125. Page types 10009, 10010 and 10005 map to
        // types 1, 2 and 3, and any other page type to 0.
        params.put("time", pageDuration / 1000);
        int type = 0;
        switch (pageType) {
            case 10009:
                type = 1;
                break;
            case 10010:
                type = 2;
                break;
            case 10005:
                type = 3;
                break;
        }
        params.put("type", type);
        RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.SUBPAGE_USE_TIME_IN_MINE, params);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Adds the length of the resumed period that just ended, so only foreground time is
        // counted.
        pageDuration += System.currentTimeMillis() - resumeTime;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;

    }

    @Override
    public void setUploadMessageAboveL(ValueCallback<Uri[]> valueCallback) {
        this.uploadMessageAboveL = valueCallback;
    }

    @Override
    public void share(boolean shareAction) {
        if (shareAction) {
            toolBar.setRightVisible(true);
        } else {
            toolBar.setRightVisible(false);
        }
    }
}
