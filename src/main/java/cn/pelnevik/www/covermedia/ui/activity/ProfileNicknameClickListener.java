package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener created with ProfileActivity's view binding; each click that
 * DebouncingOnClickListener lets through calls the activity's setNickname.
 */
class ProfileNicknameClickListener extends DebouncingOnClickListener {
  final ProfileActivity_ViewBinding binding;

  final ProfileActivity activity;
  ProfileNicknameClickListener(ProfileActivity_ViewBinding profileActivity_viewBinding, ProfileActivity profileActivity) {
    this.binding = profileActivity_viewBinding;
    this.activity = profileActivity;
  }

  @Override
  public void doClick(View view) {
    activity.setNickname();
  }
}
