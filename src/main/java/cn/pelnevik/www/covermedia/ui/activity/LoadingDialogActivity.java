package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

/**
 * Hides the StateViewManager loading view only while progressShown is true, then resets the flag
 * so repeated calls do nothing; hideLoading delegates to it.
 */
public class LoadingDialogActivity extends BaseActivity {
  private boolean progressShown = false;

  public void hideLoadingIfShown() {
    if (progressShown) {
      StateViewManager.getInstance().hideLoadingView(this);
      progressShown = false;
    }
  }

  public void hideLoading() {
    hideLoadingIfShown();
  }
}
