package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.DensityUtil;

class VideoPlayListPopupShower implements Runnable {
  final VideoPlayListActivity activity;

    VideoPlayListPopupShower(VideoPlayListActivity activity2) {
        activity = activity2;
    }

    @Override
    public void run() {
        // Skipped if the activity is finishing. Gravity 81 is Gravity.BOTTOM |
        // Gravity.CENTER_HORIZONTAL, with a 49dp offset converted to pixels.
        if (!activity.isFinishing()) {
            activity.nextTipsPopup.showAtLocation(activity.mListRV, 81, 0, (int) DensityUtil.dpToPx(49.0f, activity));
        }
    }
}
