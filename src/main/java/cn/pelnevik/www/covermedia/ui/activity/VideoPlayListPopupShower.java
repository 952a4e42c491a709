package cn.pelnevik.www.covermedia.ui.activity;

import android.view.Gravity;

import cn.pelnevik.www.covermedia.util.DensityUtil;

class VideoPlayListPopupShower implements Runnable {
  final VideoPlayListActivity activity;

    VideoPlayListPopupShower(VideoPlayListActivity activity2) {
        activity = activity2;
    }

    @Override
    public void run() {
        // Skipped if the activity is finishing. The 49dp offset is converted to pixels.
        if (!activity.isFinishing()) {
            activity.nextTipsPopup.showAtLocation(activity.mListRV, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) DensityUtil.dpToPx(49.0f, activity));
        }
    }
}
