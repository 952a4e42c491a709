/*
 * Runs phone-number registration. One click handler serves both the get-code and register buttons,
 * building a map with the mobile number and a step value and sending it through
 * UserApi.registerPhone. Step "1" requests a code; step "2" also carries the code and the
 * encrypted password. RegisterResultCallback is told which step ran: it starts the code countdown,
 * or stores the login result, calls openRedirectTarget and finishes. A "class" bundle from the
 * launching intent names an activity to open after registration succeeds.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.login.api.UserApi;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.PasswordCrypto;
import cn.pelnevik.www.covermedia.util.PhoneUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;
import cn.pelnevik.www.covermedia.verifycode.CountDownButton;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.divider1)
    View mDivider1;
    @BindView(R.id.divider2)
    View mDivider2;
    @BindView(R.id.divider3)
    View mDivider3;
    @BindView(R.id.register)
    TextView mRegister;
    @BindView(R.id.tel)
    EditText mTel;
    @BindView(R.id.auth_code)
    EditText mAuthCode;
    @BindView(R.id.getCode)
    TextView mGetCode;
    @BindView(R.id.pass)
    EditText mPass;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.user_iterms)
    TextView mUserIterms;
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBarLayout;
    @BindView(R.id.hidePwd)
    TextView mHidePwd;
    /**
     * Bundle from the intent's "class" extra; it is null when the launcher passed none, and
     * openRedirectTarget checks for that.
     */
    private Bundle classExtras;
    /**
     * Countdown on the get-code button, built in initViews and started by RegisterResultCallback
     * after a code request returns status 0.
     */
    CountDownButton codeCountdown;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_register;
    }


    @Override
    protected void initViews() {
        // Read once here so openRedirectTarget can use it after registration succeeds.
        classExtras = getIntent().getBundleExtra("class");
        mUserIterms.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        mToolBarLayout.setMyTitle(getString(R.string.phone_register));
        mToolBarLayout.setMenuItemRightImage(R.mipmap.ic_toolbar_login);
        mToolBarLayout.setNavigationOnClickListener(new RegisterBackClickListener(this));
        mToolBarLayout.setMenuItemRightClickListener(new RegisterLoginClickListener(this));
        mToolBarLayout.setTitleBarBackgroundAlpha(1f);
        codeCountdown = new CountDownButton(mGetCode, 60, 1);
        mTel.setInputType(InputType.TYPE_CLASS_PHONE);
        mAuthCode.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Tells the two buttons apart by view id: getCode validates only the number, while register
     * also checks the code, password length and the terms checkbox before adding them.
     */
    @OnClick({R.id.getCode, R.id.register})
    void getCode(View view) {
        // Passed to RegisterResultCallback so it knows which step's response it is handling.
        boolean isRegister;
        Map<String, Object> params = new HashMap<>();
        // The number is added before validation, but any failed check returns before the map is
        // sent.
        params.put("mobile", mTel.getText().toString());
        if (view.getId() == R.id.getCode) {
            RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()),
                    RecordManager.Action.CLICK_GET_CODE_IN_REGISTER_PAGE);
            isRegister = false;
            // Rejects an invalid number before any request; this branch uses a resource toast,
            // while the register branch uses a text toast.
            if (!PhoneUtils.isPhoneNumber(mTel.getText().toString())) {
                ToastDialogHelper.showResToastShort(this, R.string.phone_not_valid);
                return;
            }
            params.put("step", "1");
        } else {
            RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()),
                    RecordManager.Action.CLICK_REGISTER_IN_REGISTER_PAGE);
            isRegister = true;
            if (!PhoneUtils.isPhoneNumber(mTel.getText().toString())) {
                ToastDialogHelper.showTextToast(this, getString(R.string.phone_not_valid));
                return;
            }
            if (TextUtils.isEmpty(mAuthCode.getText())) {
                ToastDialogHelper.showTextToast(this, getString(R.string.vcode_input_please));
                return;
            }
            if (TextUtils.isEmpty(mPass.getText().toString())) {
                ToastDialogHelper.showTextToast(this, getString(R.string.password_not_empty));
                return;
            }
            // Length bounds are inclusive: 6 to 16 characters pass. For example, 5 is rejected
            // here and 17 by the next check.
            if (mPass.getText().toString().length() < 6) {
                ToastDialogHelper.showTextToast(this, getString(R.string.password_less_6));
                return;
            }
            if (mPass.getText().toString().length() > 16) {
                ToastDialogHelper.showTextToast(this, getString(R.string.password_more_16));
                return;
            }
            // An unchecked terms box blocks registration even when every field is valid.
            if (!mCheckbox.isChecked()) {
                ToastDialogHelper.showTextToast(this, getString(R.string.please_agree_iterms));
                return;
            }

            params.put("step", "2");
            params.put("vcode", mAuthCode.getText().toString());
            String encyRet = PasswordCrypto.encrypt(mPass.getText().toString(), "REPLACE_WITH_KEY");
            // A null result from PasswordCrypto.encrypt ends the attempt with a toast, and no
            // request is sent.
            if (encyRet == null) {
                ToastDialogHelper.showTextToast(this, getString(R.string.password_encrypt_fail));
                return;
            }
            params.put("password", encyRet);
        }
        // The progress view appears only after every check passes; RegisterResultCallback calls
        // hideLoadingView in its onFinish.
        StateViewManager.getInstance().showProgressView(this);
        UserApi.registerPhone(params, LoginResult.class, new RegisterResultCallback(this, isRegister));
    }

    /**
     * Toggles password visibility. When mHidePwd is not selected it shows plain text and records
     * type 0; otherwise it masks the text and records type 1; then the selection flips.
     */
    @OnClick(R.id.hidePwd)
    void checkPwd() {
        Map<String, Object> params = new HashMap<>();
        if (!mHidePwd.isSelected()) {
            mPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            params.put("type", 0);
        } else {
            mPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            params.put("type", 1);
        }
        RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()),
                RecordManager.Action.SHOW_PASSWORD_IN_REGISTER_PAGE, params);
        mHidePwd.setSelected(!mHidePwd.isSelected());
        // Puts the caret back at the end of the text after the transformation method changes.
        mPass.setSelection(mPass.getText().toString().length());
        mPass.postInvalidate();
    }

    @OnClick(R.id.user_iterms)
    void readTerms() {
        // Opens WebViewActivity with a "from" extra of 10000, then records the agreement click.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("from", 10000);
        startActivity(intent);
        RecordManager.record(
                RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()),
                RecordManager.Action.CLICK_COVER_AGREEMENT_IN_REGISTER_PAGE);

    }

    /**
     * Replaces this screen with LoginActivity; finish keeps the register page off the back stack.
     */
    void gotoLogin() {
        Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.REGISTER;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recorded on every resume, not only the first time the page is shown.
        RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()),
                RecordManager.Action.SHOW_REGISTER_PAGE);
    }

    /**
     * Starts the activity named by the bundle's "class" string and passes the whole bundle as its
     * extras. Nothing starts when the bundle is null or the name is empty. RegisterResultCallback
     * calls this just before finishing the activity.
     */
    void openRedirectTarget() {
        String target = null;
        if (classExtras != null) {
            target = classExtras.getString("class");
        }
        if (!TextUtils.isEmpty(target)) {
            Intent intent = new Intent();
            intent.setClassName(this, target);
            intent.putExtras(classExtras);
            startActivity(intent);
        }
    }
}
