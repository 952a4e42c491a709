/*
 * Runnable that sets the channel adapter's enabled flag to false when run. It is the counterpart
 * of ChannelAdapterSetRunnable.
 */
package cn.pelnevik.www.covermedia.ui.view;

class ChannelAdapterResetRunnable implements Runnable {
  final ChannelRecyclerAdapter adapter;

  ChannelAdapterResetRunnable(ChannelRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void run() {
    adapter.enabled=false;
  }
}
