/*
 * WebView that shows an HTML page and swaps its img elements for locally cached image files.
 * loadImages runs an ImageLoadTask whose (path, index) results are stored in imagePaths and
 * written into the matching img src with injected JavaScript, but only once pageLoaded is set.
 * When a page finishes, the client gives every img a click handler that reports its index to the
 * ImageItemListener, reapplies all known paths, and posts a WebViewLayoutFinishEvent unless the
 * load errored. Link taps are routed to activities by URL prefix. A touch listener pins horizontal
 * movement to the touch-down X and consumes multi-touch.
 */
package cn.pelnevik.www.covermedia.ui.widget.coverwebview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.event.WebViewLayoutFinishEvent;
import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;
import cn.pelnevik.www.covermedia.ui.activity.WikiActivity;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public class CoverWebView extends SafeWebView implements ImageLoadTask.TaskCallback, AudioBarView {

    /**
     * Reflective handle to a static field of android.webkit.BrowserFrame. It stays null where that
     * class or field can't be found, and destroy then skips clearing it.
     */
    private static Field browserConfigField;
    private WebSettings settings;
    /**
     * True from onPageFinished until the next onPageStarted. It gates every script that writes
     * image paths.
     */
    private boolean pageLoaded = false;
    /**
     * Maps img position in the document to a local file path. Entries are only added, and a
     * repeated index overwrites the earlier path.
     */
    private SparseArray<String> imagePaths;
    private ImageLoadTask imageLoadTask;
    private ImageItemListener imageItemListener;
    private CoverWebViewClient webViewClient;
    private float touchDownX;

    static {
        try {
            Class<?> clazz = Class.forName("android.webkit.BrowserFrame");
            browserConfigField = clazz.getDeclaredField("sConfigCallback");
            browserConfigField.setAccessible(true);
        } catch (Exception e) {
        }
    }

    public CoverWebView(Context context) {
        super(context);
        initWebView();
    }

    public CoverWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public CoverWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    /**
     * 注入js函数监听
     */
    private void injectImageClickListeners() {

        // Tags each img with its position as a string, so openImage receives the same index used
        // as the key in imagePaths.
        loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\");"
                + "var imgurl='';"
                + " for(var i=0;i<objs.length;i++)  "
                + "{objs[i].data=i+'';    objs[i].onclick=function()      "
                + "{          window.imagelistener.openImage(this.data);      "
                + "}  }"
                + "})()");
    }

    /**
     * 收集图片资源
     * 注册 JavaScript 调用
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initWebView() {
        imagePaths = new SparseArray<>();
        webViewClient = new CoverWebViewClient();

        setPadding(0, 0, 0, 0);
        settings = getSettings();
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The name "imagelistener" must match window.imagelistener in injectImageClickListeners.
        addJavascriptInterface(new MyLog(), "HtmlViewer");
        addJavascriptInterface(new ImageJavascriptInterface(), "imagelistener");
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        setWebViewClient(webViewClient);
        // Created with its listener but not executed. destroy relies on this field being non-null.
        imageLoadTask = new ImageLoadTask();
        imageLoadTask.setListener(this);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        this.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Consuming events with more than one pointer keeps them from reaching the
                // WebView, so pinch gestures do nothing.
                if (event.getPointerCount() > 1) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_UP:
                        // Rewriting X to the touch-down position means the WebView sees only
                        // vertical movement. Returning false still passes the event on.
                        event.setLocation(touchDownX, event.getY());
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 替换图片
     */
    private void updateImageSources() {

        // Runs later on the view's message queue. With no paths collected there is nothing to
        // inject.
        post(new Runnable() {
            @Override
            public void run() {
                if (imagePaths.size() == 0) {
                    return;
                }
                StringBuffer buffer = new StringBuffer("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); ");
                for (int i = 0; i < imagePaths.size(); i++) {
                    buffer.append("var obj" + i + "=objs[" + imagePaths.keyAt(i) + "];");
                    buffer.append("if(typeof(obj" + i + ")!=='undefined') {");
                    buffer.append("var imgSrc =obj" + i + ".getAttribute(\"src\");");
                    buffer.append("if(\"" + imagePaths.valueAt(i) + "\"!==imgSrc){");
                    buffer.append("obj" + i + ".setAttribute(\"src\",\"file://" + imagePaths.valueAt(i) + "\");}}");
                }
                buffer.append("})()");
                loadUrl(buffer.toString());
            }
        });
    }

    public void loadImages(String[] urls) {
        if (urls == null || urls.length == 0) {
            return;
        }
        if (imageLoadTask != null) {
            // An AsyncTask instance can be executed only once, so each call cancels the previous
            // task and starts a fresh one with this view as listener.
            imageLoadTask.cancel(true);
        }
        imageLoadTask = new ImageLoadTask();
        imageLoadTask.setListener(this);
        imageLoadTask.execute(urls);
    }

    @Override
    public void destroy() {
        // Detaches every listener before super.destroy so no late task callback reaches a
        // destroyed view.
        imageLoadTask.cancel(true);
        setListener(null);
        imageLoadTask.setListener(null);
        setWebChromeClient(null);
        webViewClient = null;
        imageLoadTask = null;
        removeAllViews();
        super.destroy();
        try {
            if (browserConfigField != null) {
                // Clears the static field via reflection. A reflection failure is rethrown
                // unchecked.
                browserConfigField.set(null, null);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPostExecute(Void aVoid) {
        // If the page hasn't finished yet, onPageFinished applies the collected paths instead.
        if (pageLoaded) {
            updateImageSources();
        }
    }

    @Override
    public void onProgressUpdate(final String... values) {
        if (values != null && values.length >= 2) {
            // values[0] is the path and values[1] is the img index as text. The pair is stored
            // even before the page loads so it can be applied later.
            imagePaths.put(Integer.parseInt(values[1]), values[0]);
        }
        if (!pageLoaded) {
            return;
        }
        // Replaces this one image a second later, and any exception is dropped.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    loadUrl("javascript:(function(){"
                            + "var objs = document.getElementsByTagName(\"img\"); "
                            + "var obj=objs["+values[1]+"];"
                            + "if(typeof(obj)=='undefined') return;"
                            + "var imgSrc =objs[" +values[1]+"].getAttribute(\"src\");"
                            + "if(\"" + values[0] + "\"!==imgSrc){"
                            + "objs["+values[1]+"].setAttribute(\"src\",\"file://" + values[0] + "\");}"
                            + "})()");
                } catch (Exception e) {
                }
            }
        }, 1000);
    }
    /**
     * Called from page JavaScript, which WebView does on a thread other than the UI thread. The
     * string is the index set by injectImageClickListeners.
     */
    public class ImageJavascriptInterface {
        @JavascriptInterface
        @SuppressWarnings("unused")
        public void openImage(String img) {
            if (imageItemListener != null) {
                imageItemListener.onClick(Integer.parseInt(img));
            }
        }
    }

    class MyLog {
        @JavascriptInterface
        public void showHTML(String html) {
            // Shows any text the page passes to HtmlViewer.showHTML as a long toast.
            Toast.makeText(getContext(), html, Toast.LENGTH_LONG).show();
        }
    }

    public void setListener(ImageItemListener imageItemListener) {
        this.imageItemListener = imageItemListener;
    }

    public void setTextSize(WebSettings.TextSize size) {
        settings.setTextSize(size);
    }

    public interface ImageItemListener {
        void onClick(int index);
    }

    public class CoverWebViewClient extends WebViewClient {
        /**
         * Set by onReceivedError and reset at page start. It stops the success event for a failed
         * load.
         */
        boolean isError = false;

        @Override
        @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Order matters: mark loaded first so the scripts below and later progress updates
            // run, then add click handlers, then apply the paths collected so far.
            pageLoaded = true;
            settings.setJavaScriptEnabled(true);
            injectImageClickListeners();
            updateImageSources();
            if (!isError) {
                EventBus.getDefault().post(new WebViewLayoutFinishEvent(true));
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageLoaded = false;
            isError = false;
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            isError = true;
            // A failed load posts false here. onPageFinished then sees isError and posts nothing
            // more.
            EventBus.getDefault().post(new WebViewLayoutFinishEvent(false));
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (TextUtils.isEmpty(url)) {
                // An empty URL is consumed with no navigation.
                return true;
            }
            Intent intent;
            if (url.indexOf("activity://") == 0) {
                url = url.substring("activity://".length());
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    try {
                        String urls[] = url.split("//", 2);
                        if (urls != null && urls.length == 2) {
                            String scheme = urls[0].substring(urls[0].length() - 1);
                            if (!":".equals(scheme)) {
                                url = urls[0] + "://" + urls[1];
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("URL", url);
                intent.putExtra("title", "  ");
                intent.putExtra("back", true);

            } else if (url.indexOf("wiki://") == 0) {
                // 百科的link
                url = url.substring("wiki://".length());
                // Only the URL extra is passed. The title and back extras used by the other
                // branches are not.
                intent = new Intent(getContext(), WikiActivity.class);
                intent.putExtra("URL", url);
            } else {
                // Any other link opens in the active container
                intent = new Intent(getContext(), NewActiveContainerActivity.class);
                intent.putExtra("URL", url);
                intent.putExtra("title", "  ");
                intent.putExtra("back", true);
                getContext().startActivity(intent);
                return true;
            }
            getContext().startActivity(intent);
            // Returning true stops the WebView from loading any link itself, so every non-empty
            // link opens an activity instead.
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Only this exact URL is served from the bundled GIF asset. If the asset can't be
            // opened, the request falls through to normal loading.
            if (url.equals("file:///default_cover")) {
                try {
                    InputStream inputStream = FMApplication.getInstance().getAssets().open("default_cover_webview.gif");
                    return new WebResourceResponse("image/gif", "UTF-8", inputStream);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return super.shouldInterceptRequest(view, url);
        }
    }
}
