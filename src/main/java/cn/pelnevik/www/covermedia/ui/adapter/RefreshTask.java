package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.login.Task;

/**
 * Asks the adapter's fragment to refresh, showing the loading view, only when a fragment is set.
 */
class RefreshTask implements Task {
  final DynamicDetailItemView owner;

  RefreshTask(DynamicDetailItemView owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (owner.adapter.fragment != null) {
      owner.adapter.fragment.refresh(true);
    }
  }
}
