/*
 * Debounced Butter Knife click listener that forwards a tap to ProfileActivity.modifyPassword().
 * The same method runs whichever view triggered it, and repeat taps inside the debounce window are
 * dropped.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfilePasswordClickListener extends DebouncingOnClickListener {
    final ProfileActivity_ViewBinding binding;
    final ProfileActivity activity;

    ProfilePasswordClickListener(ProfileActivity_ViewBinding profileActivity_ViewBinding, ProfileActivity profileActivity) {
        this.binding = profileActivity_ViewBinding;
        this.activity = profileActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.modifyPassword();
    }
}
