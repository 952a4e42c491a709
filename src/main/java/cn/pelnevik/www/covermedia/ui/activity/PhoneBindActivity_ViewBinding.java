/*
 * Binds PhoneBindActivity's fields to views found by id in the source view and wires two clicks.
 * The code button goes to a PhoneBindCodeClickListener and the submit button to a
 * PhoneBindSubmitClickListener, each given this binding and the target. unbind clears every bound
 * field and both listeners, and may run only once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class PhoneBindActivity_ViewBinding implements Unbinder {
    /**
     * The raw views of the two click targets are kept so unbind can remove their listeners after
     * the typed fields are set to null.
     */
    private View getCodeView;
    private View submitView;
    private PhoneBindActivity target;

    public PhoneBindActivity_ViewBinding(PhoneBindActivity target, View source) {
        super();
        this.target = target;
        target.mTel = Utils.findRequiredViewAsType(source, R.id.tel, "field \'mTel\'", EditText.class);
        target.mDivider1 = Utils.findRequiredView(source, R.id.divider1, "field \'mDivider1\'");
        // One lookup serves both the typed field and the click listener, so both sit on the same
        // view.
        View codeView = Utils.findRequiredView(source, R.id.getCode, "field \'mGetCode\' and method \'getCode\'");
        target.mGetCode = Utils.castView(codeView, R.id.getCode, "field \'mGetCode\'", TextView.class);
        this.getCodeView = codeView;
        codeView.setOnClickListener(new PhoneBindCodeClickListener(this, target));
        target.mAuthCode = Utils.findRequiredViewAsType(source, R.id.auth_code, "field \'mAuthCode\'", EditText.class);
        target.mDivider2 = Utils.findRequiredView(source, R.id.divider2, "field \'mDivider2\'");
        View submitButton = Utils.findRequiredView(source, R.id.submit, "field \'mSubmit\' and method \'submit\'");
        target.mSubmit = Utils.castView(submitButton, R.id.submit, "field \'mSubmit\'", TextView.class);
        this.submitView = submitButton;
        submitButton.setOnClickListener(new PhoneBindSubmitClickListener(this, target));
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.myToolBar, "field \'mToolBar\'", CoverToolBarLayout.class);
    }

    @Override
    public void unbind() {
        PhoneBindActivity target = this.target;
        // A second unbind throws, because the first call clears target before anything else.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mTel = null;
        target.mDivider1 = null;
        target.mGetCode = null;
        target.mAuthCode = null;
        target.mDivider2 = null;
        target.mSubmit = null;
        target.mToolBar = null;
        this.getCodeView.setOnClickListener(null);
        this.getCodeView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
