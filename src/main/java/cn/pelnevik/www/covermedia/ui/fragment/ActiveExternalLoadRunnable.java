/*
 * Loads newsDetail.external_url into the fragment's web view; ActiveExternalCheckRunnable checks
 * that this URL is non-empty before posting this runnable to the UI thread.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class ActiveExternalLoadRunnable implements Runnable {
  final ActiveExternalCheckRunnable loader;

  ActiveExternalLoadRunnable(ActiveExternalCheckRunnable loader) {
    this.loader = loader;
  }

  @Override
  public void run() {
    loader.fragment.mSafeWebView.loadUrl(loader.fragment.newsDetail.external_url);
  }
}
