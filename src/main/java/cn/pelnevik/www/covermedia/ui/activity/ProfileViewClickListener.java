/*
 * Debounced Butter Knife click listener that forwards a tap to ProfileActivity.onViewClicked(),
 * with no arguments. Repeat taps inside the library's debounce window produce one call.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileViewClickListener extends DebouncingOnClickListener {
    final ProfileActivity_ViewBinding binding;
    final ProfileActivity activity;

    ProfileViewClickListener(ProfileActivity_ViewBinding profileActivity_ViewBinding, ProfileActivity profileActivity) {
        this.binding = profileActivity_ViewBinding;
        this.activity = profileActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
