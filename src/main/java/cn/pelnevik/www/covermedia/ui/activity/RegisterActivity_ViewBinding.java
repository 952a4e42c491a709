/*
 * Binds RegisterActivity's fields and click handlers to views found under a source view, and
 * clears them again. The constructor looks up each required view by id, casting it where the field
 * has a specific type, and assigns it to the activity. For the four clickable views it also keeps
 * a reference and installs a listener built from this binding and the activity. unbind nulls the
 * fields, detaches those listeners and drops the references; a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a repeated call.
     */
    private RegisterActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View getCodeView;
    private View registerView;
    private View termsView;
    private View hidePwdView;

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing, and the description string names the
        // field in the error.
        target.mTel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'mTel'", EditText.class);
        target.mDivider1 = Utils.findRequiredView(source, R.id.divider1, "field 'mDivider1'");
        target.mAuthCode = Utils.findRequiredViewAsType(source, R.id.auth_code, "field 'mAuthCode'", EditText.class);
        // Both the getCode and register views route to the activity's getCode method, which tells
        // them apart by view id.
        View getCodeView =
                Utils.findRequiredView(source, R.id.getCode, "field 'mGetCode' and method 'getCode'");
        // castView checks the found view against TextView before assigning it to the field.
        target.mGetCode = Utils.castView(getCodeView, R.id.getCode, "field 'mGetCode'", TextView.class);
        this.getCodeView = getCodeView;
        // The listener receives both this binding and the activity; the click is forwarded to
        // activity.getCode.
        getCodeView.setOnClickListener(new RegisterGetCodeClickListener(this, target));
        target.mDivider2 = Utils.findRequiredView(source, R.id.divider2, "field 'mDivider2'");
        target.mPass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'mPass'", EditText.class);
        target.mDivider3 = Utils.findRequiredView(source, R.id.divider3, "field 'mDivider3'");
        View registerView =
                Utils.findRequiredView(source, R.id.register, "field 'mRegister' and method 'getCode'");
        target.mRegister =
                Utils.castView(registerView, R.id.register, "field 'mRegister'", TextView.class);
        this.registerView = registerView;
        registerView.setOnClickListener(new RegisterCodeClickListener(this, target));
        target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
        View termsView =
                Utils.findRequiredView(source, R.id.user_iterms, "field 'mUserIterms' and method 'readTerms'");
        target.mUserIterms =
                Utils.castView(termsView, R.id.user_iterms, "field 'mUserIterms'", TextView.class);
        this.termsView = termsView;
        // The terms text view gets its own listener for readTerms.
        termsView.setOnClickListener(new RegisterTermsClickListener(this, target));
        View hidePwdView =
                Utils.findRequiredView(source, R.id.hidePwd, "field 'mHidePwd' and method 'checkPwd'");
        target.mHidePwd = Utils.castView(hidePwdView, R.id.hidePwd, "field 'mHidePwd'", TextView.class);
        this.hidePwdView = hidePwdView;
        // The password toggle's listener serves checkPwd.
        hidePwdView.setOnClickListener(new RegisterCheckPwdClickListener(this, target));
        target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) {
            // Thrown when unbind runs a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call hits the exception above.
        this.target = null;

        target.mTel = null;
        target.mDivider1 = null;
        target.mAuthCode = null;
        target.mGetCode = null;
        target.mDivider2 = null;
        target.mPass = null;
        target.mDivider3 = null;
        target.mRegister = null;
        target.mCheckbox = null;
        target.mUserIterms = null;
        target.mHidePwd = null;
        target.mToolBarLayout = null;

        // Detaching the listeners stops clicks after unbinding from reaching the activity.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        termsView.setOnClickListener(null);
        termsView = null;
        hidePwdView.setOnClickListener(null);
        hidePwdView = null;
    }
}
