/*
 * Binds the authorization screen's five views to its fields. Taps on the confirm button, the
 * checkbox and the protocol text go to onConfirmClick, onCheckboxClick and onProtocolClick through
 * debouncing listeners. Each clickable view is found once as a View, kept for unbind and cast to
 * its field type. unbind may run only once: it nulls the fields and removes the three listeners,
 * and a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CoverAuthorizeActivity_ViewBinding implements Unbinder {
  private CoverAuthorizeActivity target;

  /**
   * These three saved views let unbind clear the listeners after the target's fields are already
   * null.
   */
  private View viewBtnConfirm;

  private View viewImgCheckbox;

  private View viewUserProtocol;

  public CoverAuthorizeActivity_ViewBinding(final CoverAuthorizeActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtAuthor = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'mTxtAuthor'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_permission_declare, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmClick'");
    // castView checks the found view against TextView for the field, while the same object keeps
    // the click listener.
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_checkbox, "field 'mImgCheckbox' and method 'onCheckboxClick'");
    target.mImgCheckbox = Utils.castView(view, R.id.img_checkbox, "field 'mImgCheckbox'", ImageView.class);
    viewImgCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_user_protocol, "field 'mUserProtocol' and method 'onProtocolClick'");
    target.mUserProtocol = Utils.castView(view, R.id.txt_user_protocol, "field 'mUserProtocol'", TextView.class);
    viewUserProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocolClick();
      }
    });
  }

  @Override
  public void unbind() {
    CoverAuthorizeActivity target = this.target;
    // A null target marks a finished unbind, so a repeated call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtAuthor = null;
    target.mListView = null;
    target.mBtnConfirm = null;
    target.mImgCheckbox = null;
    target.mUserProtocol = null;

    // The listeners are removed last, using the saved views rather than the target's fields.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewImgCheckbox.setOnClickListener(null);
    viewImgCheckbox = null;
    viewUserProtocol.setOnClickListener(null);
    viewUserProtocol = null;
  }
}
