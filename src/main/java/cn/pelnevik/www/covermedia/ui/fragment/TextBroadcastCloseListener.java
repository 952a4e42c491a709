package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class TextBroadcastCloseListener implements View.OnClickListener {
    final TextBroadcastFragment fragment;

    TextBroadcastCloseListener(TextBroadcastFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View view) {
        // ClickTracker.trackClick receives the view before the host activity is closed.
        ClickTracker.trackClick(view);
        fragment.getActivity().finish();
    }
}
