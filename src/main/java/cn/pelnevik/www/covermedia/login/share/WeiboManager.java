/*
 * Weibo provider of type 2, named "weibo", reached through a lazily created shared instance. The
 * constructor installs the Weibo SDK with the app id and redirect url from the config. login
 * starts SSO authorization, and the activity must pass its result to handleAuthResult. A valid
 * token then triggers loginAccount or bindAccount, chosen by loginMode, and a user-info request.
 * Each share builds a WeiboMultiMessage and sends it through a fresh WbShareHandler; the outcome
 * comes back to shareCallback. onFinish persists the token through PlatformStore, onInit rebuilds
 * it and logout clears it.
 */
package cn.pelnevik.www.covermedia.login.share;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.login.api.WeiboApi;
import cn.pelnevik.www.covermedia.login.entity.UserQQData;
import cn.pelnevik.www.covermedia.util.ConfigLoader;
import cn.pelnevik.www.covermedia.util.DeviceIdManager;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ScoreRuleManager;

import com.hongyuan.news.R;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.BaseSsoHandler;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * @类名: WeiboManager.java
 * @描述: 微博登录与分享管理类
 */
public class WeiboManager extends SocialLoginBase {
    private SsoHandler ssoHandler;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static WeiboManager instance;
    private Oauth2AccessToken token;
    /**
     * One object serves every share; each share call points it at the calling context first.
     */
    public WeiboShareCallback shareCallback = new WeiboShareCallback();
    /**
     * Replaced on every share call, so getShareHandler returns the handler of the latest share.
     */
    private WbShareHandler shareHandler;
    public static WeiboManager getInstance() {
        if (instance == null) {
            instance = new WeiboManager();
        }
        return instance;
    }

