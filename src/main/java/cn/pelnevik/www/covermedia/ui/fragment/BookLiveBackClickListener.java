/*
 * Handles a back tap on the live detail screen: it records the click with ClickTracker, then
 * finishes the activity that hosts the fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class BookLiveBackClickListener implements View.OnClickListener {
    final BookLiveDetailFragment fragment;

    BookLiveBackClickListener(BookLiveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        fragment.getActivity().finish();
    }
}
