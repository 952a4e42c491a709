/*
 * Binds the views of ForgetPasswordActivity from a source view into its fields and wires the
 * get-code, submit and hide-password views to click listeners; unbind reverses this. The
 * constructor looks each view up by id and fails with the given field description if a view is
 * missing or of the wrong type.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Views that received click listeners are kept, so unbind can remove those listeners.
   */
  private View getCodeView;

  private View submitView;

  private View hidePwdView;

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'mTel'", EditText.class);
    target.mDivider1 = Utils.findRequiredView(source, R.id.divider1, "field 'mDivider1'");
    // A view used both as a field and as a click target is found once and then cast, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.getCode, "field 'mGetCode' and method 'getCode'");
    target.mGetCode = Utils.castView(view, R.id.getCode, "field 'mGetCode'", TextView.class);
    getCodeView = view;
    // Each of the three listener classes is given this binding and the activity.
    view.setOnClickListener(new GetCodeClickListener(this, target));
    target.mAuthCode = Utils.findRequiredViewAsType(source, R.id.auth_code, "field 'mAuthCode'", EditText.class);
    target.mDivider2 = Utils.findRequiredView(source, R.id.divider2, "field 'mDivider2'");
    target.mPass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'mPass'", EditText.class);
    target.mDivider3 = Utils.findRequiredView(source, R.id.divider3, "field 'mDivider3'");
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submit'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hidePwd, "field 'mHidePwd' and method 'checkPwd'");
    target.mHidePwd = Utils.castView(view, R.id.hidePwd, "field 'mHidePwd'", TextView.class);
    hidePwdView = view;
    view.setOnClickListener(new ForgetPasswordClickListener2(this, target));
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.myToolBar, "field 'mToolBar'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTel = null;
    target.mDivider1 = null;
    target.mGetCode = null;
    target.mAuthCode = null;
    target.mDivider2 = null;
    target.mPass = null;
    target.mDivider3 = null;
    target.mSubmit = null;
    target.mHidePwd = null;
    target.mToolBar = null;

    // Removes the click listeners set in the constructor, which were given the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    hidePwdView.setOnClickListener(null);
    hidePwdView = null;
  }
}
