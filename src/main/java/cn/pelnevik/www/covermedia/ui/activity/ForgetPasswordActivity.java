/*
 * Screen for resetting a forgotten password by phone: the user asks for an SMS code, then submits
 * phone, code and new password. Text watchers on all three fields re-check lengths after each
 * edit. The submit button is enabled only when the password has at least 6 characters, the phone
 * at least 11 and the code at least 6. Requests go through UserApi, with ForgetPasswordSmsCallback
 * and ForgetPasswordCallback handling the replies.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.PhoneUtils;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;
import cn.pelnevik.www.covermedia.login.api.UserApi;
import cn.pelnevik.www.covermedia.verifycode.CountDownButton;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity implements TextWatcher{
    @BindView(R.id.tel)
    EditText mTel;
    @BindView(R.id.divider1)
    View mDivider1;
    @BindView(R.id.getCode)
    TextView mGetCode;
    @BindView(R.id.auth_code)
    EditText mAuthCode;
    @BindView(R.id.divider2)
    View mDivider2;
    @BindView(R.id.pass)
    EditText mPass;
    @BindView(R.id.divider3)
    View mDivider3;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.hidePwd)
    TextView mHidePwd;
    @BindView(R.id.myToolBar)
    CoverToolBarLayout mToolBar;

    /**
     * Countdown wrapper around the get-code button, created in initViews.
     */
    CountDownButton codeCountDown;

    @Override
    protected void initViews() {
        mToolBar.setMyTitle(getString(R.string.forget_pwd_title));
        codeCountDown = new CountDownButton(mGetCode,60,1);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTel.addTextChangedListener(this);
        mPass.addTextChangedListener(this);
        mAuthCode.addTextChangedListener(this);
        // Starts disabled because all three fields are empty; afterTextChanged re-enables it once
        // the length rules hold.
        setSubmitEnabled(false);
    }





    /**
     * Toggles password visibility. The selected state of mHidePwd records whether the text is
     * currently shown in plain form; it is flipped after the new transformation is chosen.
     */
    @OnClick(R.id.hidePwd)
    void checkPwd() {
        if (!mHidePwd.isSelected()){
            mPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            mPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mHidePwd.setSelected(!mHidePwd.isSelected());
        // Puts the cursor back at the end of the password after the transformation changes.
        mPass.setSelection(mPass.getText().toString().length());
        mPass.postInvalidate();
    }


    /**
     * Checks the phone with PhoneUtils before asking the server to send a code; an invalid number
     * only shows a short toast.
     */
    @OnClick(R.id.getCode)
    void getCode(View v) {
        if (!PhoneUtils.isPhoneNumber(mTel.getText().toString())) {
            ToastDialogHelper.showResToastShort(this, R.string.phone_not_valid);
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("user_name",mTel.getText().toString());
        // Only the phone number is sent, under the key user_name.
        UserApi.forgetPassword(map,Object.class,new ForgetPasswordSmsCallback(this));
    }

    /**
     * Shows the progress view first. A password under 6 characters hides it again and stops;
     * otherwise phone, code and new password go to resetPassword.
     */
    @OnClick(R.id.submit)
    void submit() {
        StateViewManager.getInstance().showProgressView(this);
        // Example: a 5-character password gives 5 < 6, so no request is sent.
        if (mPass.getText().length() < 6) {
            ToastDialogHelper.showResToast(this, R.string.password_less_6);
            StateViewManager.getInstance().hideLoadingView(this);
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("user_name",mTel.getText().toString());
        map.put("vcode",mAuthCode.getText().toString());
        map.put("new_pwd",mPass.getText().toString());
        UserApi.resetPassword(map,Object.class,new ForgetPasswordCallback(this));
    }

    /**
     * Applies the enabled flag and the matching background. A disabled button gets the night or
     * day disabled drawable depending on the active theme, while an enabled one uses one drawable
     * for both themes.
     */
    private void setSubmitEnabled(boolean enable) {
        mSubmit.setEnabled(enable);
        if (!enable) {
            if (ThemeUtils.isNightThemeActive(this)) {
                mSubmit.setBackgroundResource(R.drawable.cover_short_normal_button_bg_disable_night);
            } else {
                mSubmit.setBackgroundResource(R.drawable.cover_short_normal_button_bg_disable_day);
            }
        } else {
            mSubmit.setBackgroundResource(R.drawable.cover_short_normal_button_bg);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_fgtpwd;
    }

    /**
     * Required by TextWatcher; only afterTextChanged acts on edits.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for an edit in any of the three watched fields and re-checks all of them. Example:
        // an 11-digit phone, a 6-digit code and a 5-character password fail on the password, so
        // the button stays disabled with the disabled text colour.
        if (mPass.length() < 6||mTel.length()<11||mAuthCode.length()<6){
            setSubmitEnabled(false);
            mSubmit.setTextColor(getResources().getColor(R.color.bind_disable_text_color));
        }else{
            setSubmitEnabled(true);
            mSubmit.setTextColor(getResources().getColor(R.color.bind_enable_text_color));
        }
    }
}
