/*
 * Lets page JavaScript drive SafeWebView. Each @JavascriptInterface method runs on a WebView
 * background thread. It parses its JSON argument with Gson into the matching params class, or
 * takes the raw String or boolean argument as is. It then posts the work through a main-looper
 * Handler to SafeWebView's method of the same name. The JavaScript call returns before that work
 * runs, so answers can only reach the page later through the params' callback. pageUrl and
 * postResult are per-page state: getPermissionFromServer clears postResult on each load, and
 * bridgeReady sets it before firing the ready event.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import java.util.List;

/**
 * Stand-in written from its callers (the class was missing): the object SafeWebView adds to its
 * pages as window[JS_BRIDGE_NAME]. Each page call takes its parameters as one JSON string, is
 * parsed into the matching params class, and runs SafeWebView's method of the same name on the
 * main thread; answers go back through the params' callback (javascript:callback(json)).
 * The bridge name and the event fired when the bridge is ready are this stand-in's choice.
 */
public class JSMethod {

    /**
     * bridgeReady appends "Ready" to this name to build the DOM event, so renaming it also renames
     * the event the page must listen for.
     */
    public static final String JS_BRIDGE_NAME = "JSMethod";

    private final SafeWebView webView;
    /**
     * One Gson instance serves every parse and is exposed through getGson, so answers can be
     * serialized with the same settings the calls were parsed with.
     */
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper because WebView and UI calls must happen on the main thread, while
     * the page's calls arrive on a WebView background thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The page the calls come from, set on each load. */
    private String pageUrl;
    /** Whether the page's result was posted since the last load. */
    private boolean postResult;

    public JSMethod(SafeWebView webView) {
        this.webView = webView;
    }

    public Gson getGson() {
        return gson;
    }

    /** Called for each page load with its url (and by requestPermission with a message). */
    public void getPermissionFromServer(String url) {
        // Resetting postResult here makes each newly loaded page start as not yet posted, so a
        // result from the previous page does not carry over.
        this.pageUrl = url;
        setPostResult(false);
    }

    public void setPostResult(boolean postResult) {
        this.postResult = postResult;
    }

