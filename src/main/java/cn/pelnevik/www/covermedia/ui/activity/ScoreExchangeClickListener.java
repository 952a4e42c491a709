/*
 * Routes a tap on the exchange control to ScoreActivity.exchange; the debouncing base class drops
 * rapid repeat taps before doClick.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreExchangeClickListener extends DebouncingOnClickListener {
    final ScoreActivity_ViewBinding binding;
    final ScoreActivity activity;

    ScoreExchangeClickListener(ScoreActivity_ViewBinding binding, ScoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.exchange();
    }
}
