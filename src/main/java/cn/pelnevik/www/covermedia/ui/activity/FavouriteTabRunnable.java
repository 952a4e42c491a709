/*
 * Switches the favourites pager to page 0 and marks tab 0 as selected through updateTabState.
 */
package cn.pelnevik.www.covermedia.ui.activity;

class FavouriteTabRunnable implements Runnable {
  private final NewsFavouriteActivity activity;

  FavouriteTabRunnable(NewsFavouriteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.mViewPager.setCurrentItem(0);
    activity.updateTabState(0, true);
  }
}
