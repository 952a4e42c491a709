package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

class TextBroadcastCloseListener implements View.OnClickListener {
    final TextBroadcastFragment fragment;

    TextBroadcastCloseListener(TextBroadcastFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View view) {
        // c_2.a receives the view before the host activity is closed.
        c_2.a(view);
        fragment.getActivity().finish();
    }
}
