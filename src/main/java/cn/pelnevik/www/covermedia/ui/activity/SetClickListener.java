/*
 * Clear-cache click handler for SetActivity. It records the click, shows the pw_loading view when
 * present, and hands a ClearCacheTask to the shared TaskExecutor to delete cached files.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.share.TaskExecutor;
import com.sobey.tmkit.dev.track2.ClickTracker;

class SetClickListener implements View.OnClickListener {
  final SetActivity activity;

  SetClickListener(SetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.track(view);
    View loadingView = activity.pw_loading;
    if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
    TaskExecutor.getInstance().execute(new ClearCacheTask(this));
  }
}
