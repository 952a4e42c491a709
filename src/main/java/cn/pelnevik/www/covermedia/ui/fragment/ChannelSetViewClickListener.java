/*
 * Click listener created by ChannelFragment_ViewBinding that calls the fragment's setChannel for
 * each click passing DebouncingOnClickListener's repeat filter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChannelSetViewClickListener extends DebouncingOnClickListener {
   final ChannelFragment_ViewBinding binding;
   final ChannelFragment fragment;

   ChannelSetViewClickListener(ChannelFragment_ViewBinding binding, ChannelFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   public void doClick(View view) {
      this.fragment.setChannel();
   }
}
