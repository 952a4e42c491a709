/*
 * Forwards a debounced click from a NewsAdviseRankActivity bound view to onRuleClick, so several
 * quick taps reach the activity only once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RuleClickListener extends DebouncingOnClickListener {
    final NewsAdviseRankActivity_ViewBinding binding;
    final NewsAdviseRankActivity activity;

    RuleClickListener(NewsAdviseRankActivity_ViewBinding binding, NewsAdviseRankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRuleClick();
    }
}
