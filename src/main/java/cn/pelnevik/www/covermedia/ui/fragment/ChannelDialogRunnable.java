/*
 * Runnable that, when run, asks the shared StateViewManager to hide the empty-state view for the
 * channel fragment's context.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

class ChannelDialogRunnable implements Runnable {
  final ChannelFragment fragment;

  ChannelDialogRunnable(ChannelFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public void run() {
    StateViewManager.getInstance().hideEmptyView(fragment.getContext());
  }
}
