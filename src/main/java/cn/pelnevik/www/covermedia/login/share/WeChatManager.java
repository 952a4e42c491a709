/*
 * Wraps the WeChat open SDK as a singleton for auth login, sharing, mini program launch and the
 * saved session. login and requestAuth send a SendAuth request tagged with a fresh random state.
 * onResponse accepts a successful reply only when its state matches, then exchanges the code over
 * WeixinApi: through WxTokenCallback when callback is set, or WxLoginCallback otherwise. Share
 * methods record context, shareType and pendingUrl, and onResponse uses these when a non-auth
 * reply arrives. onInit and onFinish move the token between PlatformStore and tokenWx, and
 * loadUserInfo fetches the profile for WxUserInfoCallback to post.
 */
package cn.pelnevik.www.covermedia.login.share;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.UserInfoWX;
import cn.pelnevik.www.covermedia.event.WxAuthEvent;
import cn.pelnevik.www.covermedia.login.api.WeixinApi;
import cn.pelnevik.www.covermedia.login.entity.TokenWX;
import cn.pelnevik.www.covermedia.util.ConfigLoader;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ScoreRuleManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * 打开授权页面的class
 * 可以用来授权用户，获取openid
 */



public class WeChatManager extends SocialLoginBase {

    private static WeChatManager instance;
    /**
     * Auth states come from a SecureRandom so they cannot be guessed from earlier ones.
     */
    private static final SecureRandom STATE_RANDOM = new SecureRandom();
    private Context context;
    /**
     * State of the latest auth request; it is cleared once a matching response arrives, so a
     * repeated response is ignored.
     */
    private String authState;
    public IWXAPI api;
    /**
     * Score id of the pending web-page share as text, handed to handleShareResult when WeChat
     * reports success.
     */
    private String pendingUrl;
    /**
     * Package-private so WxTokenCallback can store the exchanged token here; onFinish and
     * loadUserInfo read it.
     */
    TokenWX tokenWx;

    /**
     * Passes 3 to the base constructor, creates the API with the application context and registers
     * the same configured app id.
     */
    private WeChatManager() {
        super(3);
        name = "weixin";
        api = WXAPIFactory.createWXAPI(FMApplication.getInstance(),
                ConfigLoader.getConfig().getAccounts().getWechat().getApp_id());

        if (api != null) {
            api.registerApp(ConfigLoader.getConfig().getAccounts().getWechat().getApp_id());
        }
    }

