/*
 * Handles the praise toggle response for NewsDetailActivity. On success it flips the local
 * is_praise flag and toasts the new state. It then logs the change through ProvinceRecordManager
 * and posts a CommentBarRefreshTask to the comment bar. Failure and finish only defer to
 * HttpObserver.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class NewsDetailPraiseCallback extends HttpObserver<HttpResultEntity<Object>> {
    final NewsDetailActivity activity;
    NewsDetailPraiseCallback(final NewsDetailActivity activity){
        this.activity = activity;
    }
    @Override
    protected void onFailure(int status_code, String error) throws Exception {
        super.onFailure(status_code, error);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> result) throws Exception {
        super.onSuccess(result);
        if (activity.isFinishing()) {
            return;
        }
        // The new state comes from flipping the local flag; nothing in the response body is read.
        activity.dynamicInfo.is_praise = !activity.dynamicInfo.is_praise;
        ToastDialogHelper.showYesToastById(activity, activity.dynamicInfo.is_praise ? activity.getString(R.string.thumb_success) : activity.getString(R.string.unthumb_success));
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        // The log identity prefers the mobile number and falls back to user_id as text when mobile
        // is empty, e.g. an empty mobile and id 42 give "42".
        String phone = loginResult == null ? "" : loginResult.getMobile();
        if (TextUtils.isEmpty(phone)) {
            phone = loginResult == null ? "" : loginResult.getUser_id() + "";
        }
        // Action code 1 is logged for a new praise and 2 for its removal.
        ProvinceRecordManager.thumbsUpLog(phone,
                activity.newsDetail.news_id + "", activity.newsDetail.news_title, activity.dynamicInfo.is_praise ? 1 :2, "0");
        // View.post queues the refresh to run on the UI thread later rather than inside this
        // callback.
        activity.mCommentBar.post(new CommentBarRefreshTask(this));
    }
}
