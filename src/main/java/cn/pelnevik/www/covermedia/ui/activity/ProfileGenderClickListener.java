/*
 * Debounced click listener from the profile view binding that calls ProfileActivity.setGender, so
 * rapid repeat taps trigger it only once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileGenderClickListener extends DebouncingOnClickListener {
    final ProfileActivity_ViewBinding binding;
    final ProfileActivity activity;

    ProfileGenderClickListener(ProfileActivity_ViewBinding binding, ProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.setGender();
    }
}
