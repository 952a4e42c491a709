/*
 * Toggles the favourite state of the news shown in a NewsDetailActivity and reports the change.
 * run flips dynamicInfo.is_collect first, so the collector call, the runnable posted to the
 * comment bar and both RecordManager events see the new value. A home-page event is added only
 * when the current channel id is 0. A province record keyed by the user's account is also sent.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.interaction.NewsCollector;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import java.util.HashMap;

class CollectNewsTask implements Task {
    final NewsDetailActivity activity;

    CollectNewsTask(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Flipping before anything else means every later step reads the toggled state, e.g. false
        // becomes true and the calls below treat the item as now collected.
        activity.dynamicInfo.is_collect = !activity.dynamicInfo.is_collect;
        NewsCollector.collectNews(activity.newsDetail, activity.dynamicInfo.is_collect, activity.newsItem);
        // The UI update is posted to the comment bar, so it runs on the UI thread after this
        // method rather than inline.
        activity.mCommentBar.post(new NewsDetailCollectRunnable(this));


        HashMap<String, Object> localHashMap1 = new HashMap<>();
        localHashMap1.put("newsId", activity.newsDetail.news_id);
        localHashMap1.put("on", activity.dynamicInfo.is_collect);
        RecordManager.record(activity.getWhere(), RecordManager.Action.FAVOR_NEWS, localHashMap1);

        // Only for channel id 0 is a second event recorded under the home page, with the channel's
        // current value and collect or cancel chosen from the new state.
        if (ChannelStateHolder.getInstance().getCurrentChannelId() == 0) {
            HashMap<String, Object> localHashMap = new HashMap<>();
            localHashMap.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
            localHashMap.put("newsId", activity.newsDetail != null ? activity.newsDetail.news_id : 0L);
            RecordManager.record(RecordManager.Where.PAGE_HOME, activity.dynamicInfo.is_collect ? RecordManager.Action.DETAIL_COLLECT : RecordManager.Action.DETAIL_COLLECT_CANCEL, localHashMap);
        }

        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        // The account is the mobile number, falling back to the user id as text when the number is
        // empty, and "" without a login result; e.g. mobile "" and user_id 42 give "42".
        String account = loginResult == null ? "" : loginResult.mobile;
        if (TextUtils.isEmpty(account))
            account = loginResult == null ? "" : loginResult.user_id + "";
        // Sends the news id and title as strings, a fixed "0" and the current praise flag.
        ProvinceRecordManager.newsInfoCollect(account, activity.newsDetail.news_id + "", activity.newsDetail.news_title, "0", activity.dynamicInfo.is_praise);
    }
}
