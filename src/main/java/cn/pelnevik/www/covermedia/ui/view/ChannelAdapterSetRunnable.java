/*
 * Runnable that sets the channel adapter's enabled flag to true when run. It is the counterpart of
 * ChannelAdapterResetRunnable.
 */
package cn.pelnevik.www.covermedia.ui.view;

class ChannelAdapterSetRunnable implements Runnable {
  final ChannelRecyclerAdapter adapter;

  ChannelAdapterSetRunnable(ChannelRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void run() {
    adapter.enabled=true;
  }
}
