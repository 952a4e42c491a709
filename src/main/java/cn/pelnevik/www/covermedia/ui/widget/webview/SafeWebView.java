/*
 * Configures a WebView that exposes two script interfaces and turns page requests into native
 * login, sharing, payment, dialogs, signing and WeChat authorization. It answers the page by
 * running a named script function with a JSON string. A request that finishes later stores its
 * script callback name in the callbacks map under a fixed key, and the EventBus handlers at the
 * end read that key when login, phone binding, share, topic, payment or WeChat results arrive.
 * Every constructor runs initView, which creates the map, registers with EventBus and installs the
 * interfaces and clients. Every loadUrl first asks the script-method object to fetch permissions
 * for that url.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.http.HttpObserver;

import cn.pelnevik.lib.common.manager.SignManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.login.share.WeChatManager;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreTaskEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.UserInfoWX;
import cn.pelnevik.www.covermedia.event.BindPhoneEvent;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.PayResultEvent;
import cn.pelnevik.www.covermedia.event.ScoreTaskEvent;
import cn.pelnevik.www.covermedia.event.ShareSuccessEvent;
import cn.pelnevik.www.covermedia.event.TopicAddEvent;
import cn.pelnevik.www.covermedia.event.WxAuthEvent;
import cn.pelnevik.www.covermedia.event.WxUserInfoEvent;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.ui.activity.AddTxtTopicActivity;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.activity.ImageGalleryActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.ScoreActivity;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;
import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.util.DialogController;
import cn.pelnevik.www.covermedia.util.PayManager;
import cn.pelnevik.www.covermedia.util.PermissionRequester;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.DeviceIdManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 定义WebView，顺便往HTML注入用于和前端交互的接口
 */

public class SafeWebView extends WebView {
    private JSMethod jsMethod;
    private ToolBarHideAction toolBarHideAction;
    private String userAgent;
    private View root;

    private SocialShareEntity shareEntity;
    public NewShareMenuDialog shareMenu;
    public ShareHelper shareHelper;
    /**
     * Page function names keyed by the *Key constants; a later request of the same kind replaces
     * the earlier name, so only the latest waiting function receives the result.
     */
    protected HashMap<String, String> callbacks;

    /**
     * True from share() until the menu is cancelled or ShareHelper reports a click; while true,
     * results and cancels go to the share callback instead of the onShare one.
     */
    boolean shareInProgress = false;
    /**
     * When true, login cancel events are not forwarded to the page.
     */
    boolean loginCancelable = false;

    private final String loginKey = "login";
    private final String bindPhoneKey = "bind_phone";
    private final String shareKey = "share";
    private final String onShareKey = "onShare";
    private final String dynamicPublishKey = "dynamicPublish";
    private final String wxAuthorizeKey = "wxAuthorize"; //微信授权key值
    private final String wxLoginKey = "wx_login"; //微信登录key值

    public SafeWebView(Context context) {
        super(context);
        initView();
    }

    public SafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void setRoot(View root) {
        this.root = root;
    }

    public void setToolBarHideAction(ToolBarHideAction toolBarHideAction) {
        this.toolBarHideAction = toolBarHideAction;
    }

    /**
     * Stores share content for a later shareFromEntity call instead of sharing now. Null params
     * only turns the toolbar share entry off; otherwise hide == 1 turns it off and any other value
     * turns it on, and the page's callback becomes the onShare target.
     */
    private void applyShareParams(JSMethod.ShareParams params) {
        if (params == null) {
            if (toolBarHideAction != null)
                toolBarHideAction.share(false);
            return;
        }
        if (toolBarHideAction != null)
            toolBarHideAction.share(params.hide != 1);
        callbacks.put(onShareKey, params.callback);
        shareEntity = new SocialShareEntity(params.link, params.imgUrl, params.title, params.desc);
        shareEntity.setShareType(params.type);
    }

