/*
 * HTTP observer that loads one advise item for the detail screen. Success stores the item on the
 * activity and adds the reply view, or shows the error state when no object returns, and while the
 * enabled flag is set it records a visit with ProvinceRecordManager. Failure shows the error
 * state; onFinish hides the loading and no-network views.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.data.entity.NewsAdviseInfoEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;

import app.http.HttpObserver;

import com.hongyuan.news.R;

class NewsAdviseInfoCallback extends HttpObserver<HttpResultEntity<NewsAdviseInfoEntity>> {
    final NewsAdviseDetailActivity activity;

    NewsAdviseInfoCallback(NewsAdviseDetailActivity activity) {
        this.activity = activity;
    }

    @Override // app.http.HttpObserver
    protected void onSuccess(HttpResultEntity<NewsAdviseInfoEntity> result) throws Exception {
        super.onSuccess(result);
        // Response work is skipped once the activity is finishing or destroyed, since the reply
        // can arrive after the screen has gone.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            if (result == null || result.getObject() == null) {
                this.activity.showError();
            } else {
                this.activity.info = result.getObject();
                this.activity.addReply();
            }
            // enabled is cleared once the visit is recorded, so the visit is recorded at most once
            // each time it is set.
            if (this.activity.enabled && this.activity.info != null) {
                LoginResult loginResult = LoginManager.getInstance().getLoginResult();
                // The visitor id is the logged-in mobile number, or an empty string when there is
                // no login result.
                String mobile = loginResult == null ? "" : loginResult.getMobile();
                if (TextUtils.isEmpty(mobile)) {
                    // An empty mobile falls back to the user id as text, e.g. user id 42 gives
                    // "42"; with no login it stays empty.
                    mobile = "" + (loginResult == null ? "" : "" + loginResult.getUser_id());
                }
                // The page label joins the news clue string for clue type 1, or the news politics
                // string otherwise, with the advise detail string.
                ProvinceRecordManager.newsInfoVisit(mobile, "" + this.activity.info.getId(), new StringBuilder().append(this.activity.clueType == 1 ? this.activity.getResources().getString(R.string.news_clue) : this.activity.getResources().getString(R.string.news_politics)).append(this.activity.getResources().getString(R.string.advise_detail)).toString(), String.valueOf(this.activity.clueType), "1", "" + ChannelStateHolder.getInstance().getValue(ChannelStateHolder.getInstance().getCurrentChannelId()), 0, "10", "0", ActivityStackManager.getInstance().getActivityStack().toString(), this.activity.info.getContent());
                this.activity.enabled = false;
            }
        }
    }

    @Override // app.http.HttpObserver
    protected void onFailure(int code, String errorMsg) throws Exception {
        super.onFailure(code, errorMsg);
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.activity.showError();
        }
    }

    @Override // app.http.HttpObserver
    protected void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideLoadingView(this.activity);
        StateViewManager.getInstance().hideNoNetworkView(this.activity);
    }
}
