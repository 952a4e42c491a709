/*
 * When run, shows the no-network or empty state view for the channel fragment. Its click action is
 * a ChannelShareClickListener, which reloads configuration.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

class ChannelLoadRunnable implements Runnable {
  final ChannelFragment fragment;

  ChannelLoadRunnable(ChannelFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public void run() {
    StateViewManager.getInstance().showNoNetworkOrEmpty(
        fragment.getContext(), new ChannelShareClickListener(this));
  }
}
