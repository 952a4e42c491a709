/*
 * Routes a tap on the submit button to setInterestToServer; ChooseInterestItemClickListener keeps
 * this button disabled while no interest is selected.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseInterestSubmitClickListener extends DebouncingOnClickListener {
    final ChooseIntrerestActivity_ViewBinding binding;
    final ChooseIntrerestActivity activity;

    ChooseInterestSubmitClickListener(ChooseIntrerestActivity_ViewBinding binding, ChooseIntrerestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setInterestToServer();
    }
}
