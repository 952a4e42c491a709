/*
 * Handles the video set toolbar's back click. It records the click, then hands the event to the
 * fragment's callback, or closes the host activity when there is no callback.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CoverVideoSetBackListener implements View.OnClickListener {

    public CoverVideoSetBackListener(CoverVideoSetFragment fragment) {
        this.fragment = fragment;
    }

    final CoverVideoSetFragment fragment;

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The callback takes priority; finish is used only when it is null and the fragment is
        // still attached.
        if (this.fragment.videoSetListener != null) {
            this.fragment.videoSetListener.onBack();
        } else {
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().finish();
            }
        }
    }
}
