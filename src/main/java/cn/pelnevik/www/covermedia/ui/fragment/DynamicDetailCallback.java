/*
 * Receives the server reply for a dynamic detail request and stores its dynamic info on the
 * DynamicDetailFragment, putting a locally known video URL in place of the server's. On success it
 * also records one visit event while the fragment's isVisible flag is set, then clears the flag so
 * later replies don't record again. Success and failure both count down the fragment's
 * countDownEntity, unless the fragment is finishing, in which case the fragment is not touched at
 * all.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicDetailEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;

class DynamicDetailCallback extends HttpObserver<HttpResultEntity<DynamicDetailEntity>> {
    final DynamicDetailFragment fragment;

    DynamicDetailCallback(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int statusCode, String error) throws Exception {
        super.onFailure(statusCode, error);
        if (fragment.isFinishing()) return;
        fragment.countDownEntity.countDown();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<DynamicDetailEntity> result) throws Exception {
        super.onSuccess(result);
        if (fragment.isFinishing()) return;
        if (result != null && result.getObject() != null) {
            fragment.dynamicItem = result.getObject().getDynamicInfo();
            // The local URL wins over the server's. If localVideoUrl is empty or there is no
            // video_detail, the server value stays.
            if (fragment.dynamicItem.getVideo_detail() != null && !TextUtils.isEmpty(fragment.localVideoUrl)) {
                fragment.dynamicItem.getVideo_detail().setVideo_url(fragment.localVideoUrl);
            }
            if (fragment.isVisible) {
                LoginResult loginResult = LoginManager.getInstance().getLoginResult();
                // The user id comes from the mobile number first, then from user_id turned into a
                // string, and is empty when no one is logged in. Example: mobile "" and user_id 42
                // give "42".
                String userId = "";
                if (loginResult == null) {
                    userId = "";
                } else {
                    userId = loginResult.getMobile();
                }
                if (TextUtils.isEmpty(userId)) {
                    if (loginResult == null) {
                        userId = "";
                    } else {
                        userId = "" + loginResult.getUser_id();
                    }
                }
                // String concatenation means a null channel value is sent as the text "null"
                // rather than failing.
                String paramChannelId = "" + ChannelStateHolder.getInstance().getValue(ChannelStateHolder.getInstance().getCurrentChannelId());
                String paramNewsId = fragment.dynamicItem.getShare_brief();
                ProvinceRecordManager.newsInfoVisit(userId, "" + fragment.dynamicId,
                        fragment.dynamicItem.getTitle(), " dynamic", "0", paramChannelId,
                        0, "10", "0", ActivityStackManager.getInstance().getActivityStack().toString(), paramNewsId);
                fragment.isVisible = false;
            }
        }
        // Runs whether or not the result held data, matching the failure path's count-down.
        fragment.countDownEntity.countDown();
    }
}
