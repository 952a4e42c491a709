/*
 * Records the click with ClickTracker, then sends it to the video play list's normal back
 * handling.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class VideoPlayListBackClickListener implements View.OnClickListener {
	final VideoPlayListActivity activity;

	VideoPlayListBackClickListener(VideoPlayListActivity listActivity) {
		activity = listActivity;
	}

	@Override
	public void onClick(View view) {
        ClickTracker.trackClick(view);
		this.activity.onBackPressed();
	}
}
