/*
 * Sends a debounced tap to ProfileActivity.setPhone(); the ButterKnife base class ignores repeat
 * taps until its posted re-enable runs on the main thread.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileSetPhoneClickListener extends DebouncingOnClickListener {
    ProfileSetPhoneClickListener(ProfileActivity_ViewBinding binding, ProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setPhone();
    }

    final ProfileActivity_ViewBinding binding;
    final ProfileActivity activity;
}