    /**
     * Exchanges an auth code for a token using the configured app id and secret; WxTokenCallback
     * stores the token and reports to callback.
     */
    private void requestAccessToken(String code) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("appid", ConfigLoader.getConfig().getAccounts().getWechat().getApp_id());
        param.put("secret", ConfigLoader.getConfig().getAccounts().getWechat().getApp_secret());
        param.put("grant_type", "authorization_code");
        param.put("code", code);
        WeixinApi.accessToken(param, TokenWX.class, new WxTokenCallback(this));
    }

    /**
     * Sends the same request as requestAccessToken, but WxLoginCallback answers it by posting
     * WxAuthEvent instead of storing the token.
     */
    private void requestAccessTokenAndNotify(String code) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("appid", ConfigLoader.getConfig().getAccounts().getWechat().getApp_id());
        param.put("secret", ConfigLoader.getConfig().getAccounts().getWechat().getApp_secret());
        param.put("grant_type", "authorization_code");
        param.put("code", code);
        WeixinApi.accessToken(param, TokenWX.class, new WxLoginCallback(this));
    }

    public static WeChatManager getInstance() {
        if (instance == null) {
            // The second check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (WeChatManager.class) {
                if (instance == null) {
                    instance = new WeChatManager();
                }
            }
        }
        return instance;
    }

    private void reset() {
        context = null;
        pendingUrl = "";
    }

    /**
     * Hex-encodes 16 random bytes into 32 lowercase characters; %02x pads each byte and prints it
     * as unsigned, so 10 gives "0a" and -1 gives "ff".
     */
    private static String newAuthState() {
        byte[] bytes = new byte[16];
        STATE_RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @Override
    public void login(Activity activity, String... param) {
        // Without WeChat installed, the user sees a toast, callback gets code 4, and no request is
        // sent.
        if (!isWxAppInstalled()) {
            ToastDialogHelper.showTextToast(FMApplication.getInstance(), "未安装微信!");
            if (callback != null) {
                callback.onResult(4, null);
            }
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // Each call replaces the stored state, so only the response to the latest request is
            // accepted.
            authState = newAuthState();
            req.state = authState;
            if (api != null) {
                LogUtil.logError(WeChatManager.class.getName(), "send");
                api.sendReq(req);
            }
        }
    }

    /**
     * Splits responses by type: a SendAuth.Resp is a login result, and every other response is
     * treated as a share result.
     */
    public void onResponse(BaseResp baseResp) {
        int returnCode;
        if (baseResp == null) {
            return;
        }
        if ((baseResp instanceof SendAuth.Resp)) {
            SendAuth.Resp newResp = (SendAuth.Resp) baseResp;
            String state = newResp.state;
            returnCode = baseResp.errCode;
            if (returnCode == 0) {
                // A success whose state differs from the saved one is dropped without any report;
                // clearing authState first means the same response cannot start a second exchange.
                if (authState != null && authState.equals(state)) {
                    authState = null;
                    String accessCode = newResp.code;
                    // With a callback, code 277 is reported and then the token path runs; without
                    // one, the outcome is posted as WxAuthEvent.
                    if (callback != null) {
                        callback.onResult(277, null);
                        requestAccessToken(accessCode);
                    } else {
                        requestAccessTokenAndNotify(accessCode);
                    }
                }
            } else {
                // Any non-zero auth code is reported whatever its state: code 4 to callback, or
                // WxAuthEvent(1) when there is none.
                if (callback != null) {
                    callback.onResult(4, null);
                } else {
                    EventBus.getDefault().post(new WxAuthEvent(1));
                }
            }
        } else {
            int errCode = baseResp.errCode;
            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Uses the context and pendingUrl set by the last share call, then reset
                    // clears them before listeners are notified.
                    handleShareResult(context, pendingUrl);
                    reset();
                    notifySuccess();
                    break;
                // ERR_AUTH_DENIED and ERR_SENT_FAILED go to notifyFail, the same as any code not
                // listed.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    notifyFail();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    notifyCancel();
                    break;
                default:
                    notifyFail();
                    break;
            }
        }

    }

    public boolean shareImage(final Activity activity, Bitmap bitmap, boolean isTimeline) {
        // A null bitmap returns false before any field changes.
        if (bitmap == null) {
            return false;
        }

        WXImageObject item = new WXImageObject(bitmap);
        WXMediaMessage msgObj = new WXMediaMessage();
        this.context = activity;
        // Image shares set shareType to 0 but leave pendingUrl as it was.
        shareType = 0;
        msgObj.mediaObject = item;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msgObj;
        req.scene = (isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);

        if (api != null) {
            // Returns the SDK's send result, or false when no API exists.
            return api.sendReq(req);
        }
        return false;
    }

    public boolean shareWebPage(Activity activity, String url, String title, String desc,
        Bitmap bitmap, boolean isTimeline, int share) {
        WXWebpageObject webObj = new WXWebpageObject();
        webObj.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webObj;
        msg.title = title;
        shareType=share;
        if (!TextUtils.isEmpty(desc)) {
            msg.description = desc;
        }
        // The thumbnail is scaled to 150x150 and the caller's bitmap is then recycled, so the
        // caller must not use it after this call. A null or already recycled bitmap falls back to
        // the launcher icon.
        if (bitmap != null && !bitmap.isRecycled()) {
            Bitmap realThumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            msg.setThumbImage(realThumb);
            bitmap.recycle();
        } else {
            try {
                msg.setThumbImage(BitmapFactory.decodeResource(FMApplication.getInstance().getResources(),
                        R.mipmap.ic_cover_launcher));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.context = activity;
        int scoreId = ScoreRuleManager.getInstance().getScoreId(url);
        // Stores the score id as text, so 12 becomes "12", for handleShareResult once success
        // comes back.
        this.pendingUrl = scoreId + "";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = (isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
        if (api != null) {
            return api.sendReq(req);
        }
        return false;
    }

    public boolean shareMiniProgram(Activity activity, String id, String path, String webLink, String title, String desc,
                                    Bitmap bitmap, String type) {
        this.context = activity;
        WXMiniProgramObject item = new WXMiniProgramObject();
        item.webpageUrl = webLink;
        // A null or empty type means release; an unknown type leaves the object's default
        // miniprogramType.
        if (TextUtils.isEmpty(type) || type.equals("WXMiniProgramTypeRelease")) {
            item.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        } else if (type.equals("WXMiniProgramTypeTest")) {
            item.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
        } else if (type.equals("WXMiniProgramTypePreview")) {
            item.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
        }
        item.userName = id;
        item.path = path;

        WXMediaMessage msg = new WXMediaMessage(item);
        msg.title = title;
        msg.description = desc;
        // The bitmap is used as given, without the scaling that shareWebPage applies.
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Mini program cards are sent to the chat session scene only.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        return (api.sendReq(req));
    }

    @Override
    protected void onInit() {
        ContentValues values = PlatformStore.getTokenValues();
        // getTokenValues always returns an object, so tokenWx is always built; its fields are null
        // when no session was saved.
        if (values != null) {
            tokenWx = new TokenWX();
            tokenWx.setAccessToken(values.getAsString("access_token"));
            tokenWx.setOpenid(values.getAsString("user_id"));
            tokenWx.setRefreshToken(values.getAsString("refresh_token"));
        }
    }

    public void onAccessTokenReady(String token, String openId) {
        Map<String, Object> param = new HashMap<>();
        param.put("access_token", token);
        param.put("openid", openId);
        // When loginMode is true, the open id and token go to bindAccount; when false, they go to
        // loginAccount.
        if (loginMode) {
            bindAccount(openId, token);
        } else {
            loginAccount(openId, token);
        }
    }

    @Override
    public void logout() {
        super.logout();
        // Dropping the token makes onFinish save nothing and makes loadUserInfo return early until
        // a new token arrives.
        tokenWx = null;
        PlatformStore.clear();
    }

    public boolean launchMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        return api.sendReq(req);
    }

    @Override
    public void onFinish() {
        if (tokenWx != null) {
            // Saves 0 as the expiry, since tokenWx carries none here, and keeps the refresh token.
            PlatformStore.saveSession(type, tokenWx.getAccessToken(),
                    tokenWx.getOpenid(), 0,
                    tokenWx.getRefreshToken());
        }
    }

    public boolean isWxAppInstalled() {
        boolean result;
        // Any exception from the SDK check counts as not installed.
        try {
            result = api.isWXAppInstalled();
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    public void loadUserInfo() {
        // Does nothing until a token has been restored by onInit or stored by WxTokenCallback.
        if (tokenWx == null) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("openid", tokenWx.getOpenid());
        param.put("lang", "zh_CN");
        param.put("access_token", tokenWx.getAccessToken());
        // WxUserInfoCallback posts the result as an event; nothing comes back to the caller here.
        WeixinApi.userInfo(param, UserInfoWX.class, new WxUserInfoCallback(this));
    }

    /**
     * 分享获取api
     *
     * @return api
     */
    public IWXAPI getApi() {
        return api;
    }


    public void requestAuth() {
        // A missing WeChat app only triggers a toast here; the auth request is still built and
        // sent with a fresh state.
        if (!api.isWXAppInstalled()) {
            ToastDialogHelper.showResToast(FMApplication.getInstance(), R.string.toast_wx_null);
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        authState = newAuthState();
        req.state = authState;
        if (api != null) {
            api.sendReq(req);
        }
    }
}
