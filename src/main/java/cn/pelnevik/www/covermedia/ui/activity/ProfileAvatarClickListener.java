/*
 * Click handler that the profile view binding creates: a debounced tap calls
 * ProfileActivity.setAvatar(), and ButterKnife's DebouncingOnClickListener drops rapid repeat
 * taps.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileAvatarClickListener extends DebouncingOnClickListener {
  final ProfileActivity activity;
  final ProfileActivity_ViewBinding binding;

    ProfileAvatarClickListener(ProfileActivity_ViewBinding binding2, ProfileActivity activity2) {
        super();
        binding = binding2;
        activity = activity2;
    }

    @Override
    public void doClick(View p) {
        activity.setAvatar();
    }
}
