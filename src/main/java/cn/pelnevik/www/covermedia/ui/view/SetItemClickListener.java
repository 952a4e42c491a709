/*
 * Tracks a tap on a MySetItemView, then calls the view's itemClickListener if one is set.
 * Otherwise only the tracking happens.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class SetItemClickListener implements View.OnClickListener {
  final MySetItemView view;

  SetItemClickListener(MySetItemView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    if(view.itemClickListener!=null){
      view.itemClickListener.onItemClick();
    }
  }
}
