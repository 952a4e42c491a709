/*
 * Each run reports one ProvinceRecordManager.livePlay record for the fragment's news: the user
 * key, the news id and title, the seconds played since fragment.startTimeMillis, and the current
 * time in milliseconds as text.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;

import java.util.TimerTask;

/**
 * Written from its caller (TextBroadcastFragment.prepare): reports the live play so far through
 * ProvinceRecordManager, with the same values TextBroadcastFragment.onDestroyView sends at the end.
 */
class LivePlayTimerTask extends TimerTask {
    private final TextBroadcastFragment fragment;

    LivePlayTimerTask(TextBroadcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        // The user key is the mobile number; with no login result it is "".
        String mobile = loginResult == null ? "" : loginResult.getMobile();
        if (TextUtils.isEmpty(mobile)) {
            // An empty mobile falls back to the user id as text, so a logged-in user without a
            // mobile still gets a key.
            mobile = loginResult == null ? "" : loginResult.getUser_id() + "";
        }
        long nowMillis = System.currentTimeMillis();
        // Whole seconds, truncated: a start 90,500 ms ago gives 90.
        int playTime = (int) ((nowMillis - fragment.startTimeMillis) / 1000);
        ProvinceRecordManager.livePlay(mobile, fragment.newsListItem.getNews_id() + "", fragment.newsListItem.getNews_title(), 60, 1, playTime, nowMillis + "");
    }
}
