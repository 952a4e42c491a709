/*
 * Runs as a login-gated task for RegisterClickListener: it builds an AuthorizeEntity from the
 * listener's URL and news item and opens CoverAuthorizeActivity with it. The target URL gets the
 * user's mobile number filled in and encrypted user credentials appended. The provider name and
 * the list of items to authorise come from the news item.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Intent;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.data.entity.AuthorizeEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.ui.activity.CoverAuthorizeActivity;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

class AuthorizeRunnable implements Task {
    final RegisterClickListener owner;

    AuthorizeRunnable(RegisterClickListener registerClickListener) {
        this.owner = registerClickListener;
    }

    @Override
    public void run() {
        // With an empty or null URL no screen opens.
        if (!TextUtils.isEmpty(this.owner.url)) {
            Intent intent = new Intent(this.owner.context, CoverAuthorizeActivity.class);
            AuthorizeEntity authorizeEntity = new AuthorizeEntity();
            String url = this.owner.url;
            // replace acts on every occurrence of the key. For example, "...patienttelephone=&x=1"
            // becomes "...patienttelephone=" followed by the mobile number and "&x=1".
            if (url.contains("patienttelephone=")) {
                url = url.replace("patienttelephone=", "patienttelephone=" + LoginManager.getInstance().getLoginResult().getMobile());
            }
            authorizeEntity.setSharePrefKey(this.owner.context.getString(R.string.preference_medical_auth_confirm));
            // The credentials are joined with "&", so the URL is expected to already carry a query
            // string.
            authorizeEntity.setTargetUrl(url.trim() + "&userCredentials=" + this.owner.view.encryptUserParams(this.owner.context));
            authorizeEntity.setProtocolUrl("https://static.example/medical-agreement.html");
            authorizeEntity.setAuthProvider(this.owner.entity.getThird_title());
            List<String> authList = new ArrayList<>();
            // The items are copied into a new list owned by the entity handed to the activity.
            authList.addAll(this.owner.entity.getThird_content());
            authorizeEntity.setAuthList(authList);
            intent.putExtra("bundle_param", authorizeEntity);
            this.owner.context.startActivity(intent);
        }
    }
}
