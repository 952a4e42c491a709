/*
 * Opens the share menu for the audio subject page when the share control is tapped. Each tap is
 * tracked first. The activity is then asked for its share data, and the activity's share menu
 * dialog is set up with a new ShareHelper built from that data and the activity's shareListener.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

class AudioSubjectShareClickListener implements View.OnClickListener{
    final AudioSubjectActivity activity;

    AudioSubjectShareClickListener(AudioSubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        ClickTracker.trackClick(view);
        // getShareEntity supplies the share data; when it returns null, a toast is shown and the
        // menu never opens.
        SocialShareEntity shareEntity = activity.getShareEntity();
        if (shareEntity == null) {
            ToastDialogHelper.showResToast(activity, R.string.share_info_not_exist);
            return;
        }
        // A new ShareHelper is built on every tap, so the menu always shares the entity read just
        // now.
        activity.shareMenuDialog.setShareListener(new ShareHelper(activity, shareEntity, activity.shareListener));
        activity.shareMenuDialog.setShowExtraItems(true);
        activity.shareMenuDialog.show();
    }
}
