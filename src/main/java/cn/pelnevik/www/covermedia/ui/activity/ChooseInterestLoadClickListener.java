/*
 * Routes a tap on the interest chooser's reload control to getInterestFromServer, so a retry
 * re-runs the interest fetch; rapid repeat taps are dropped by the base class.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseInterestLoadClickListener extends DebouncingOnClickListener {
    final ChooseIntrerestActivity_ViewBinding binding;
    final ChooseIntrerestActivity activity;

    ChooseInterestLoadClickListener(ChooseIntrerestActivity_ViewBinding binding, ChooseIntrerestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getInterestFromServer();
    }
}
