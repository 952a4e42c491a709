/*
 * Debounced click handler that opens the terms through RegisterActivity.readTerms.
 * DebouncingOnClickListener drops taps that arrive too soon after an earlier one.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterTermsClickListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterTermsClickListener(RegisterActivity_ViewBinding binding2, RegisterActivity activity2) {
        binding = binding2;
        activity = activity2;
    }

    @Override
    public void doClick(View view) {
        activity.readTerms();
    }
}
