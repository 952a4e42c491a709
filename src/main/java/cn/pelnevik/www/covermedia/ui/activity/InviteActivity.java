package cn.pelnevik.www.covermedia.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.InviteInfoEntity;
import cn.pelnevik.www.covermedia.data.entity.InviteSetEntity;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.HashMap;

/**
 * 邀请好友: the invite banner, my invite code (copy, share) and the entry for a friend's code.
 * InviteInfoCallback and InviteActivateCallback hand their results to InviteHandler.
 */
public class InviteActivity extends BaseActivity {
    @BindView(R.id.input_code_container)
    LinearLayout mLayout;
    @BindView(R.id.banner)
    ImageView mBanner;
    @BindView(R.id.my_invite_code_textview)
    TextView mInviteCodeTextView;
    @BindView(R.id.invited_num)
    TextView mInvitedNumTextView;

    InviteInfoEntity inviteInfo;
    // Message 1: invite info loaded; message 2: a friend's code was activated.
    InviteHandler handler = new InviteHandler(this);
    View emptyTipView;
    View hintText;
    NewShareMenuDialog shareView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    /**
     * Drops the white space typed into a friend's code.
     */
    static String formatInviteCode(String code) {
        return code.replaceAll("\\s", "");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initViews() {
        super.initViews();
        emptyTipView = findViewById(R.id.tips);
        hintText = findViewById(R.id.hint);
        EditText codeEdit = findViewById(R.id.et_content);
        findViewById(R.id.submit_btn).setOnClickListener(new InviteSearchClickListener(this, codeEdit));
        shareView = new NewShareMenuDialog(this);
        loadInviteInfo();
    }

    private void loadInviteInfo() {
        StateViewManager.getInstance().showProgressView(this);
        HttpManager.getInstance().postData("getInviteInfo", new HashMap<String, Object>(), InviteInfoEntity.class, new InviteInfoCallback(this));
    }

    void submitInviteCode(String code) {
        emptyTipView.setVisibility(View.GONE);
        hintText.setVisibility(View.GONE);
        StateViewManager.getInstance().showProgressView(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("invite_code", code);
        HttpManager.getInstance().postData("setInviteCode", params, InviteSetEntity.class, new InviteActivateCallback(this, code));
    }

    /**
     * Shows my code and the number of friends invited; the code entry stays open until a friend's
     * code has been activated.
     */
    void showContent() {
        mInviteCodeTextView.setText(inviteInfo.invite_code);
        mInvitedNumTextView.setText(getString(R.string.invited_num, inviteInfo.invited_num));
        mLayout.setVisibility(inviteInfo.have_activate ? View.GONE : View.VISIBLE);
    }

    /**
     * Message 2, sent by InviteActivateCallback once a friend's code is activated: the code entry
     * closes.
     */
    void showErrorView() {
        mLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.copy_my_invite_code_textview)
    void clip() {
        if (inviteInfo == null || TextUtils.isEmpty(inviteInfo.invite_code)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", inviteInfo.invite_code));
        ToastDialogHelper.showResToast(this, R.string.invite_code_copied);
    }

    @OnClick(R.id.share)
    void share() {
        shareView.show();
    }

    @OnClick(R.id.back_btn)
    void back() {
        finish();
    }
}
