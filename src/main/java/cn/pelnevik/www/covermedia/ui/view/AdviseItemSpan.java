/*
 * Clickable text span inside an advise item. A tap is tracked, then reported as onItemChanged with
 * the item position and this span's own position.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class AdviseItemSpan extends ClickableSpan {
  final AdviseItemView view;
  final int position;

  AdviseItemSpan(AdviseItemView view, int position) {
    this.view = view;
    this.position = position;
  }

  @Override
  public void onClick(View widget) {
    ClickTracker.trackClick(widget);
    if(view.actionListener != null) {
      view.actionListener.onItemChanged(view.position,position);
    }
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    // super is not called, so ClickableSpan's default link colour is not applied, and the
    // underline is switched off.
    paint.setUnderlineText(false);
  }
}
