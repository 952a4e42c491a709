/*
 * Supplies the launch screen's privacy prompt with its policy and agreement pages, opens any
 * linked page in an in-app web container, and resumes the launch once the prompt reports a result.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;

import cn.pelnevik.www.covermedia.util.PermissionRequester;
import cn.pelnevik.www.covermedia.util.PrivacyUtils;

class FlashPrivacyCallback implements PermissionRequester.PrivacyCallback {
    final FlashActivity activity;

    FlashPrivacyCallback(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getPrivacyUrl() {
        // Which of the two policy pages is returned depends on PrivacyUtils.useNewPrivacyPolicy().
        return PrivacyUtils.useNewPrivacyPolicy() ? "https://wap.media.example/privacy_new.html"
                : "https://wap.media.example/privacy.html";
    }

    @Override
    public String getAgreementUrl() {
        return "https://wap.media.example/pact.html";
    }

    @Override
    public void onPrivacyResult(boolean isAgree) {
        // The launch resumes whether or not the user agreed, since isAgree is not consulted here.
        activity.continueLaunch();
    }

    @Override
    public void openUrl(String url) {
        // The container gets the page under the "URL" extra and a clear_cache flag, and the
        // new-task flag lets it start from this context.
        Intent intent = new Intent(activity, NewActiveContainerActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("clear_cache", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
