/*
 * Binds TrendIssueFragment's presenter to the RecyclerView inside its list wrapper;
 * postRefreshDelayed schedules this through TaskExecutor.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class TrendPostRunnable implements Runnable {
  final TrendIssueFragment fragment;

  TrendPostRunnable(TrendIssueFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.presenter.onListBind(fragment.mRecylerView.getRecyclerView());
  }
}
