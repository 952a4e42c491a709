/*
 * Timer task that reports video playback for NewVideoActivity through
 * ProvinceRecordManager.tvPlay. The user is identified by mobile number when one is set, otherwise
 * by user_id, and by an empty string when nobody is logged in.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;

import java.util.TimerTask;

class PlayRecordTimerTask extends TimerTask {
    private final NewVideoActivity activity;

    PlayRecordTimerTask(NewVideoActivity newVideoActivity) {
        this.activity = newVideoActivity;
    }

    @Override
    public void run() {
        final LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        String userId = "";
        if(loginResult == null ) userId = "";
        else userId = loginResult.mobile;
        if (TextUtils.isEmpty(userId)) {
            // For a logged-in user with an empty mobile, user_id is turned into text, so 42
            // becomes "42".
            userId = loginResult == null ? "" : "" + loginResult.user_id;
        }
        ProvinceRecordManager.tvPlay(userId, "" + activity.videoId, activity.videoTitle, 60, 1);
    }
}
