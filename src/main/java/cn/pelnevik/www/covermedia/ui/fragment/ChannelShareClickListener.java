/*
 * Click handler for the state view shown by ChannelLoadRunnable. It records the click with
 * ClickTracker, then reloads configuration through ConfigLoader, using the context of the fragment
 * reached through the holder.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.share.ConfigLoader;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ChannelShareClickListener implements View.OnClickListener {

  final ChannelLoadRunnable holder;

  ChannelShareClickListener(ChannelLoadRunnable holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.trackClick(view);
    ConfigLoader.loadConfig(holder.fragment.getContext(), true);
  }
}
