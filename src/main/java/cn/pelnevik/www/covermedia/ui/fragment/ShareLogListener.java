/*
 * Share callbacks for a news detail fragment that log each share in two places. The WeChat,
 * timeline, Weibo and QQ handlers first record a SHARE event through RecordManager at the
 * fragment's location, with the platform ordinal, the news id and the NEWS share type. Every
 * handler except getShareEntity and onDismiss then sends a province share log with a user key, the
 * news id as text, the news title, a per-handler integer and "0". The user key is the logged-in
 * mobile number, or the user id if the mobile is empty, or "" when nobody is logged in.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

class ShareLogListener implements ShareListener {
    /**
     * The fragment's newsListItem is read without a null check in every logging handler, so it
     * must be set before any share callback fires.
     */
    final BaseNewsDetailFragment fragment;

    ShareLogListener(BaseNewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public SocialShareEntity getShareEntity() {
        // This listener supplies no share content.
        return null;
    }

    @Override
    public void shareDingTalk() {
        //分享记录
        //未登录，传空字符串 ""。
        //userTel   返回用户信息这里面有手机号，已登陆
        String username = "";
        final LoginResult loginResult =
                LoginManager.getInstance().getLoginResult();
        // With a login result, its mobile is tried first; a null result gives an empty string.
        username = loginResult == null ? "" : loginResult.mobile;
        // A null or empty mobile falls back to the user id as text, so user id 42 gives "42"; with
        // no login, both steps give "".
        if (TextUtils.isEmpty(username))
            //传登录用户的ID
            username = loginResult == null ? "" : "" + loginResult.user_id;

        // Passes 3 as the integer argument, the same value onCancel uses.
        ProvinceRecordManager.shareLog(username, "" + fragment.newsListItem.getNews_id(), fragment.newsListItem.getNews_title(), 3, "0");
    }

    @Override
    public void shareWeChatTimeline() {
        // 朋友圈分享埋点
        HashMap<String, Object> params = new HashMap<>();
        // The params hold enum ordinals, so reordering the Platform or ShareType enums changes the
        // logged values.
        params.put("platform", RecordManager.Platform.PYQ.ordinal());
        params.put("id", fragment.newsListItem.getNews_id());
        params.put("type", RecordManager.ShareType.NEWS.ordinal());
        RecordManager.record(fragment.getWhere(), RecordManager.Action.SHARE, params);

        //分享记录
        // 未登录，传空字符串 ""。
        // userTel   返回用户信息这里面有手机号，已登陆
        final LoginResult loginResult =
                LoginManager.getInstance().getLoginResult();
        String username = loginResult == null ? "" : loginResult.mobile;
        if (TextUtils.isEmpty(username)) {
            // 传登录用户的ID
            username = loginResult == null ? "" : "" + loginResult.user_id;
        }

        // The timeline share and the WeChat friend share both pass 0 here.
        ProvinceRecordManager.shareLog(username, "" + fragment.newsListItem.getNews_id(), fragment.newsListItem.getNews_title(), 0, "0");
    }

    @Override
    public void onCancel() {
        //分享记录
        //未登录，传空字符串 ""。
        //userTel   返回用户信息这里面有手机号，已登陆
        String username = "";
        final LoginResult loginResult =
                LoginManager.getInstance().getLoginResult();
        username = loginResult == null ? "" : loginResult.mobile;
        if (TextUtils.isEmpty(username))
            //传登录用户的ID
            username = loginResult == null ? "" : "" + loginResult.user_id;

        // A cancelled share is still logged, with the same 3 that shareDingTalk passes.
        ProvinceRecordManager.shareLog(username, "" + fragment.newsListItem.getNews_id(), fragment.newsListItem.getNews_title(), 3, "0");
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void shareWeChat() {
        // 微信好友分享埋点
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", RecordManager.Platform.WeiXin.ordinal());
        params.put("id", fragment.newsListItem.getNews_id());
        params.put("type", RecordManager.ShareType.NEWS.ordinal());
        RecordManager.record(fragment.getWhere(), RecordManager.Action.SHARE, params);

        //  分享的记录
        String username = "";
        final LoginResult loginResult =
                LoginManager.getInstance().getLoginResult();

        username = loginResult == null ? "" : loginResult.mobile;//userTel   返回用户信息这里面有手机号，已登陆
        if (TextUtils.isEmpty(username))
            username = loginResult == null ? "" : "" + loginResult.user_id;//传登录用户的ID
        // Same integer 0 as the timeline share; only the RecordManager platform ordinal tells the
        // two apart.
        ProvinceRecordManager.shareLog(username, "" + fragment.newsListItem.getNews_id(), fragment.newsListItem.getNews_title(), 0, "0");
    }

    @Override
    public void shareWeibo() {
        // 微博
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", RecordManager.Platform.WeiBo.ordinal());
        params.put("id", fragment.newsListItem.getNews_id());
        params.put("type", RecordManager.ShareType.NEWS.ordinal());
        RecordManager.record(fragment.getWhere(), RecordManager.Action.SHARE, params);
        // 微博记录
        String username = "";
        final LoginResult loginResult =
                LoginManager.getInstance().getLoginResult();

        username = loginResult == null ? "" : loginResult.mobile;//app用户
        if (TextUtils.isEmpty(username))
            username = loginResult == null ? "" : "" + loginResult.user_id;//传登录用户的ID
        // Weibo is the only handler that passes 1.
        ProvinceRecordManager.shareLog(username, "" + fragment.newsListItem.getNews_id(), fragment.newsListItem.getNews_title(), 1, "0");

    }

    @Override
    public void shareQQ(boolean isQzone) {
        // QQ埋点
        HashMap<String, Object> params = new HashMap<>();
        // QQ zone and QQ friends get different platform ordinals in the event, but both pass 2 to
        // the province log below.
        params.put("platform", isQzone ? RecordManager.Platform.QQZone.ordinal() : RecordManager.Platform.QQ.ordinal());
        params.put("id", fragment.newsListItem.getNews_id());
        params.put("type", RecordManager.ShareType.NEWS.ordinal());
        RecordManager.record(fragment.getWhere(), RecordManager.Action.SHARE, params);

        // QQ记录
        String username = "";
        final LoginResult loginResult =
                LoginManager.getInstance().getLoginResult();
        username = loginResult == null ? "" : loginResult.mobile;//app用户
        if (TextUtils.isEmpty(username))
            //传登录用户的ID
            username = loginResult == null ? "" : "" + loginResult.user_id;
        ProvinceRecordManager.shareLog(username, "" + fragment.newsListItem.getNews_id(), fragment.newsListItem.getNews_title(), 2, "0");
    }
}
