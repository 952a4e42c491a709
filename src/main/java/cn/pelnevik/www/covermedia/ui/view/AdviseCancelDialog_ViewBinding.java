/*
 * Wires the dialog's three text views and its two click handlers, then tears both down in unbind.
 * The cancel and confirm views are each found once, cast into their field, kept in a private
 * reference and given a listener built from this binding and the dialog; unbind uses those
 * references to detach the listeners.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AdviseCancelDialog_ViewBinding implements Unbinder {
  private AdviseCancelDialog target;

  private View viewCancel;

  private View viewConfirm;

  public AdviseCancelDialog_ViewBinding(final AdviseCancelDialog target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler method, since one missing view would break
    // both.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancelTextView' and method 'onNegativeClick'");
    target.cancelTextView = Utils.castView(view, R.id.tv_cancel, "field 'cancelTextView'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new AdviseCancelNegativeClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'confirmTextView' and method 'onPositiveClick'");
    target.confirmTextView = Utils.castView(view, R.id.tv_confirm, "field 'confirmTextView'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new AdviseCancelPositiveClickListener(this, target));

    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AdviseCancelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTextView = null;
    target.confirmTextView = null;
    target.contentTextView = null;

    // Detaching through the saved views stops further clicks from reaching the dialog after
    // unbind.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
