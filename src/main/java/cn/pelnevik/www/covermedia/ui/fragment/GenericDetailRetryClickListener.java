/*
 * Click handler that records the click with ClickTracker and then switches the fragment's
 * subscription through toggleSubscribe.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GenericDetailRetryClickListener implements View.OnClickListener {
   final GenericDetailFragment fragment;

   GenericDetailRetryClickListener(GenericDetailFragment fragment) {
      this.fragment = fragment;
   }

   public void onClick(View view) {
      ClickTracker.track(view);
      this.fragment.toggleSubscribe();
   }
}
