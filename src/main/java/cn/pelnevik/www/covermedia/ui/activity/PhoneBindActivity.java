/*
 * Binds a phone number to the account in two steps. First, getCode checks the number format,
 * starts the countdown on the code button and asks UserApi for a verification code. Then submit
 * shows a progress view and sends the number and code to UserApi.bindMobile. The submit button
 * starts disabled, and setSubmitEnabled toggles it and picks a disabled background for the day or
 * night theme.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.login.api.UserApi;
import cn.pelnevik.www.covermedia.event.BindPhoneEvent;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.PhoneUtils;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;
import cn.pelnevik.www.covermedia.verifycode.CountDownButton;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhoneBindActivity extends BaseActivity {
    /**
     * Created in initViews, so getCode must not run before initViews.
     */
    CountDownButton codeTimer;
    @BindView(R.id.auth_code)
    EditText mAuthCode;
    @BindView(R.id.divider1)
    View mDivider1;
    @BindView(R.id.divider2)
    View mDivider2;
    @BindView(R.id.getCode)
    TextView mGetCode;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.tel)
    EditText mTel;
    @BindView(R.id.myToolBar)
    CoverToolBarLayout mToolBar;

    @OnClick(value = {2131296765})
    void getCode(View view) {
        // An invalid number only shows a toast; no countdown starts and no request is sent.
        if(!PhoneUtils.isPhoneNumber(this.mTel.getText().toString())) {
            ToastDialogHelper.showTextToast(this, "请输入手机号码！");
            return;
        }

        HashMap params = new HashMap();
        params.put("mobile", this.mTel.getText().toString());
        // The countdown starts before sendVerifyCode is called, not from its callback.
        this.codeTimer.startCountdown();
        UserApi.sendVerifyCode(params, Object.class, new PhoneVerifyCallback(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_phone_bind;
    }

    @Override
    protected void initViews() {
        // Only the code field gets a watcher here; the number field has none.
        this.mAuthCode.addTextChangedListener(new PhoneBindTextWatcher(this));
        this.mToolBar.setMyTitle(this.getString(R.string.text_profile_phone_bind));
        this.codeTimer = new CountDownButton(this.mGetCode, 60, 1);
        this.mToolBar.setNavigationIcon(R.mipmap.ic_back_day);
        this.mToolBar.setNavigationOnClickListener(new PhoneBindCloseClickListener(this));
        this.setSubmitEnabled(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts BindPhoneEvent(1) after super.onBackPressed, once for each back press handled
        // here.
        EventBus.getDefault().post(new BindPhoneEvent(1));
    }

    /**
     * Runs each pending Task in LoginManager's static loginListeners list in order, then clears
     * the list so a later call does not run the same tasks again; a null list is skipped.
     */
    final void runPendingCallbacks() {
        List<Task> listeners = LoginManager.loginListeners;
        if(listeners != null) {
            for(Task task : listeners) {
                task.run();
            }

            listeners.clear();
        }
    }

    final void setSubmitEnabled(boolean enabled) {
        this.mSubmit.setEnabled(enabled);
        int disabledDayBg = R.drawable.cover_long_normal_button_bg_disable_day;
        if(enabled) {
            this.mSubmit.setBackgroundResource(R.drawable.cover_long_normal_button_bg);
        }
        else if(ThemeUtils.isNightThemeActive(this)) {
            TextView submitButton = this.mSubmit;
            int disabledNightBg = R.drawable.cover_long_normal_button_bg_disable_night;
            submitButton.setBackgroundResource(disabledNightBg);
        }
        else {
            this.mSubmit.setBackgroundResource(disabledDayBg);
        }
    }

    @OnClick(value = {2131297831})
    void submit() {
        StateViewManager.getInstance().showProgressView(this);
        HashMap params = new HashMap();
        // The same mobile text is also handed to PhoneBindCallback along with the request.
        String mobile = this.mTel.getText().toString();
        params.put("mobile", this.mTel.getText().toString());
        params.put("vcode", this.mAuthCode.getText().toString());
        UserApi.bindMobile(params, Object.class, new PhoneBindCallback(this, mobile));
    }
}
