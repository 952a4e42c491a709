/*
 * Click handler that records the click with ClickTracker, then passes the context, 0L and the
 * account id from the fragment's dynamicInfo.sub_info to FollowManager.noop.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;
import cn.pelnevik.www.covermedia.interaction.FollowManager;

class GenericDetailAccountClickListener implements View.OnClickListener {
   final GenericDetailFragment fragment;

   GenericDetailAccountClickListener(GenericDetailFragment fragment) {
      this.fragment = fragment;
   }

   public void onClick(View view) {
      ClickTracker.track(view);
      // dynamicInfo and its sub_info must be non-null when the click arrives.
      FollowManager.noop(this.fragment.getContext(), 0L, this.fragment.dynamicInfo.sub_info.getAccount_id());
   }
}
