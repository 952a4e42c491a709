/*
 * Detail screen that shows an external activity page in a web view, with a share button in the
 * toolbar. The news detail arrives through an event on the main thread. Each event hides the
 * loading state; a success event whose detail matches this news is stored, then a check runnable
 * is posted and the detail is passed to the host activity and the score task.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;
import cn.pelnevik.www.covermedia.util.LogUtil;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActiveExternalFragment extends BaseNewsDetailFragment {

    @BindView(R.id.webView)
    SafeWebView mSafeWebView;
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBarLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_active_external_detail;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(View view) {

        // Storage and JavaScript are turned on before loadData, so the first page load already has
        // them.
        mSafeWebView.getSettings().setDomStorageEnabled(true);
        mSafeWebView.getSettings().setDatabaseEnabled(true);
        mSafeWebView.getSettings().setJavaScriptEnabled(true);

        loadData();

        mToolBarLayout.setMenuItemRightImage(R.mipmap.ic_toolbar_share);
        mToolBarLayout.setNavigationIcon(R.mipmap.ic_back_day);

        mToolBarLayout.setMenuItemRightClickListener(new ActiveExternalClickListener(this));
    }

    @Override
    public boolean onBackPressed() {
        // Returning true means the back press moved back through web history; only a page with no
        // history lets the screen handle back itself.
        if (mSafeWebView != null && mSafeWebView.canGoBack()) {
            mSafeWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // The field is nulled after destroy so that a later onBackPressed skips the destroyed
        // view.
        if (mSafeWebView != null) {
            mSafeWebView.destroy();
            mSafeWebView = null;
        }
        super.onDestroyView();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(NewsDetailEvent event) {
        LogUtil.logError(event.msg);
        dismissLoading();
        // A success event with no data, or with another news id, is dropped entirely and skips the
        // activity update below.
        if (event.event_code == BaseEvent.EVENT_SERVER_SUCCESS) {
            if (event.data == null) {
                return;
            }
            if (newsListItem.getNews_id() != ((NewsDetail) event.data).news_id) {
                return;
            }
            newsDetail = (NewsDetail) event.data;
        } else {
            // An error shows a dialog only when no detail has been loaded yet; a detail loaded
            // earlier is kept and still handed on below.
            if (newsDetail == null) {
                String msg = TextUtils.isEmpty(event.msg) ? "" : event.msg;
                showErrorDialog(msg);
            }
        }
        // This runs after both success and error, so after an error with nothing loaded the
        // activity receives a null detail.
        activity.runOnUiThread(new ActiveExternalCheckRunnable(this));

        activity.setNewsDetail(newsDetail);
        ScoreTaskManager.getInstance().submitNewsDetail();
    }

}
