/*
 * Task that opens the profile screen for a logged-in user whose profile is incomplete; logged-out
 * users are left alone.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;

class ProfileCompleteCheck implements Task {

    final SetFragment fragment;


    ProfileCompleteCheck(SetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if(!LoginManager.getInstance().isLoggedIn())
            return;
        LoginResult result = LoginManager.getInstance().getLoginResult();
        // Any single gap triggers it: a user with avatar, nickname, gender and mobile set but age
        // 0 still gets the profile screen.
        if(TextUtils.isEmpty(result.getAvatar()) || TextUtils.isEmpty(result.getNickname()) || TextUtils.isEmpty(result.getGender())
                || result.getAge() == 0 || TextUtils.isEmpty(result.getMobile())) {
            fragment.openProfile();
        }
    }
}
