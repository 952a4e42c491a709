/*
 * Changes the account password. The activity watches its three fields and enables the complete
 * button once each holds at least six characters. A click runs validateInputs, which stops at the
 * first failed check. When every check passes, the old and new passwords are posted as modifyPwd
 * with a PasswordModifyCallback.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.HashMap;

public class PasswordModifyActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.buttonComplete)
    TextView completeBtn;
    @BindView(R.id.editText_confirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.editText_oldPassword)
    EditText etOldPassword;
    @BindView(R.id.editText_newPassword)
    EditText ettNewPassword;
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;

    /**
     * Compares the exact text, so "abcdef" in both fields fails with the same-password toast,
     * while a change of letter case passes.
     */
    private boolean checkNewDiffersFromOld(EditText oldEditText, EditText newEditText) {
        if(oldEditText.getText().toString().equals(newEditText.getText().toString())) {
            ToastDialogHelper.showToast(this, this.getString(R.string.text_same_old_and_new_pwd));
            return false;
        }

        return true;
    }

    /**
     * The only check that shows no toast, so an empty old password makes the click do nothing
     * visible.
     */
    private boolean checkNotEmpty(EditText et) {
        return et.getText().length() > 0;
    }

    private boolean checkPasswordConfirm(EditText ettNewPasswrod, EditText confirmPassword) {
        if(ettNewPasswrod.getText().toString().equals(confirmPassword.getText().toString())) {
            return true;
        }

        ToastDialogHelper.showToast(this, this.getString(R.string.text_confirm_password_error));
        return false;
    }

    /**
     * Counts the characters of the string, so "12345" shows the format toast and "123456" passes;
     * there is no upper limit.
     */
    private boolean checkPasswordLength(EditText et) {
        if(et.getText().toString().length() < 6) {
            ToastDialogHelper.showToast(this, this.getString(R.string.text_password_format));
            return false;
        }

        return true;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after an edit in any of the three fields, because initViews registers this watcher
        // on each. It uses the same six-character floor as checkPasswordLength, so the button does
        // not enable on input that the length check would reject.
        if(this.etConfirmPassword.length() >= 6 && this.etOldPassword.length() >= 6 && this.ettNewPassword.length() >= 6) {
            this.completeBtn.setEnabled(true);
            this.completeBtn.setTextColor(this.getResources().getColor(R.color.bind_enable_text_color));
        }
        else {
            this.completeBtn.setEnabled(false);
            this.completeBtn.setTextColor(this.getResources().getColor(R.color.bind_disable_text_color));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_password_modify;
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.ettNewPassword.addTextChangedListener(this);
        this.etOldPassword.addTextChangedListener(this);
        this.etConfirmPassword.addTextChangedListener(this);
        this.myToolBarLayout.setBackgroundColor(this.getResources().getColor(R.color.tablayout_bg));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @OnClick(value = {R.id.buttonComplete})
    public void updatePassword() {
        this.submitPasswordChange();
    }

    private boolean validateInputs() {
        boolean valid = this.checkNotEmpty(this.etOldPassword);
        if(valid) {
            // All three lengths are checked before any contents are compared, so a short field
            // gives the format toast even when the texts also differ.
            valid = this.checkPasswordLength(this.etOldPassword) && this.checkPasswordLength(this.ettNewPassword) && this.checkPasswordLength(this.etConfirmPassword);
        }

        if(valid) {
            valid = this.checkNewDiffersFromOld(this.etOldPassword, this.ettNewPassword);
        }

        if(valid) {
            valid = this.checkPasswordConfirm(this.ettNewPassword, this.etConfirmPassword);
        }

        return valid;
    }

    private void submitPasswordChange() {
        if(this.validateInputs()) {
            // Only the old and new passwords are sent; the confirm field is compared locally and
            // is not part of the request.
            HashMap params = new HashMap<>();
            params.put("password", this.etOldPassword.getText().toString());
            params.put("new_pwd", this.ettNewPassword.getText().toString());
            // Shows the blank state view before posting; PasswordModifyCallback receives the
            // result of the request.
            StateViewManager.getInstance().showBlankViewImmediately(this);
            HttpManager.getInstance().postData("modifyPwd", params, Object.class, new PasswordModifyCallback(this));
        }
    }
}
