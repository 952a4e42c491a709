package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler holding ScoreActivity and its view binding. doClick calls goSignRecord,
 * and DebouncingOnClickListener filters out rapid repeat clicks before it runs.
 */
class ScoreSignRecordClickListener extends DebouncingOnClickListener {
    final ScoreActivity_ViewBinding binding;

    final ScoreActivity activity;

    ScoreSignRecordClickListener(ScoreActivity_ViewBinding binding, ScoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.goSignRecord();
    }
}
