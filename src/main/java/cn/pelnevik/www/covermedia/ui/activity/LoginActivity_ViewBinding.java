/*
 * Wires LoginActivity's views from an inflated layout. The constructor looks up each required id,
 * casts it into the activity's field, and attaches debounced click listeners: the login button and
 * the qq, wechat and weibo buttons go to login(View), and the forgetPassword view goes to
 * setForgetPassword. unbind releases everything once: it nulls the activity's fields and detaches
 * the listeners, and a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings were already released.
   */
  private LoginActivity target;

  /**
   * The clickable views are also held here, so unbind can still detach their listeners after it
   * has nulled the activity's fields.
   */
  private View viewLogin;

  private View viewForgetPassword;

  private View viewQq;

  private View viewWechat;

  private View viewWeibo;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw at bind time, so a layout without any of these ids fails
    // here and not at first use.
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'mTel'", EditText.class);
    target.mDivider1 = Utils.findRequiredView(source, R.id.divider1, "field 'mDivider1'");
    target.mPass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'mPass'", EditText.class);
    target.mDivider2 = Utils.findRequiredView(source, R.id.divider2, "field 'mDivider2'");
    // The view is looked up once and used twice: castView gives the typed field, and the same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'login'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One login(View) handler serves this button and the three social buttons. The view passed
        // in is the one that was clicked.
        target.login(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPassword, "field 'mForgetPassword' and method 'setForgetPassword'");
    target.mForgetPassword = Utils.castView(view, R.id.forgetPassword, "field 'mForgetPassword'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setForgetPassword(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'mQQ' and method 'login'");
    target.mQQ = Utils.castView(view, R.id.qq, "field 'mQQ'", ImageButton.class);
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat, "field 'mWechat' and method 'login'");
    target.mWechat = Utils.castView(view, R.id.wechat, "field 'mWechat'", ImageButton.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo, "field 'mWeibo' and method 'login'");
    target.mWeibo = Utils.castView(view, R.id.weibo, "field 'mWeibo'", ImageButton.class);
    viewWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login(v);
      }
    });
    // These last two are plain fields with no listener, so unbind only nulls them.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'mToolbar'", CoverToolBarLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target marks a finished unbind. Without this check, a second call would hit the null
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTel = null;
    target.mDivider1 = null;
    target.mPass = null;
    target.mDivider2 = null;
    target.mLogin = null;
    target.mForgetPassword = null;
    target.mQQ = null;
    target.mWechat = null;
    target.mWeibo = null;
    target.mToolbar = null;
    target.mLayout = null;

    // Removing each listener drops the anonymous listener's hold on the old LoginActivity.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
  }
}
