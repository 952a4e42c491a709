/*
 * Attaches a BackClickListener to the dialog's layout_bg view and detaches it on unbind. The
 * binding assigns no dialog fields and keeps the view itself so unbind can reach it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class DynamicPraiseDialog_ViewBinding implements Unbinder {
  private DynamicPraiseDialog target;

  private View backgroundView;

  public DynamicPraiseDialog_ViewBinding(final DynamicPraiseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_bg, "method 'onBackClick'");
    backgroundView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
