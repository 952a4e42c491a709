/*
 * Reloads the detail screen unless its activity is finishing. It shows loading, rebuilds the UI,
 * refreshes the detail items and gives the fragment's newsDetail back to the activity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class GenericDetailRefreshTask implements Runnable {
   final GenericDetailFragment fragment;

   GenericDetailRefreshTask(GenericDetailFragment fragment) {
      this.fragment = fragment;
   }

   public void run() {
      if (!this.fragment.activity.isFinishing()) {
         this.fragment.showLoading();
         this.fragment.loadUi();
         this.fragment.updateDetailItems();
         BaseNewsDetailFragment detailFragment = this.fragment;
         // The activity and newsDetail fields are reached through the BaseNewsDetailFragment type.
         detailFragment.activity.setNewsDetail(detailFragment.newsDetail);
      }

   }
}
