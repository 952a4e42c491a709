/*
 * Routes a tap on the interest chooser's back control to the activity's back method; the
 * debouncing base class drops rapid repeat taps before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseInterestBackClickListener extends DebouncingOnClickListener {
    final ChooseIntrerestActivity_ViewBinding binding;
    final ChooseIntrerestActivity activity;

    ChooseInterestBackClickListener(ChooseIntrerestActivity_ViewBinding binding, ChooseIntrerestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
