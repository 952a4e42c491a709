package common.phone.action;

import android.app.Activity;
import android.content.Intent;

import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;

/**
 * Stand-in for a class missing from the tree. Its one caller, the score mall item of the mine
 * tab (SetFragment.dialUserMobile, reached from ScoreMallClickListener after login), passes the
 * user's mobile. Here it opens the app's own credits mall page, as ScoreActivity.exchange does
 * (WebViewActivity with "from" 10005); that page identifies the user by the login token in its
 * URL, so the mobile is not needed for it.
 */
public class PhoneActionHandler {

    public static void open(Activity activity, String mobile) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("from", 10005);
        activity.startActivity(intent);
    }
}
