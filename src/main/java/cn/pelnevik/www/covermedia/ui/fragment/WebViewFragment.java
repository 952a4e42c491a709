/*
 * Channel page that shows a URL in a SafeWebView with JavaScript, DOM storage and database storage
 * turned on. The URL comes from newInstance, from a bundle under bundle_url, or from loadPage, and
 * is saved back under the same key. A VideoPagerCallback decides the toolbar: without one it is
 * hidden; with one it gets navigation and right-menu listeners, and its right item shows only
 * after share(true). A WxAuthEvent with code 2 posts its openId to /thirdBind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.event.WxAuthEvent;
import cn.pelnevik.www.covermedia.callback.VideoPagerCallback;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewFragment extends BaseChannelFragment implements SafeWebView.ToolBarHideAction {
    @BindView(R.id.toolbar)
    CoverToolBarLayout toolbar;
    @BindView(R.id.webview)
    SafeWebView webView;
    private String url;
    VideoPagerCallback webViewListener = null;
    /**
     * url and the listener are set as fields, not arguments. Only url is written to the saved
     * instance state.
     */
    public static BaseChannelFragment newInstance(String url,VideoPagerCallback listener){
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.url = url;
        webViewFragment.webViewListener = listener;
        return webViewFragment;
    }
    public void loadPage(String url){
        this.url = url;
        // Needs the view already bound; otherwise webView is null.
        webView.loadUrl(url);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void hide(boolean flag) {
    }

    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
        if (bundle != null) {
            // A bundle without bundle_url sets url to null.
            url = bundle.getString("bundle_url");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("bundle_url", url);
    }

    @Override
    public void initView(View inflatedView) {
            super.initView(inflatedView);
            if(webViewListener == null){
                toolbar.setVisibility(View.GONE);
            }else {
                toolbar.setNavigationOnClickListener(new WebViewBackClickListener(this));
                toolbar.setMenuItemRightClickListener(new WebViewReloadClickListener(this));
                toolbar.setRightVisible(false);
            }
            setupWebView();
            // setupWebView runs first so its settings and clients apply to this first load.
            webView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void setupWebView(){
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        setChromeClient();
        setWebViewClient();
        webView.setToolBarHideAction(this);
    }

    protected void setChromeClient(){
        webView.setWebChromeClient(new WebViewChromeClient(this));
    }

    protected void setWebViewClient(){
        webView.setWebViewClient(new WebViewPageClient(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(WxAuthEvent event) {
        // Only code 2 is handled; any other code does nothing.
        switch (event.event_code){
            case 2:
                String openid = event.openId;
                Map<String,Object> map = new HashMap<>();
                map.put("third_id",openid);
                map.put("relate_type",0);
                // The reply goes to WebViewResultCallback.
                HttpManager.getInstance().postData("/thirdBind",map,Object.class,new WebViewResultCallback(this));
                break;
        }
    }
    @Override
    public void share(boolean flag) {
        // With no listener the whole toolbar is already gone, so this has no visible effect.
        toolbar.setRightVisible(flag);
    }
}
