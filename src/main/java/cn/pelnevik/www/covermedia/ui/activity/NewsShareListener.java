/*
 * Logs share actions from the news detail screen along two paths. The QQ, WeChat, timeline and
 * Weibo callbacks first build a params map from the activity's newsItem for RecordManager.record.
 * They then derive a user key from LoginManager's LoginResult and pass the newsDetail id and title
 * to ProvinceRecordManager.shareLog with a number per platform. The DingTalk and cancel callbacks
 * skip RecordManager and only call shareLog. A null newsItem stops a method before any logging,
 * while a null newsDetail stops only the shareLog call.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

class NewsShareListener implements ShareListener {
    final NewsDetailActivity activity;

    NewsShareListener(NewsDetailActivity newsDetailActivity) {
        this.activity = newsDetailActivity;
    }

    /**
     * Builds the key from the mobile number and falls back to user_id; with no login the key stays
     * empty. Example: mobile null and user_id 42 give "42".
     */
    @Override
    public void shareDingTalk() {
        String userKey;
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        if(loginResult == null) {
            userKey = "";
        }
        else {
            userKey = loginResult.mobile;
        }

        // fall back to the user id when no mobile number is bound
        if(TextUtils.isEmpty(userKey)) {
            if(loginResult == null) {
                userKey = "";
            }
            else {
                userKey = loginResult.user_id + "";
            }
        }

        // Checked after the key is built; without newsDetail nothing is logged, since the id and
        // title come from it.
        if(this.activity.newsDetail == null) return;
        String newsId = this.activity.newsDetail.news_id + "";
        String newsTitle = this.activity.newsDetail.news_title;
        // DingTalk passes 3 as the platform number; every shareLog call in this class passes "0"
        // as the last argument.
        ProvinceRecordManager.shareLog(userKey, newsId, newsTitle, 3, "0");
    }

    /**
     * Repeats the DingTalk key derivation and the same shareLog call, number 3 included, so a
     * cancel is logged exactly like a DingTalk share.
     */
    @Override
    public void onCancel() {
        String userKey;
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        if(loginResult == null) {
            userKey = "";
        }
        else {
            userKey = loginResult.mobile;
        }

        if(TextUtils.isEmpty(userKey)) {
            if(loginResult == null) {
                userKey = "";
            }
            else {
                userKey = loginResult.user_id + "";
            }
        }

        if(this.activity.newsDetail == null) return;
        String newsId = this.activity.newsDetail.news_id + "";
        String newsTitle = this.activity.newsDetail.news_title;
        ProvinceRecordManager.shareLog(userKey, newsId, newsTitle, 3, "0");
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void shareQQ(boolean toQzone) {
        // Stays null on the flag 10001 branch, so RecordManager.record then gets no location.
        RecordManager.Where where = null;
        // Without newsItem neither RecordManager nor shareLog is called, even when newsDetail is
        // set.
        if(this.activity.newsItem == null) {
            return;
        }

        HashMap params = new HashMap();
        RecordManager.Platform platform = toQzone ? RecordManager.Platform.QQZone : RecordManager.Platform.QQ;
        // The enum ordinal is the logged value, so reordering RecordManager.Platform changes what
        // gets recorded; toQzone picks QQZone over QQ.
        params.put("platform", Integer.valueOf(platform.ordinal()));
        // Items with flag 10001 are recorded as type 9 with no id; every other item gets its news
        // id, the NEWS ordinal as type and the activity's location from getWhere.
        if(this.activity.newsItem.getFlag() == 10001) {
            params.put("type", Integer.valueOf(9));
        }
        else {
            params.put("id", this.activity.newsItem.getNews_id());
            params.put("type", Integer.valueOf(RecordManager.ShareType.NEWS.ordinal()));
            where = this.activity.getWhere();
        }

        RecordManager.record(where, RecordManager.Action.SHARE, params);
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        // Here the key is the mobile alone, with none of the user_id fallback used by the other
        // methods; it is empty when nobody is logged in.
        String userKey = loginResult == null ? "" : loginResult.mobile;
        if(this.activity.newsDetail == null) return;
        String newsId = this.activity.newsDetail.news_id + "";
        String newsTitle = this.activity.newsDetail.news_title;
        // QQ and QQ zone shares both pass 2.
        ProvinceRecordManager.shareLog(userKey, newsId, newsTitle, 2, "0");
    }

    @Override
    public void shareWeChatTimeline() {
        RecordManager.Where where = null;
        if(this.activity.newsItem == null) {
            return;
        }

        HashMap params = new HashMap();
        // Records the PYQ platform; otherwise the flow matches shareQQ except for the key fallback
        // below.
        RecordManager.Platform platform = RecordManager.Platform.PYQ;
        params.put("platform", Integer.valueOf(platform.ordinal()));
        if(this.activity.newsItem.getFlag() == 10001) {
            params.put("type", Integer.valueOf(9));
        }
        else {
            params.put("id", this.activity.newsItem.getNews_id());
            params.put("type", Integer.valueOf(RecordManager.ShareType.NEWS.ordinal()));
            where = this.activity.getWhere();
        }

        RecordManager.record(where, RecordManager.Action.SHARE, params);
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        String userKey = loginResult == null ? "" : loginResult.mobile;
        // Same user_id fallback as in shareDingTalk, written with ternaries.
        if(TextUtils.isEmpty(userKey)) {
            userKey = loginResult == null ? "" : loginResult.user_id + "";
        }

        if(this.activity.newsDetail == null) return;
        String newsId = this.activity.newsDetail.news_id + "";
        String newsTitle = this.activity.newsDetail.news_title;
        // Passes 0, the same number as shareWeChat, so the two shares differ only in the platform
        // sent to RecordManager.
        ProvinceRecordManager.shareLog(userKey, newsId, newsTitle, 0, "0");
    }

    @Override
    public void shareWeibo() {
        RecordManager.Where where = null;
        if(this.activity.newsItem == null) {
            return;
        }

        HashMap params = new HashMap();
        RecordManager.Platform platform = RecordManager.Platform.WeiBo;
        params.put("platform", Integer.valueOf(platform.ordinal()));
        if(this.activity.newsItem.getFlag() == 10001) {
            params.put("type", Integer.valueOf(9));
        }
        else {
            params.put("id", this.activity.newsItem.getNews_id());
            params.put("type", Integer.valueOf(RecordManager.ShareType.NEWS.ordinal()));
            where = this.activity.getWhere();
        }

        RecordManager.record(where, RecordManager.Action.SHARE, params);
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        String userKey = loginResult == null ? "" : loginResult.mobile;
        if(TextUtils.isEmpty(userKey)) {
            userKey = loginResult == null ? "" : loginResult.user_id + "";
        }

        if(this.activity.newsDetail == null) return;
        String newsId = this.activity.newsDetail.news_id + "";
        String newsTitle = this.activity.newsDetail.news_title;
        // Weibo passes 1.
        ProvinceRecordManager.shareLog(userKey, newsId, newsTitle, 1, "0");
    }

    /**
     * Same flow as shareWeChatTimeline, with the WeiXin platform.
     */
    @Override
    public void shareWeChat() {
        RecordManager.Where where = null;
        if(this.activity.newsItem == null) {
            return;
        }

        HashMap params = new HashMap();
        RecordManager.Platform platform = RecordManager.Platform.WeiXin;
        params.put("platform", Integer.valueOf(platform.ordinal()));
        if(this.activity.newsItem.getFlag() == 10001) {
            params.put("type", Integer.valueOf(9));
        }
        else {
            params.put("id", this.activity.newsItem.getNews_id());
            params.put("type", Integer.valueOf(RecordManager.ShareType.NEWS.ordinal()));
            where = this.activity.getWhere();
        }

        RecordManager.record(where, RecordManager.Action.SHARE, params);
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        String userKey = loginResult == null ? "" : loginResult.mobile;
        if(TextUtils.isEmpty(userKey)) {
            userKey = loginResult == null ? "" : loginResult.user_id + "";
        }

        if(this.activity.newsDetail == null) return;
        String newsId = this.activity.newsDetail.news_id + "";
        String newsTitle = this.activity.newsDetail.news_title;
        ProvinceRecordManager.shareLog(userKey, newsId, newsTitle, 0, "0");
    }

    @Override
    public SocialShareEntity getShareEntity() {
        // The share content comes from the activity's getShareEntity.
        return this.activity.getShareEntity();
    }
}