    public WeiboManager() {
        super(2);
        name="weibo";
        // A failure in the config lookup or SDK install is only logged, so construction still
        // completes.
        try {
            WbSdk.install(FMApplication.getInstance(),new AuthInfo(FMApplication.getInstance(),
                    ConfigLoader.getConfig().getAccounts().getWeibo().getApp_id(),
                    ConfigLoader.getConfig().getAccounts().getWeibo().getRedirect_url(), ""));
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.logError(WeiboManager.class.getName(),e.getMessage());
        }
    }
    /**
     * Does nothing until login has created an SSO handler.
     */
    public void handleAuthResult(int requestCode, int resultCode, Intent data){
        BaseSsoHandler handler = this.ssoHandler;
        if (null != handler) {
            handler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
    /**
     * @方法名: shareImage
     * @param: Bitmap data 图片数据
     * @返回类型  void
     * @描述: 分享图片到微博
     */
    public void shareImage(Activity activity,String shareUrl, Bitmap data) {
        // Sets shareType 0 so a successful share takes the normal scoring path. shareCallback's
        // shareUrl is not set here and keeps the value left by reset or an earlier share.
        shareType=0;
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        ImageObject imageObject = new ImageObject();
        imageObject.title = shareUrl;
        imageObject.setImageObject(data);
        weiboMessage.mediaObject = imageObject;
        shareCallback.setContext(activity);
        shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();
        shareHandler.shareMessage(weiboMessage, false);
    }

    @Override
    public void login(Activity context, String... scopes) {
        // The scopes argument is not used; the listener captures the callback field at this
        // moment.
        ssoHandler = new SsoHandler(context);
        WeiboAuthListener listener = new WeiboAuthListener(callback);
        ssoHandler.authorize(listener);
    }

    public boolean isInstalled(Activity context) {
        return WbSdk.isWbInstall(context);
    }

    /**
     * Always returns true once the message is handed to the SDK; shareType is kept for
     * handleShareResult when the share succeeds.
     */
    public boolean shareWebpage(Activity context, String webtitle, String description, Bitmap thumb, String webpageUrl, String text, int shareType) {
        this.shareType=shareType;
        if (TextUtils.isEmpty(description)) description="";
        WebpageObject webPageData = new WebpageObject();
        webPageData.title = webtitle;
        webPageData.actionUrl = webpageUrl;
        webPageData.description=description;
        TextObject textObject=new TextObject();
        textObject.text=text;
        // A missing or recycled thumbnail is replaced by the launcher icon; if decoding fails, no
        // thumbnail is set.
        if(thumb==null||thumb.isRecycled()){
            try{
                thumb= BitmapFactory.decodeResource(FMApplication.getInstance().getResources(), R.mipmap.ic_cover_launcher);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The 150x150 copy is shared and the source bitmap is recycled when it is a different
        // bitmap, including one the caller passed in, so callers must not draw it afterwards.
        if(thumb!=null) {
            Bitmap scaleBitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            if (scaleBitmap != thumb) thumb.recycle();
            webPageData.setThumbImage(scaleBitmap);
        }
        // Sets the required identify field to this device's id.
        webPageData.identify= DeviceIdManager.getDeviceId(context);
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.mediaObject = webPageData;
        weiboMessage.textObject=textObject;
        shareCallback.setContext(context);
        // Stores the score id of the url as text, e.g. id 42 becomes "42". handleShareResult
        // submits it when shareType is 10.
        int id= ScoreRuleManager.getInstance().getScoreId(webpageUrl);
        shareCallback.setShareUrl(""+id);
        shareHandler = new WbShareHandler(context);
        shareHandler.registerApp();
        shareHandler.shareMessage(weiboMessage, false);
        return true;
    }

    @Override
    protected void onInit() {
        // Rebuilds the SDK token from the stored session fields, converting expires_in from a long
        // to a string.
        ContentValues valueSet = PlatformStore.getTokenValues();
        if (valueSet != null) {
            token = new Oauth2AccessToken();
            token.setToken(valueSet.getAsString("access_token"));
            token.setUid(valueSet.getAsString("user_id"));
            token.setExpiresIn(String.valueOf(valueSet.getAsLong("expires_in")));
            token.setRefreshToken(valueSet.getAsString("refresh_token"));

        }
        valueSet = PlatformStore.getUserValues();
        if (valueSet.size() > 0) {
            UserQQData qqData = new UserQQData();
            qqData.setName(valueSet.getAsString("user_name"));
            qqData.setAvatar(valueSet.getAsString("user_avatar"));
        }
        token.getToken();
    }

    @Override
    public void logout() {
        // Clears the login result in the base, then the SDK's kept token, the in-memory token and
        // the platform store.
        super.logout();
        AccessTokenKeeper.clear(FMApplication.getInstance().getApplicationContext());
        token=null;
        PlatformStore.clear();
    }
    class WeiboAuthListener implements WbAuthListener {
        private final String tag = "WeiboAuthListener";
        private ProviderCallback callback;
        public WeiboAuthListener(ProviderCallback callback) {
            this.callback = callback;
        }

        /**
         * Sends the token and uid to WeiboApi.showUser; the reply goes to UserWeiboCallback.
         */
        private void postAuthInfo(String token, String uid) {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("uid", uid);

            WeiboApi.showUser(params, new UserWeiboCallback(this));

        }

        @Override
        public void onSuccess(Oauth2AccessToken token) {
            WeiboManager.this.token = token;
            if (WeiboManager.this.token != null && WeiboManager.this.token.isSessionValid()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String date = format.format(new Date(WeiboManager.this.token.getExpiresTime()));
                LogUtil.logError(tag, "认证成功: \r\n access_token: ***" +
                        "\r\n有效期：" + date +
                        "\r\n uId：" + WeiboManager.this.token.getUid());

                if (this.callback != null) {
                    callback.onCallback(0, null);
                }
                // Code 0 reaches the caller before the server login or bind reply arrives.
                if(!loginMode){
                    loginAccount(WeiboManager.this.token.getUid(), WeiboManager.this.token.getToken());
                }else {
                    bindAccount(WeiboManager.this.token.getUid(), WeiboManager.this.token.getToken());
                }
                postAuthInfo(WeiboManager.this.token.getToken(), WeiboManager.this.token.getUid());
            }
        }

        @Override
        public void cancel() {
            if (callback != null) {
                callback.onCallback(4, null);
            }
        }

        @Override
        public void onFailure(WbConnectErrorMessage errorMessage) {
            if (callback != null) {
                callback.onCallback(1, null);
            }
        }
    }
    @Override
    public void onFinish() {
        if (token != null) {
            PlatformStore.saveSession(type, token.getToken(), token.getUid(), token.getExpiresTime(), token.getRefreshToken());
        }
    }


    /**
     * As an inner class it shares the manager's shareType, which reset also zeroes.
     */
    public class WeiboShareCallback implements WbShareCallback{
        private Context context;
        private String shareUrl;
        public void reset(){
            context=null;
            shareType=0;
            shareUrl="";
        }
        public void setContext(Context context) {
            this.context = context;
        }
        public void setShareUrl(String  shareUrl){
            this.shareUrl=shareUrl;
        }
        /**
         * handleShareResult must run before reset, because it still needs shareType and the stored
         * context and url.
         */
        @Override
        public void onWbShareSuccess() {
            handleShareResult(this.context,this.shareUrl);
            reset();
            notifySuccess();
        }

        @Override
        public void onWbShareCancel() {
            notifyCancel();
        }
        @Override
        public void onWbShareFail() {
            Log.d("", "onWbShareFail: ");
            notifyFail();
        }
    }
    /**
     * Null until the first share call.
     */
    public WbShareHandler getShareHandler(){
        return shareHandler;
    }
}
