/*
 * Closes ScreenShotActivity as soon as SocialShareHelper calls back to report a share.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.share.SocialShareHelper;

class ShareFinishListener implements SocialShareHelper.ShareListener {
    private final ScreenShotActivity activity;

    ShareFinishListener(ScreenShotActivity screenShotActivity) {
        this.activity = screenShotActivity;
    }

    @Override
    public void share() {
        activity.finish();
    }
}
