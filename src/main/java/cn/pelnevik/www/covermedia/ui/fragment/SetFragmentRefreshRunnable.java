/*
 * When run, updates the settings fragment's user info and then opens the feedback page, in that
 * order.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class SetFragmentRefreshRunnable implements Runnable {

  final SetFragment fragment;

  SetFragmentRefreshRunnable(SetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.updateUserInfo();
    fragment.openFeedbackPage();
  }
}
