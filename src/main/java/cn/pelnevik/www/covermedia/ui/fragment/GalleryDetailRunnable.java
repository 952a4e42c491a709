/*
 * Sets up GalleryDetailFragment's toolbar from its dynamic info: either the subject name,
 * subscription state and a subscribe toggle, or a blank title with the left item hidden.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class GalleryDetailRunnable implements Runnable {
  final GalleryDetailFragment fragment;

  GalleryDetailRunnable(GalleryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Only subject type 10 with an id of 0 or more gets the subscribe toolbar; null info, a
    // negative id or any other type leaves it blank.
    if (fragment.dynamicInfo == null || fragment.dynamicInfo.sub_info == null
        || fragment.dynamicInfo.sub_info.getSubject_id() < 0 || fragment.dynamicInfo.sub_info.getSubject_type() != 10) {
      fragment.mToolBarLayout.setMyTitle("");
      fragment.mToolBarLayout.setLeftVisible(false);
    } else {
      fragment.mToolBarLayout.setMyTitle(fragment.dynamicInfo.sub_info.getSubject_name());
      fragment.onSubscriptionChanged(fragment.dynamicInfo.sub_info.isSubscribed());
      //监听主题按钮
      fragment.mToolBarLayout.setMenuItemLeftClickListener(new GalleryDetailMenuClickListener(this));
    }
  }
}
