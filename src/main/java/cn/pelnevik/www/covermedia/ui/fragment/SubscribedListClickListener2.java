/*
 * Click handler that records the click with ClickTracker and then opens MoreTopicActivity from the
 * subscribed-list fragment's context, so it needs the fragment to still be attached.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.activity.MoreTopicActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class SubscribedListClickListener2 implements View.OnClickListener {
  SubscribedListClickListener2(SubscribedListFragment subscribedListFragment) {
    fragment = subscribedListFragment;
  }

  final SubscribedListFragment fragment;
  @Override public void onClick(View view) {
    ClickTracker.trackClick(view);
    fragment.getContext().startActivity(new Intent(fragment.getContext(), MoreTopicActivity.class));
  }
}
