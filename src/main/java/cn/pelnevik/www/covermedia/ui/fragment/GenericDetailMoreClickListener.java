/*
 * Click handler that records the click with ClickTracker before letting the GenericDetailFragment
 * handle it through clickMore.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GenericDetailMoreClickListener implements View.OnClickListener {
   final GenericDetailFragment fragment;

   GenericDetailMoreClickListener(GenericDetailFragment fragment) {
      this.fragment = fragment;
   }

   public void onClick(View view) {
      ClickTracker.track(view);
      this.fragment.clickMore();
   }
}
