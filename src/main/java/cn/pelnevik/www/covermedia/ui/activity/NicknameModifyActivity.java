/*
 * Lets the user edit their nickname: the field is prefilled from the login result, Complete
 * validates the text and sends it through UserInfoUpdater, and the screen closes when a
 * ProfileUpdateEvent arrives on the main thread.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.interaction.UserInfoUpdater;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NicknameModifyActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;
    @BindView(R.id.nickname)
    EditText et_nickname;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_nickname_modify;
    }


    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Assumes a logged-in user, since getLoginResult is dereferenced directly.
        et_nickname.setText(LoginManager.getInstance().getLoginResult().nickname);
        myToolBarLayout.setBackgroundColor(getResources().getColor(R.color.tablayout_bg));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ProfileUpdateEvent event) {
        // Closes on any profile update event, not only one caused by this screen.
        finish();
    }

    @OnClick(R.id.buttonComplete)
    public void complete() {
        String nickname = et_nickname.getText().toString();
        if (isValidNickname(nickname)) {
            UserInfoUpdater.updateNickName(this, nickname);
        } else {
            // Invalid input shows a format toast and sends nothing.
            ToastDialogHelper.showResToast(this, R.string.involid_format);
        }
    }

    /**
     * Needs at least two characters and no space character. Example: "Al" passes, "A" fails on
     * length, "Al B" fails on the space; tabs and other whitespace are not checked.
     */
    private boolean isValidNickname(String nickname) {
        return nickname != null && nickname.length() >= 2 && !nickname.contains(" ");
    }
}
