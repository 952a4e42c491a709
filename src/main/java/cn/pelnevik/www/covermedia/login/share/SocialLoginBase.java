/*
 * Base for social login providers that can both log in and share. After a platform login,
 * bindAccount or loginAccount sends the platform uid and token with the provider type to the user
 * API. The replies go to BindCallback or LoginCallback. Share outcomes reach the optional
 * ShareStatusListener through the notify methods. handleShareResult decides, from shareType and
 * the calling screen, whether a finished share earns score.
 */
package cn.pelnevik.www.covermedia.login.share;

import android.content.Context;

import cn.pelnevik.www.covermedia.login.api.UserApi;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.event.ShareSuccessEvent;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.ui.activity.InviteActivity;
import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * @类名:SocialLoginBase.java
 * @描述: 社会化登录入口
 */
public abstract class SocialLoginBase extends LoginProvider {
    /**
     * Read and reset by handleShareResult: 10 submits a link share and -1001 skips scoring; any
     * other value takes the normal path.
     */
    protected int shareType=0;
    protected ShareStatusListener listener;
    public SocialLoginBase(int type) {
        super(type);
    }
    /**
     * In WeiboManager, false sends loginAccount after authorization and true sends bindAccount.
     */
    protected boolean loginMode=false;
    public void setListener(ShareStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Sends quick_id, token and type; BindCallback updates the stored bound flags on success.
     */
    public void bindAccount(String uid,String accessToken){
        Map<String,Object> params = new HashMap<>();
        params.put("quick_id",uid);
        params.put("token",accessToken);
        params.put("type",type);
        UserApi.bindAccount(params, LoginResult.class,new BindCallback(this));
    }

    /**
     * Same parameters as bindAccount, but LoginCallback stores the returned result on this
     * provider.
     */
    public void loginAccount(String uid,String accessToken){
        Map<String,Object> params = new HashMap<>();
        params.put("quick_id",uid);
        params.put("token",accessToken);
        params.put("type",type);
        UserApi.quickLogin(params, LoginResult.class,new LoginCallback(this));
    }

    protected void notifyFail() {
        if (listener != null) {
            listener.onShareFail();
        }
    }

    protected void notifyCancel() {
        if (listener != null) {
            listener.onShareCancel();
        }
    }

    protected void notifySuccess() {
        if (listener != null) {
            listener.onShareSuccess();
        }
    }

    @Override
    public void logout() {
        loginResult=null;
    }

    /**
     * Example: with shareType 10 and shareUrl "42", it resets to 0 and submits a link share with
     * "42", with no event. With shareType -1001 it returns without resetting, so
     * WeiboShareCallback.reset zeroes it afterwards.
     */
    protected void handleShareResult(Context context,String shareUrl){
        if (shareType==-1001)
            return;
        if(shareType==10){
            shareType=0;
            ScoreTaskManager.getInstance().submitLinkShare(shareUrl);
            return;
        }else{
            shareType=0;
            // An InviteActivity context gets no score and no event.
            if(context!=null&&(context instanceof InviteActivity))return;
            // A WebViewActivity returning 10000, 10001, 10002 or 10006 from getPageType skips
            // the normal scoring.
            if(context!=null&&(context instanceof WebViewActivity)) {
                WebViewActivity webViewActivity = (WebViewActivity) context;
                if (webViewActivity.getPageType()==10006) return;
                if (webViewActivity.getPageType()==10002) return;
                if (webViewActivity.getPageType()==10001) return;
                if (webViewActivity.getPageType()==10000) return;
            }
        }
        // Reached for ordinary shares, and also when the context is null.
        ScoreTaskManager.getInstance().submitShare();
        EventBus.getDefault().post(new ShareSuccessEvent());
    }
}
