/*
 * Click handler that the activity's view binding creates: a debounced tap calls
 * AddVideoTopicActivity.submit(), and ButterKnife's DebouncingOnClickListener drops rapid repeat
 * taps before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddVideoTopicClickListener extends DebouncingOnClickListener {
  final AddVideoTopicActivity activity;
  final AddVideoTopicActivity_ViewBinding binding;

    AddVideoTopicClickListener(AddVideoTopicActivity_ViewBinding binding2, AddVideoTopicActivity activity2) {
        super();
        binding = binding2;
        activity = activity2;
    }

    @Override
    public void doClick(View p) {
        activity.submit();
    }
}