    /**
     * Serializes the current login result, or an empty UserInfo with status "cancel" when there is
     * no login result, and passes the JSON to the named page function.
     */
    private void sendUserInfo(String callback) {
        UserInfo userInfo = new UserInfo(LoginManager.getInstance().getLoginResult());
        String json = jsMethod.getGson().toJson(userInfo);
        callJavascript(callback, json);
    }

    private void initView() {
        callbacks = new HashMap<>();
        this.getSettings().setUseWideViewPort(true);
        this.getSettings().setLoadWithOverviewMode(true);
        this.getSettings().setAllowFileAccess(true);
        setDownloadListener(new MyWebViewDownLoadListener());
        // Until this registration the @Subscribe handlers below receive nothing; destroy and
        // onDetachedFromWindow undo it.
        EventBus.getDefault().register(this);
        shareMenu = new NewShareMenuDialog(getContext());
        shareMenu.setCancelListener(new NewShareMenuDialog.CancelListener() {
            @Override
            public void cancel() {
                // Cancel goes to the onShare callback only when applyShareParams stored one and no
                // direct share() is running; otherwise it goes to the share callback. Resetting
                // the flag lets the next menu use choose afresh.
                callJavascript(callbacks.get(onShareKey) != null && !shareInProgress ? callbacks.get(onShareKey) : callbacks.get(shareKey), "{\"status\":\"cancel\"}");
                shareInProgress = false;
            }
        });
        // The cast requires the view's context to be an Activity; any other context throws
        // ClassCastException during construction.
        shareHelper = new ShareHelper((Activity) getContext());
        shareHelper.setResultListener(new ShareHelper.OnShareResultListener() {
            @Override
            public void onClick(boolean share) {
                shareInProgress = false;
            }
        });
        shareMenu.setShareListener(shareHelper);

        // The default agent string is captured once, so each updateUserAgent call appends to the
        // original and repeated calls do not stack suffixes.
        userAgent = getSettings().getUserAgentString();
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "";
        }
        updateUserAgent();

        jsMethod = new JSMethod(this);
        // The script-method object is installed under its own name and the bridge under
        // INTERFACE_NAME; both call back into this view.
        addJavascriptInterface(jsMethod, JSMethod.JS_BRIDGE_NAME);
        addJavascriptInterface(new JsBridge(this), JsBridge.INTERFACE_NAME);

