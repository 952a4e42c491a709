/*
 * Handles the picture source dialog: item 0 calls ProfileActivity.openGalleryWithCheck, item 1
 * calls openCameraWithCheck, and any other index does nothing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.DialogInterface;

class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    final ProfileActivity activity;

    ProfileDialogClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                activity.openGalleryWithCheck();
                break;

            case 1:
                activity.openCameraWithCheck();
                break;
        }
    }
}
