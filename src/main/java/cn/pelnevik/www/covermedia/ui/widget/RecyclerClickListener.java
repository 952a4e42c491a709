/*
 * Click handler that records the click with ClickTracker and then triggers the CoverRecyclerView's
 * refresh listener, if one is set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class RecyclerClickListener implements View.OnClickListener {

  final CoverRecyclerView recyclerView;

  RecyclerClickListener(CoverRecyclerView target) {
    recyclerView = target;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.trackViewClick(view);
    // When no listener is set, the click is only tracked.
    if (recyclerView.refreshListener != null) {
      recyclerView.refreshListener.onRefresh();
    }
  }
}
