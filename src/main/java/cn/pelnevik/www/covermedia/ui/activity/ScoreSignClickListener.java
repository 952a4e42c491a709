package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for ScoreActivity's sign action. doClick calls sign on the activity, and
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
class ScoreSignClickListener extends DebouncingOnClickListener {
    final ScoreActivity_ViewBinding binding;

    final ScoreActivity activity;

    ScoreSignClickListener(ScoreActivity_ViewBinding binding, ScoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.sign();
    }
}
