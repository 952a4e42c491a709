/*
 * Turns the dialog choice into a gender code: item 0 sends "1" and item 1 sends "0" to
 * UserInfoUpdater.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.DialogInterface;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.interaction.UserInfoUpdater;

class GenderDialogClickListener implements DialogInterface.OnClickListener {
    final ProfileActivity activity;

    GenderDialogClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // The comparison avoids a redundant request; for example, a user whose stored gender
            // is already "1" who picks item 0 sends nothing. Any other index is ignored.
            if (!"1".equals(LoginManager.getInstance().getLoginResult().getGender())) {
                UserInfoUpdater.updateGender(activity, "1");
            }
        } else if (which == 1) {
            if (!"0".equals(LoginManager.getInstance().getLoginResult().gender)) {
                UserInfoUpdater.updateGender(activity, "0");
            }
        }
    }
}
