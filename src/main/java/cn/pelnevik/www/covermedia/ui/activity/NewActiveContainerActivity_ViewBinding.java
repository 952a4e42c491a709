/*
 * Extends the parent WebViewActivity binding. The parent binds its inherited views first, then
 * this class binds three own views and adds a debounced click on go_feedback_btn that calls
 * goFeedback(). Unbind reverses this.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class NewActiveContainerActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private NewActiveContainerActivity target;

  private View goFeedbackBtnView;

  public NewActiveContainerActivity_ViewBinding(final NewActiveContainerActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", CoverToolBarLayout.class);
    View view;
    // One lookup serves both the field and the click handler. The view is kept in
    // goFeedbackBtnView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.go_feedback_btn, "field 'mGoFeedbackBtn' and method 'goFeedback'");
    target.mGoFeedbackBtn = Utils.castView(view, R.id.go_feedback_btn, "field 'mGoFeedbackBtn'", ViewGroup.class);
    goFeedbackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goFeedback();
      }
    });
    target.mFeedbackRedPoint = Utils.findRequiredViewAsType(source, R.id.feedback_red_point, "field 'mFeedbackRedPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewActiveContainerActivity target = this.target;
    // A second unbind throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.mGoFeedbackBtn = null;
    target.mFeedbackRedPoint = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    goFeedbackBtnView.setOnClickListener(null);
    goFeedbackBtnView = null;

    // The parent's views are released last, after this class's own fields.
    super.unbind();
  }
}
