/*
 * Debounced click handler created by ProfileActivity's view binding; each accepted click calls the
 * activity's setAge, and rapid repeat taps are filtered by the base class.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileAgeClickListener extends DebouncingOnClickListener {
    final ProfileActivity_ViewBinding binding;
    final ProfileActivity activity;

    ProfileAgeClickListener(ProfileActivity_ViewBinding binding, ProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.setAge();
    }
}
