/*
 * Applies the results of the invite page load on the thread whose Looper this handler uses.
 * Message 1 fills the banner and the share action from activity.inviteInfo, then shows the
 * content. Message 2 shows the error view. Other codes are ignored.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.share.ShareHelper;

class InviteHandler extends Handler {
    final InviteActivity activity;

    InviteHandler(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // invite info loaded
            case 1:
                // Message 1 requires inviteInfo to be stored first; without it, nothing is shown.
                if (activity.inviteInfo == null) {
                    return;
                }
                if (!TextUtils.isEmpty(activity.inviteInfo.img_url)) {
                    ImageLoader.getInstance().clearAndLoadBitmap(activity, activity.inviteInfo.img_url, activity.mBanner);
                }

                // The share fields are read from inviteInfo at this point; InviteShareListener
                // records which platform the user picks.
                activity.shareView.setShareListener(new ShareHelper(activity, new SocialShareEntity(
                        activity.inviteInfo.share_url, activity.inviteInfo.share_pic, activity.inviteInfo.share_title,
                        activity.inviteInfo.share_content), new InviteShareListener(this)));

                activity.showContent();
                break;
            // loading failed
            case 2:
                activity.showErrorView();
                break;
        }
    }
}
