package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

/**
 * Closes the activity on click, after handing the view to c_2.a.
 */
class ConstellationCloseListener implements android.view.View.OnClickListener {
    final ConstellationDetailActivity activity;

    ConstellationCloseListener(ConstellationDetailActivity constellationdetailactivity) {
        activity = constellationdetailactivity;
    }

    @Override
    public void onClick(View view) {
        c_2.a(view);
        activity.finish();
    }
}
