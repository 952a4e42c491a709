/*
 * Binds PasswordModifyActivity's fields to views found by id in the source view, with Utils
 * failing if a required view is missing or of the wrong type. Clicks on the complete button go to
 * a PasswordModifyClickListener, and unbind reverses the binding once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class PasswordModifyActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can detach the click listener after the target's completeBtn field has been
     * cleared.
     */
    private View completeView;
    private PasswordModifyActivity target;

    public PasswordModifyActivity_ViewBinding(PasswordModifyActivity target, View source) {
        super();
        this.target = target;
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.editText_oldPassword, "field \'etOldPassword\'", EditText.class);
        target.ettNewPassword = Utils.findRequiredViewAsType(source, R.id.editText_newPassword, "field \'ettNewPassword\'", EditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editText_confirmPassword, "field \'etConfirmPassword\'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.buttonComplete, "field \'completeBtn\' and method \'updatePassword\'");
        target.completeBtn = Utils.castView(view, R.id.buttonComplete, "field \'completeBtn\'", TextView.class);
        this.completeView = view;
        view.setOnClickListener(new PasswordModifyClickListener(this, target));
        target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field \'myToolBarLayout\'", CoverToolBarLayout.class);
    }

    @Override
    public void unbind() {
        PasswordModifyActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.etOldPassword = null;
        target.ettNewPassword = null;
        target.etConfirmPassword = null;
        target.completeBtn = null;
        target.myToolBarLayout = null;
        // Detaching the listener keeps later clicks on this view from reaching it after unbind.
        this.completeView.setOnClickListener(null);
        this.completeView = null;
    }
}
