/*
 * Wraps the Tencent QQ SDK as a lazily created singleton for login, sharing and keeping the QQ
 * session. login starts the SDK flow with loginListener. fetchUserInfo then queries the profile
 * with the given token and hands the reply to a QqUserInfoListener, which reports to the callback
 * and binds or logs in the account. Share methods set shareType, build a request Bundle, look up a
 * score id for the link and hand a share task to TaskExecutor. onInit copies the saved token and
 * open id from PlatformStore into the Tencent instance, onFinish saves them back, and logout
 * clears both.
 */
package cn.pelnevik.www.covermedia.login.share;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.login.entity.UserQQData;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.ConfigLoader;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.ScoreRuleManager;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * qq登录，分享，分享回调
 */

public class QqManager extends SocialLoginBase {
    public IUiListener loginListener = new QqLoginListener(this);

    public ShareListener shareListener = new ShareListener();
    Tencent tencent;

    private static QqManager instance;

    /**
     * Passes 1 to the base constructor and builds the Tencent instance once, with the configured
     * QQ app id and the application context rather than an Activity.
     */
    private QqManager() {
        super(1);
        name = "qq";
        tencent = Tencent.createInstance(ConfigLoader.getConfig().getAccounts().getQq().getApp_id(),
                FMApplication.getInstance());
    }

    /**
     * Writes the bitmap as share1.png under FmImageShare1, on external storage when the SD card is
     * mounted or under the data directory otherwise. The file name is fixed, so each call replaces
     * the previous image. Returns the absolute path, or null if any step throws.
     */
    String saveShareImage(Context mContext, Bitmap bitmap) {
        try {
            File dir;
            if (FileUtils.isSdCardMounted()) {
                dir = new File(Environment.getExternalStorageDirectory() + "/FmImageShare1/");
            } else {
                dir = new File(Environment.getDataDirectory() + "/FmImageShare1/");
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir.getPath() + "/share1.png");
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    void fetchUserInfo(QQToken token, ProviderCallback callback) {
        UserInfo qqUserInfo = new UserInfo(FMApplication.getInstance(), token);
        qqUserInfo.getUserInfo(new QqUserInfoListener(this, callback, token));
    }

    /**
     * Creates the instance on the first call, without locking.
     */
    public static QqManager getInstance() {
        if (instance == null) {
            instance = new QqManager();
        }
        return instance;
    }

    public void shareImage(Activity activity, Bitmap bitmap) {
        // Set before the task is queued, so the value is already in place when the share result
        // comes back.
        shareType = 0;
        TaskExecutor.getInstance().execute(new QqImageShareTask(this, activity, bitmap));
    }

    //1: 网页分享。 qq
    public void shareWebPage(Activity activity, String title, String summary, String targetUrl,
        String imgUrl, int share) {
        shareType=share;
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("imageUrl", imgUrl);
        params.putString("targetUrl", targetUrl);
        // The score id is looked up from the target link and passed to the task together with the
        // Bundle.
        int scoreId = ScoreRuleManager.getInstance().getScoreId(targetUrl);
        TaskExecutor.getInstance().execute(new QqShareTask(this, activity, scoreId, params));
    }

    @Override
    public void login(Activity activity, String... param) {
        // Does nothing when the SDK instance is missing; otherwise it requests the "all" scope,
        // and loginListener receives the result.
        if (tencent != null) {
            tencent.login(activity, "all", loginListener);
        }
    }

    public boolean isSsoSupported(Activity activity) {
        return tencent.isSupportSSOLogin(activity);
    }

    public boolean shareLink(Activity activity, String title, String summary, String shareUrl,
         String logo, int share) {
        shareType = share;
        Bundle bundle = new Bundle();
        ArrayList<String> imgUrls = new ArrayList<>();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        //点击分享之后跳动的连接地址
        bundle.putString("targetUrl", shareUrl);
        bundle.putStringArrayList("imageUrl", imgUrls);
        // An empty or null logo falls back to the configured share logo, so the request always
        // carries exactly one image URL.
        if (TextUtils.isEmpty(logo)) {
            imgUrls.add(ConfigLoader.getConfig().getUrls().getShare_logo());
        } else {
            imgUrls.add(logo);
        }
        int scoreId = ScoreRuleManager.getInstance().getScoreId(shareUrl);
        QzoneShareTask qqShareTask = new QzoneShareTask(this, activity, scoreId, bundle);
        TaskExecutor.getInstance().execute(qqShareTask);
        // Returns true as soon as the task is queued, whatever the share outcome turns out to be.
        return true;
    }

    @Override
    protected void onInit() {
        ContentValues tokenInfo = PlatformStore.getTokenValues();
        if (tencent != null) {
            // The stored expiry is a long turned into text; with no saved session it is 0, which
            // gives "0", and the token and open id are null.
            tencent.setAccessToken(
                    tokenInfo.getAsString("access_token"),
                    String.valueOf(tokenInfo.getAsLong("expires_in")));
            tencent.setOpenId(tokenInfo.getAsString("user_id"));
        }

        ContentValues values = PlatformStore.getUserValues();
        if (values.size() > 0) {
            UserQQData data = new UserQQData();
            data.setName(values.getAsString("user_name"));
            data.setAvatar(values.getAsString("user_avatar"));
        }
    }

    @Override
    public void logout() {
        // Base logout runs first, then the SDK token and open id are blanked and every stored key
        // is removed, the saved login result included.
        super.logout();
        tencent.setAccessToken(null, null);
        tencent.setOpenId(null);
        PlatformStore.clear();
    }

    @Override
    public void onFinish() {
        if (tencent != null) {
            // Saves the SDK's current token, open id and expiry under this manager's type, with no
            // refresh token.
            PlatformStore.saveSession(type, tencent.getAccessToken(),
                    tencent.getOpenId(), tencent.getExpiresIn(),
                    null);
        }
    }

    /**
     * Receives QQ share results; onComplete passes whatever activity and scope were set through
     * setActivity and setScope on to handleShareResult.
     */
    public class ShareListener implements IUiListener {
        private String scope;
        private Activity activity;

        public void reset() {
            this.activity = null;
            this.scope = "";
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        @Override
        public void onCancel() {
            notifyCancel();
        }

        @Override
        public void onComplete(Object o) {
            handleShareResult(this.activity, this.scope);
            // reset drops the Activity reference after use, while cancel and error leave both
            // fields as they were.
            reset();
            notifySuccess();
        }

        @Override
        public void onError(UiError uiError) {
            notifyFail();
        }
    }
}
