/*
 * Click handler for the bind prompt. It tracks the tap, then starts WeChat authorization and
 * closes the dialog if the WeChat app is installed. Otherwise it shows a toast and leaves the
 * dialog open.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.app.Dialog;
import android.view.View;

import cn.pelnevik.www.covermedia.login.share.WeChatManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

class WechatBindListener implements View.OnClickListener {
    final MyIncomeMainActivity activity;
    final Dialog dialog;

    WechatBindListener(MyIncomeMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
                            // The installed check comes first, because requesting auth without the
                            // app cannot proceed.
                            if (WeChatManager.getInstance().isWxAppInstalled()) {
                                WeChatManager.getInstance().requestAuth();
                                // The dialog is dismissed only after auth is requested.
                                dialog.dismiss();
                            } else {
                                // In the not-installed branch the dialog stays open, so the user
                                // can still dismiss it another way.
                                ToastDialogHelper.showTextToast(activity, activity.getResources().getString(R.string.wechat_uninstall));
                            }
    }
}
