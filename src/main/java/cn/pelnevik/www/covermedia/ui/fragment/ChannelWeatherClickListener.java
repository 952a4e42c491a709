/*
 * Click listener created by ChannelFragment_ViewBinding that calls the fragment's
 * gotoWeatherDetail for each click passing DebouncingOnClickListener's repeat filter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChannelWeatherClickListener extends DebouncingOnClickListener {
   final ChannelFragment_ViewBinding binding;
   final ChannelFragment fragment;

   ChannelWeatherClickListener(ChannelFragment_ViewBinding binding, ChannelFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   public void doClick(View view) {
      this.fragment.gotoWeatherDetail();
   }
}
