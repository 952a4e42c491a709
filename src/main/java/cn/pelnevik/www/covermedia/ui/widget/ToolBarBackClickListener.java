/*
 * Back-button handler for CoverToolBarLayout that tracks the click and then finishes the context
 * if it is a BaseActivity.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ToolBarBackClickListener implements View.OnClickListener {

  final CoverToolBarLayout toolBarLayout;

  final Context context;

  ToolBarBackClickListener(CoverToolBarLayout target, Context context) {
    toolBarLayout = target;
     this.context = context;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.trackViewClick(view);
    // Only a BaseActivity context is finished; with any other context, such as a wrapper around an
    // activity, the click is tracked and nothing else happens.
    if(context instanceof BaseActivity){
      ((BaseActivity) context).finish();
    }
  }
}
