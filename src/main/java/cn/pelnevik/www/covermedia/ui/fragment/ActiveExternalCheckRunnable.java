/*
 * Decides whether the fragment's web view should load the news detail's external URL and, if so,
 * hands the load to ActiveExternalLoadRunnable on the UI thread.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.util.LogUtil;

class ActiveExternalCheckRunnable implements Runnable {
  final ActiveExternalFragment fragment;

  ActiveExternalCheckRunnable(ActiveExternalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    LogUtil.logError("id" + fragment.newsListItem.getNews_id());
    // Nothing is loaded once the activity is finishing, so a closing screen never starts a page
    // load.
    if(!fragment.activity.isFinishing()){
      if (fragment.newsDetail != null && !TextUtils.isEmpty(fragment.newsDetail.external_url)) {
        fragment.activity.runOnUiThread(new ActiveExternalLoadRunnable(this));
      }
    }
  }
}
