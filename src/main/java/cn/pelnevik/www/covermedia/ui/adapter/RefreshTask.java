package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.login.Task;

/**
 * Asks the adapter's listener to refresh, passing true, only when a listener is set.
 */
class RefreshTask implements Task {
  final DynamicDetailItemView owner;

  RefreshTask(DynamicDetailItemView owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (owner.adapter.listener != null) {
      owner.adapter.listener.onRefresh(true);
    }
  }
}
