/*
 * On a long press, shows pic1's delete control only when pic1 carries a tag, and always consumes
 * the event by returning true.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

class PicLongClickListener implements View.OnLongClickListener {
  
  final FeedbackActivity activity;


  PicLongClickListener(FeedbackActivity feedbackActivity) {
    this.activity = feedbackActivity;
  }

  public boolean onLongClick(View view) {
    if (this.activity.pic1.getTag() != null)

      this.activity.pic1Del.setVisibility(View.VISIBLE);
    return true;
  }
}