    /** Tells the page the bridge can be called, by a "JSMethodReady" DOM event. */
    public void bridgeReady() {
        // The flag is set at once on the calling thread, before the posted event has reached the
        // page.
        setPostResult(true);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A javascript: URL runs the snippet in the page currently loaded, so the event
                // reaches whichever page is showing when this runnable runs.
                webView.loadUrl("javascript:document.dispatchEvent(new Event('" + JS_BRIDGE_NAME + "Ready'))");
            }
        });
    }

    /**
     * Runs on the bridge thread, so malformed JSON throws JsonSyntaxException there and nothing is
     * posted. Unknown fields are ignored, and missing ones keep their defaults (null, 0, false).
     */
    private <T> T parse(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * post always queues the task, even when already on the main thread, so tasks run in the order
     * the page made its calls.
     */
    private void runOnMain(Runnable task) {
        handler.post(task);
    }

    @JavascriptInterface
    public void login(String json) {
        // Parsing before posting means the Runnable only captures the finished, final params
        // object.
        final LoginParams params = parse(json, LoginParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.login(params);
            }
        });
    }

    @JavascriptInterface
    public void handleBindPhone(String json) {
        final BaseParams params = parse(json, BaseParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.handleBindPhone(params);
            }
        });
    }

    @JavascriptInterface
    public void returnUserInfo(String json) {
        final BaseParams params = parse(json, BaseParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.returnUserInfo(params);
            }
        });
    }

    @JavascriptInterface
    public void sendLoginStatus(String json) {
        final BaseParams params = parse(json, BaseParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Only the callback name is forwarded; any other fields in the JSON are read but
                // not used.
                webView.sendLoginStatus(params.callback);
            }
        });
    }

    @JavascriptInterface
    public void sign(String json) {
        final SignParams params = parse(json, SignParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.sign(params);
            }
        });
    }

    @JavascriptInterface
    public void signWithUser(String json) {
        final SignParams params = parse(json, SignParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.signWithUser(params);
            }
        });
    }

    @JavascriptInterface
    public void showDialog(String json) {
        final DialogParams params = parse(json, DialogParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.showDialog(params);
            }
        });
    }

    @JavascriptInterface
    public void setImmersive(String json) {
        final ImmersiveParams params = parse(json, ImmersiveParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.setImmersive(params);
            }
        });
    }

    @JavascriptInterface
    public void hideToolBar(final boolean hide) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.hideToolBar(hide);
            }
        });
    }

    @JavascriptInterface
    public void pay(String json) {
        final PayParams params = parse(json, PayParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.pay(params);
            }
        });
    }

    @JavascriptInterface
    public void previewImages(String json) {
        final PreviewParams params = parse(json, PreviewParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.previewImages(params);
            }
        });
    }

    @JavascriptInterface
    public void submitScore(String json) {
        final ScoreParams params = parse(json, ScoreParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.submitScore(params);
            }
        });
    }

    /** Share through the share menu. */
    @JavascriptInterface
    public void share(String json) {
        final ShareParams params = parse(json, ShareParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.share(params);
            }
        });
    }

    /** Share with the flag saying whether the app's own share (rather than the page's) is used. */
    @JavascriptInterface
    public void shareWithFlag(String json, final boolean appShare) {
        // The page passes two arguments here: the JSON object and a separate boolean.
        final ShareParams params = parse(json, ShareParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.shareWithFlag(params, appShare);
            }
        });
    }

    @JavascriptInterface
    public void copyText(String json) {
        final StringParams params = parse(json, StringParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.copyText(params);
            }
        });
    }

    @JavascriptInterface
    public void publishTopic(String json) {
        final TopicParams params = parse(json, TopicParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.publishTopic(params);
            }
        });
    }

    @JavascriptInterface
    public void authorizeWx(String json) {
        final BaseParams params = parse(json, BaseParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.authorizeWx(params);
            }
        });
    }

    @JavascriptInterface
    public void wxLogin(String json) {
        final BaseParams params = parse(json, BaseParams.class);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.wxLogin(params);
            }
        });
    }

    /**
     * The toast text arrives as a plain string and is shown as is, not parsed.
     */
    @JavascriptInterface
    public void showToast(final String toast) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.showToast(toast);
            }
        });
    }

    @JavascriptInterface
    public void requestPermission(final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.requestPermission(msg);
            }
        });
    }

    /**
     * Takes no arguments from the page, so there is no callback to answer through.
     */
    @JavascriptInterface
    public void openWebView() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.openWebView();
            }
        });
    }

    @JavascriptInterface
    public void openScoreActivity() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.openScoreActivity();
            }
        });
    }

    @JavascriptInterface
    public void openSetActivity() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                webView.openSetActivity();
            }
        });
    }

    /** The function the page wants the answer in. */
    public static class BaseParams {
        /**
         * Every params class extends this, so any JSON call can name a callback; Gson leaves it
         * null when the page omits it.
         */
        public String callback;
    }

    public static class ShareParams extends BaseParams {
        public String link;
        public String imgUrl;
        public String title;
        public String desc;
        /** An image to share, for share types that share an image. */
        public String dataUrl;
        /** The one channel to share to (Timeline, QQ, Weixin, Qzone, Weibo, Dingtalk), or none for the menu. */
        public String origin;
        public int type;
        /** 1 hides the page's share button. */
        public int hide;
    }

    public static class StringParams extends BaseParams {
        public String text;
    }

    public static class LoginParams extends BaseParams {
        /** 1 asks for a bound phone after login. */
        public int needMobile;
    }

    public static class ScoreParams extends BaseParams {
        public int type;
    }

    public static class SignParams extends BaseParams {
        public String account;
        public String token;
        public long timestamp;
        public String sign;
    }

    public static class TopicParams extends BaseParams {
        public long dynamicId;
        public String dynamicTitle;
    }

    public static class PreviewParams extends BaseParams {
        /**
         * Gson fills this from a JSON array of strings; it stays null if the page sends no urls
         * field.
         */
        public List<String> urls;
        public int current;
    }

    public static class DialogParams extends BaseParams {
        public String title;
        public String msg;
        /**
         * The labels for the dialog's buttons, taken from a JSON array in the order the page sends
         * them.
         */
        public List<String> buttons;
    }

    public static class ImmersiveParams extends BaseParams {
        public boolean show;
    }

    /**
     * Adds no fields, so the only thing read from pay's JSON is the inherited callback.
     */
    public static class PayParams extends BaseParams {
    }
}