        final UploadMonitor monitor;
        // The chooser client gets the context as its monitor only when the context implements
        // UploadMonitor; otherwise file inputs open no chooser.
        if (getContext() instanceof UploadMonitor) {
            monitor = (UploadMonitor) getContext();
        } else {
            monitor = null;
        }
        setWebChromeClient(new FileChooserChromeClient(monitor));
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        setWebViewClient(new WebViewClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, http resources are blocked on https pages.
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /** A page starts loading, also by a link inside the page: the bridge's page url follows it. */
    public void onLoadStart(String url) {
        jsMethod.getPermissionFromServer(url);
    }

    public void notifyBridgeReady() {
        jsMethod.bridgeReady();
    }

    /**
     * The stored callback lets a BindPhoneEvent cancel reach the page; the user info itself is
     * sent from the task LoginManager runs after its login-and-bind check.
     */
    public void handleBindPhone(final JSMethod.BaseParams params) {
        if (params == null)
            return;
        callbacks.put(bindPhoneKey, params.callback);
        LoginManager.getInstance().checkLoginAndBindThen(getContext(), new Task() {
            @Override
            public void run() {
                sendUserInfo(params.callback);
            }
        });
    }

    /**
     * Only one- or two-button requests show a dialog; null params, null buttons or any other count
     * do nothing. With two buttons, buttons[1] labels the action reporting index 1 and buttons[0]
     * the one reporting index 0, so each index matches the page's array position.
     */
    public void showDialog(final JSMethod.DialogParams params) {
        if (params != null && params.buttons != null) {
            if (params.buttons.size() == 1) {
                ToastDialogHelper.showConfirmDialog(getContext(), params.title, params.msg, params.buttons.get(0), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        callJavascript(params.callback, "{\"index\":\"0\"}");
                    }
                });
            } else if (params.buttons.size() == 2) {
                ToastDialogHelper.showTwoButtonDialog(getContext(), params.title, params.msg, params.buttons.get(1), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        // 确认
                        callJavascript(params.callback, "{\"index\":\"1\"}");
                    }
                }, params.buttons.get(0), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        // 取消
                        callJavascript(params.callback, "{\"index\":\"0\"}");
                    }
                });
            }
        }
    }

    public void setImmersive(JSMethod.ImmersiveParams params) {
        if (toolBarHideAction != null)
            toolBarHideAction.hide(params.show);
    }

    /**
     * needMobile == 1 goes through the login-and-bind check; any other value only requires login.
     * The callback is stored first so a LoginStateChangeEvent cancel can reach the page.
     */
    public void login(final JSMethod.LoginParams params) {
        if (params == null) {
            return;
        }
        callbacks.put(loginKey, params.callback);
        if (params.needMobile == 1) {
            LoginManager.getInstance().checkLoginAndBindThen(getContext(), new Task() {
                @Override
                public void run() {
                    sendUserInfo(params.callback);
                }
            });
        } else {
            LoginManager.getInstance().startLoginThen(getContext(), new Task() {
                @Override
                public void run() {
                    sendUserInfo(params.callback);
                }
            });
        }
    }

    /**
     * The view's hashCode tags the payment, so onMainEvent(PayResultEvent) answers only in the
     * view that started it; the context must be a BaseActivity.
     */
    public void pay(JSMethod.PayParams params) {
        PayManager.getInstance().pay(((BaseActivity) getContext()), hashCode(), params);
    }

    public void previewImages(JSMethod.PreviewParams params) {
        if (params == null) {
            return;
        }
        Intent intent = new Intent(getContext(), ImageGalleryActivity.class);
        intent.putExtra("DATA", params.urls.toArray(new String[1]));
        intent.putExtra("POS", params.current);
        getContext().startActivity(intent);
    }

    /**
     * On success it posts a ScoreTaskEvent with the submitted type, shows any server message as a
     * toast, then reports status 1. On failure it reports status 0. params must be non-null.
     */
    public void submitScore(final JSMethod.ScoreParams params) {
        final int action = params.type;
        ScoreTaskManager.getInstance().submitOperationWithListener(action, new HttpObserver<HttpResultEntity<ScoreTaskEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<ScoreTaskEntity> result) throws Exception {
                ScoreTaskEntity entity = result.getData();
                EventBus.getDefault().post(new ScoreTaskEvent(entity, action));
                if (!TextUtils.isEmpty(result.getMessage())) {
                    showToast(result.getMessage());
                }
                callJavascript(params.callback, "{\"status\":\"1\"}");
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                callJavascript(params.callback, "{\"status\":\"0\"}");
            }
        });
    }

    /**
     * When the host is a NewsDetailActivity, the image url is the current news item's image; if
     * that is empty, params.imgUrl is used. Image sources share only dataUrl. origin picks one
     * channel directly, e.g. "QQ" calls shareQQ(false) and "Qzone" shareQQ(true); a null or
     * unknown origin opens the menu.
     */
    public void share(JSMethod.ShareParams params) {
        Activity activity = (Activity) getContext();
        String url = null;
        if (activity instanceof NewsDetailActivity) {
            NewsDetailActivity detailActivity = (NewsDetailActivity) activity;
            NewsListItemEntity entity = detailActivity.getNewsItem();
            if (entity != null) {
                url = entity.getImg_url();
            }
        }
        if (TextUtils.isEmpty(url)) {
            url = params.imgUrl;
        }
        shareHelper.setSourceType(params.type);
        if (shareHelper.isImage()) {
            shareHelper.setShareEntity(new SocialShareEntity(params.dataUrl));
        } else {
            shareHelper.setShareEntity(new SocialShareEntity(params.link, url, params.title, params.desc));
        }
        callbacks.put(shareKey, params.callback);
        // Setting the flag here makes share results and cancels go to this callback rather than
        // the onShare one.
        shareInProgress = true;
        if ("Timeline".equals(params.origin)) {
            shareHelper.shareWeChatTimeline();
        } else if ("QQ".equals(params.origin)) {
            shareHelper.shareQQ(false);
        } else if ("Weixin".equals(params.origin)) {
            shareHelper.shareWeChat();
        } else if ("Qzone".equals(params.origin)) {
            shareHelper.shareQQ(true);
        } else if ("Weibo".equals(params.origin)) {
            shareHelper.shareWeibo();
        } else if ("Dingtalk".equals(params.origin)) {
            shareHelper.shareDingTalk();
        } else {
            shareMenu.show();
        }
    }

    /**
     * appShare forces source type 10 before the params are stored; nothing is shared until
     * shareFromEntity runs.
     */
    public void shareWithFlag(JSMethod.ShareParams params, boolean appShare) {
        if (appShare)
            shareHelper.setSourceType(10);
        applyShareParams(params);
    }

    /**
     * The signature is written into the params object and the whole object is returned as JSON, so
     * the page gets its own fields back plus sign.
     */
    public void sign(JSMethod.SignParams params) {
        params.sign = SignManager.getSign(params.account, params.token, params.timestamp + "");
        callJavascript(params.callback, jsMethod.getGson().toJson(params));
    }

    public void copyText(JSMethod.StringParams params) {
        if (params == null)
            return;
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(params.text);
        callJavascript(params.callback, "{\"status\":\"success\"}");
    }

    /**
     * The callback is answered when a TopicAddEvent arrives, after the publish screen opens with
     * this topic's id and title.
     */
    public void publishTopic(JSMethod.TopicParams params) {
        if (params == null)
            return;
        callbacks.put(dynamicPublishKey, params.callback);
        Topic topic = new Topic();
        topic.setTopic_id(params.dynamicId);
        topic.setTopic_title(params.dynamicTitle);
        topic.setHint("发布你的动态，有机会获得新年红包");
        AddTxtTopicActivity.start(getContext(), topic);
    }

    public void sendLoginStatus(String callback) {
        callJavascript(callback, "{\"status\":\"" + (DialogController.getInstance().isShowing() ? 1 : 0) + "\"}");
    }

    /**
     * Runs callback(text) as a javascript: url. text is quoted as a JSON string literal, so the
     * page receives a string it must parse, e.g. text {"status":"success"} becomes
     * cb("{\"status\":\"success\"}"). A null or empty name sends nothing. This goes through the
     * overridden loadUrl, so it also starts a permission fetch.
     */
    public void callJavascript(String callback, String text) {
        if (!TextUtils.isEmpty(callback)) {
            loadUrl("javascript:" + callback + "(" + JSONObject.quote(text) + ")");
        }
    }

    public void hideToolBar(boolean hide) {
        if (toolBarHideAction != null) {
            toolBarHideAction.hide(hide);
        }
    }

    public void openWebView() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("from", 10005);
        getContext().startActivity(intent);
    }

    public void returnUserInfo(JSMethod.BaseParams params) {
        sendUserInfo(params.callback);
    }

    /**
     * Signs with the logged-in user id and token, or with two empty strings when nobody is logged
     * in. Unlike sign, it returns only the signature.
     */
    public void signWithUser(JSMethod.SignParams params) {
        String userName = "";
        String userToken = "";
        if (LoginManager.getInstance().isLoggedIn()) {
            userName = String.valueOf(LoginManager.getInstance().getLoginResult().user_id);
            userToken = LoginManager.getInstance().getLoginResult().token;
        }
        String sign = SignManager.getSign(userName, userToken, params.timestamp + "");
        callJavascript(params.callback, "{\"sign\":" + "\"" + sign + "\"}");
    }

    /**
     * The argument is treated as the url whose permissions are fetched.
     */
    public void requestPermission(String msg) {
        jsMethod.getPermissionFromServer(msg);
    }

    public void openScoreActivity() {
        getContext().startActivity(new Intent(getContext(), ScoreActivity.class));
    }

    /**
     * authorizeWx and wxLogin start the same WeChat auth. The WxAuthEvent handler checks the
     * wxAuthorize callback first, so when both keys are set the page gets an authorization answer
     * and the login path is skipped.
     */
    public void authorizeWx(final JSMethod.BaseParams params) {
        if (params == null) {
            return;
        }
        callbacks.put(wxAuthorizeKey, params.callback);
        WeChatManager.getInstance().requestAuth();
    }

    public void showToast(String toast) {
        ToastDialogHelper.showToast(getContext(), toast);
    }

    public void openSetActivity() {
        getContext().startActivity(new Intent(getContext(), SetActivity.class));
    }

    public void wxLogin(final JSMethod.BaseParams params) {
        if (params == null) {
            return;
        }
        callbacks.put(wxLoginKey, params.callback);
        WeChatManager.getInstance().requestAuth();
    }

    /**
     * Clearing the toolbar action and unregistering keep later events from calling into the host
     * after teardown.
     */
    @Override
    public void destroy() {
        toolBarHideAction = null;
        EventBus.getDefault().unregister(this);
        super.destroy();
    }

    /**
     * Login result extended with device and push ids for the page. status stays "cancel" when
     * there is no login result and becomes "success" once the fields are copied.
     */
    class UserInfo extends LoginResult {
        String device_id;
        String push_id;
        String status = "cancel";

        UserInfo(LoginResult result) {
            initIds();
            if (result != null) {
                setAge(result.age);
                setAvatar(result.avatar);
                setBirthday(result.birthday);
                setCity(result.city);
                setEmail(result.email);
                setGender(result.gender);
                setMobile(result.mobile);
                setUser_id(result.user_id);
                setNickname(result.nickname);
                setToken(result.token);
                setUser_name(result.user_name);
                is_qq = result.is_qq;
                register_way = result.register_way;
                is_wechat = result.is_wechat;
                is_weibo = result.is_weibo;
                status = "success";
            }
        }

        /**
         * An exception while reading ids is printed and swallowed; any id not yet set stays null,
         * and the user info is still sent.
         */
        private void initIds() {
            try {
                device_id = DeviceIdManager.getDeviceId(getContext());
                push_id = PushServiceFactory.getCloudPushService().getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing until PermissionRequester reports permission. Otherwise the agent becomes the
     * original plus " NewsApp/<version> (NewsApp_<version>_android_<deviceId>)".
     */
    public void updateUserAgent() {
        if (!PermissionRequester.getInstance().hasPermission(getContext())) {
            return;
        }
        this.getSettings().setUserAgentString(userAgent
                + " NewsApp/"
                + FileUtils.getAppVersionName(getContext())
                + " ("
                + "NewsApp_"
                + FileUtils.getAppVersionName(getContext())
                + "_android_"
                + DeviceIdManager.getDeviceId(getContext()) + ")");
    }

    /**
     * Requires applyShareParams to have stored an entity; with none stored, reading
     * shareEntity.type throws.
     */
    public void shareFromEntity() {
        shareHelper.setShareEntity(shareEntity);
        shareHelper.setSourceType(shareEntity.type);
        shareMenu.show();
    }

    public SocialShareEntity getSocialShareEntity() {
        return shareEntity;
    }

    /**
     * Every load, javascript: callbacks included, first asks for the permissions of that url.
     */
    @Override
    public void loadUrl(String url) {
        jsMethod.getPermissionFromServer(url);
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        jsMethod.getPermissionFromServer(url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * After detaching, EventBus results no longer reach the page, and nothing re-registers on
     * attach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public interface ToolBarHideAction {
        void hide(boolean hide);

        void share(boolean show);
    }

    /**
     * Implemented by the host Activity so the file chooser can hand it the pending callback and
     * launch the picker from it.
     */
    public interface UploadMonitor {
        void setUploadMessage(ValueCallback<Uri> message);

        void setUploadMessageAboveL(ValueCallback<Uri[]> message);

        Activity getActivity();

    }


    /**
     * Only event_code 1 is forwarded, as a cancel; success reaches the page through the task in
     * handleBindPhone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(BindPhoneEvent event) {
        if (event == null) {
            return;
        }
        if (event.event_code == 1) {
            callJavascript(callbacks.get(bindPhoneKey), "{\"status\":\"cancel\"}");
        }
    }

    /**
     * Only event_code 1 is forwarded, as a cancel to the login callback; success is sent by the
     * task that login passes to LoginManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(LoginStateChangeEvent event) {
        if (event == null) {
            return;
        }
        if (loginCancelable) {
            return;
        }
        if (event.event_code == 1) {
            callJavascript(callbacks.get(loginKey), "{\"status\":\"cancel\"}");
        }
    }

    /**
     * Answers only when the event carries this view's hashCode, as passed to pay; exceptions from
     * the call are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(PayResultEvent event) {
        if (event == null) {
            return;
        }
        if (event.getHashCode() == hashCode()) {
            try {
                callJavascript(event.getCallback(), event.getData());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Uses the same target choice as the menu cancel, with origin taken from ShareHelper's current
     * channel. shareInProgress is reset by ShareHelper's result listener, not here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ShareSuccessEvent event) {
        callJavascript(callbacks.get(onShareKey) != null && !shareInProgress ? callbacks.get(onShareKey) : callbacks.get(shareKey), "{\"origin\":\"" + shareHelper.getShareChannel() + "\",\"status\":\"success\"}");
    }

    /**
     * event_code 2 reports status 1; any other code reports 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicAddEvent event) {
        String dynamicResult;
        if (event.event_code == 2) {
            dynamicResult = "{\"status\":\"1\"}";
        } else {
            dynamicResult = "{\"status\":\"0\"}";
        }
        callJavascript(callbacks.get(dynamicPublishKey), dynamicResult);
    }

    /**
     * With an authorize callback, code 2 sends status 1 with the quoted openid and any other code
     * sends status 0. With only a login callback, it asks WeChatManager to load user info, and the
     * WxUserInfoEvent handler builds the login reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(WxAuthEvent event) {
        if (!TextUtils.isEmpty(callbacks.get(wxAuthorizeKey))) {
            String wxResult = "{\"status\":\"0\"}";
            if (event.event_code == 2) {
                wxResult = "{\"status\":\"1\",\"openid\":" + JSONObject.quote(String.valueOf(event.openId)) + "}";
            }
            callJavascript(callbacks.get(wxAuthorizeKey), wxResult);
        } else if (!TextUtils.isEmpty(callbacks.get(wxLoginKey))) {
            WeChatManager.getInstance().loadUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(WxUserInfoEvent event) {
        // Always calls the fixed wxLoginCallBack function with nickname, unionid and avatar url,
        // not the stored wx_login name. A null field becomes the string "null" through
        // String.valueOf.
        final UserInfoWX userInfoWX = event.getData();
        if (userInfoWX == null) {
            return;
        }
        // 用户信息以转义后的JS字符串传入，避免昵称中的引号破坏脚本
        String url = "javascript:wxLoginCallBack(" + JSONObject.quote(String.valueOf(userInfoWX.getNickname())) + ","
                + JSONObject.quote(String.valueOf(userInfoWX.getUnionid())) + ","
                + JSONObject.quote(String.valueOf(userInfoWX.getHeadimgurl())) + ",\"com.example.news\")";
        loadUrl(url);
    }

    /**
     * Resets the post-result flag on the script-method object before reloading, so the reloaded
     * page starts with it false.
     */
    @Override
    public void reload() {
        jsMethod.setPostResult(false);
        super.reload();
    }

    /**
     * Downloads go to whatever app views the url. NEW_TASK allows starting from a non-Activity
     * context, and any launch failure, such as no app matching, is ignored.
     */
    class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } catch (Exception ignored) {

            }
        }
    }


}
