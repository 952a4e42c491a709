/*
 * Binding that looks up SignRecordActivity's record list and back button in the source view, and
 * wires a debounced click on the back button to goBack. unbind reverses this by clearing the
 * target's view fields and detaching the listener. unbind can run only once per binding, because
 * it nulls the stored target.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class SignRecordActivity_ViewBinding implements Unbinder {
  private SignRecordActivity target;

  private View viewImgBack;

  public SignRecordActivity_ViewBinding(final SignRecordActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_sign_record = Utils.findRequiredViewAsType(source, R.id.recycler_sign_record, "field 'recycler_sign_record'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'goBack'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    // The view is kept so that unbind can detach its click listener later.
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    SignRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_sign_record = null;
    target.img_back = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
