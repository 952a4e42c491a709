/*
 * Click handler for CoverAssistantActivity that hides the soft keyboard. DebouncingOnClickListener
 * drops rapid repeat clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoverAssistantHideInputListener extends DebouncingOnClickListener  {
    final CoverAssistantActivity_ViewBinding binding;
    final CoverAssistantActivity activity;
    CoverAssistantHideInputListener(CoverAssistantActivity_ViewBinding binding, CoverAssistantActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.hideSoftInput();
    }
}
