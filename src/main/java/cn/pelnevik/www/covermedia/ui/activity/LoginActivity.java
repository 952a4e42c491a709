package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.ResultCallback;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.login.share.QqManager;
import cn.pelnevik.www.covermedia.login.share.WeiboManager;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.PhoneUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Login screen, opened by the action com.hongyuan.news.LOGIN (extra "data": a Bundle whose "class"
 * names the screen to open after login) and by RegisterActivity. The phone login and the QQ,
 * WeChat and Weibo buttons all go through LoginManager; LoginResultCallback hands the result back
 * to onLoginCallback.
 */
public class LoginActivity extends BaseActivity implements ResultCallback {
    @BindView(R.id.tel)
    EditText mTel;
    @BindView(R.id.divider1)
    View mDivider1;
    @BindView(R.id.pass)
    EditText mPass;
    @BindView(R.id.divider2)
    View mDivider2;
    @BindView(R.id.login)
    TextView mLogin;
    @BindView(R.id.forgetPassword)
    TextView mForgetPassword;
    @BindView(R.id.qq)
    ImageButton mQQ;
    @BindView(R.id.wechat)
    ImageButton mWechat;
    @BindView(R.id.weibo)
    ImageButton mWeibo;
    @BindView(R.id.login_layout)
    CoverToolBarLayout mToolbar;
    @BindView(R.id.rootLayout)
    RelativeLayout mLayout;

    // The Bundle passed as "data"; its "class" names the screen to open after login.
    private Bundle classExtras;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_login;
    }

    @Override
    protected void initViews() {
        classExtras = getIntent().getBundleExtra("data");
        mToolbar.setMyTitle(getString(R.string.text_login_now));
        // Closing without logging in posts LoginStateChangeEvent(LOGIN_CANCEL).
        mToolbar.setNavigationOnClickListener(new LoginSuccessClickListener(this));
        findViewById(R.id.register).setOnClickListener(new LoginButtonClickListener(this));
        mTel.setInputType(InputType.TYPE_CLASS_PHONE);
        mLayout.setOnTouchListener(new LoginTouchListener(this));
    }

    /**
     * The login button sends the phone and password; the QQ (1), WeChat (2) and Weibo (3) buttons
     * select that provider and start its SDK login.
     */
    @OnClick({R.id.login, R.id.qq, R.id.wechat, R.id.weibo})
    void login(View view) {
        switch (view.getId()) {
            case R.id.login:
                String tel = mTel.getText().toString();
                String pass = mPass.getText().toString();
                if (!PhoneUtils.isPhoneNumber(tel)) {
                    ToastDialogHelper.showResToastShort(this, R.string.phone_not_valid);
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    ToastDialogHelper.showTextToast(this, getString(R.string.password_not_empty));
                    return;
                }
                StateViewManager.getInstance().showProgressView(this);
                LoginManager.getInstance().setProvider(0);
                LoginManager.getInstance().login(this, tel, pass);
                break;
            case R.id.qq:
                LoginManager.getInstance().setProvider(1);
                LoginManager.getInstance().login(this);
                break;
            case R.id.wechat:
                LoginManager.getInstance().setProvider(2);
                LoginManager.getInstance().login(this);
                break;
            case R.id.weibo:
                LoginManager.getInstance().setProvider(3);
                LoginManager.getInstance().login(this);
                break;
        }
    }

    @OnClick(R.id.forgetPassword)
    void setForgetPassword(View view) {
        setForgetPassword();
    }

    void setForgetPassword() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    /**
     * Replaces this page with registration and hands on the "data" Bundle, which RegisterActivity
     * reads as "class".
     */
    void goToRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("class", classExtras);
        startActivity(intent);
        finish();
    }

    /**
     * A touch outside the fields closes the soft keyboard.
     */
    void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onLoginCallback(int code, Object object) {
        StateViewManager.getInstance().hideLoadingView(this);
        switch (code) {
            case 4:// 取消
                break;
            case 273:// 登录成功
                LoginResult result = (LoginResult) object;
                if (result != null) {
                    ProvinceRecordManager.appLogin(TextUtils.isEmpty(result.getMobile()) ? result.getUser_id() + "" : result.getMobile(), 1);
                }
                EventBus.getDefault().post(new LoginStateChangeEvent(LoginStateChangeEvent.LOGIN_SUCCESS));
                runPendingTasks();
                openRedirectTarget();
                finish();
                break;
            case 274:// 登录失败
                if (object instanceof String && !TextUtils.isEmpty((String) object)) {
                    ToastDialogHelper.showTextToast(this, (String) object);
                }
                break;
        }
    }

    /**
     * Runs the tasks queued by LoginManager.startLogin(Context, Task) once, then empties the list.
     */
    private void runPendingTasks() {
        List<Task> listeners = LoginManager.loginListeners;
        if (listeners != null) {
            for (Task task : listeners) {
                task.run();
            }
            listeners.clear();
        }
    }

    /**
     * Opens the screen named by "class" with the Bundle as "data", as LoginManager.startLogin does
     * when already logged in.
     */
    private void openRedirectTarget() {
        if (classExtras == null) {
            return;
        }
        String className = classExtras.getString("class");
        if (!TextUtils.isEmpty(className)) {
            Intent intent = new Intent();
            intent.setClassName(this, className);
            intent.putExtra("data", classExtras);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11101 is the QQ login request; any other result may be the Weibo authorization.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QqManager.getInstance().loginListener);
        } else {
            WeiboManager.getInstance().handleAuthResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new LoginStateChangeEvent(LoginStateChangeEvent.LOGIN_CANCEL));
    }
}
