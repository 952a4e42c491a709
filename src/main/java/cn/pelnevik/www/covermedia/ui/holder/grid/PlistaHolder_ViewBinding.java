/*
 * Binds the six view fields of a PlistaHolder and routes clicks on imageView_delete to
 * onDeleteClick. The delete view is not a holder field, so the binding keeps it in deleteView to
 * remove the listener later. unbind clears the fields, detaches the listener and can run only
 * once.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class PlistaHolder_ViewBinding implements Unbinder {
  private PlistaHolder target;

  /**
   * Used by unbind to detach the click listener, so the view no longer calls into the released
   * holder.
   */
  private View deleteView;

  public PlistaHolder_ViewBinding(final PlistaHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", BigSingleImageView.class);
    target.imageViewLive = Utils.findRequiredViewAsType(source, R.id.image_label, "field 'imageViewLive'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtSource = Utils.findRequiredViewAsType(source, R.id.textView_source, "field 'mTxtSource'", TextView.class);
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", LinearLayout.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    View view;
    view = Utils.findRequiredView(source, R.id.imageView_delete, "method 'onDeleteClick'");
    deleteView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, and the
    // captured final target lets the listener reach the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    PlistaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewLive = null;
    target.mTxtTitle = null;
    target.mTxtSource = null;
    target.itemBg = null;
    target.viewEffect = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
