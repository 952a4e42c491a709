/*
 * Handles file-input requests from the page by keeping the page's result callback, handing it to
 * the host UploadMonitor, and opening a system GET_CONTENT chooser from the monitor's activity.
 * onShowFileChooser receives a Uri[] callback and passes it to setUploadMessageAboveL. The three
 * openFileChooser overloads receive a single-Uri callback and pass it to setUploadMessage. In each
 * case the callback reaches the monitor before the chooser starts, so the activity already holds
 * it when the result comes back under request code 10000. A non-empty accept type narrows the
 * chooser's MIME type; otherwise any type may be picked.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class FileChooserChromeClient extends WebChromeClient {
    private final String tag = "InjectedChromeClient";

    /**
     * 文件上传回调，用于openFileChooser
     */
    private ValueCallback<Uri> fileCallback;

    /**
     * 文件上传回调，用于onShowFileChooser
     */
    private ValueCallback<Uri[]> fileCallbackAboveL;

    /**
     * 页面上引用  webView  的界面的监听者，主要是进行界面跳转及结果回调
     */
    SafeWebView.UploadMonitor uploadMonitor;

    public FileChooserChromeClient(SafeWebView.UploadMonitor monitor) {
        uploadMonitor = monitor;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        fileCallbackAboveL = filePathCallback;
        if (uploadMonitor != null) {
            uploadMonitor.setUploadMessageAboveL(fileCallbackAboveL);
        }
        if (fileChooserParams.getAcceptTypes().length > 0 && !TextUtils.isEmpty(fileChooserParams.getAcceptTypes()[0])) {
            launchFileChooserForType(fileChooserParams.getAcceptTypes()[0]);
        } else {
            launchFileChooser();
        }
        return true;
    }

    /**
     * Single-Uri variant with no type information, so the chooser is always unfiltered.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile) {
        fileCallback = uploadFile;
        if (uploadMonitor != null) {
            uploadMonitor.setUploadMessage(fileCallback);
        }
        launchFileChooser();
    }

    public void openFileChooser(ValueCallback uploadFile, String acceptType) {
        fileCallback = uploadFile;
        if (uploadMonitor != null) {
            uploadMonitor.setUploadMessage(fileCallback);
        }
        if (TextUtils.isEmpty(acceptType) || TextUtils.isEmpty(acceptType)) {
            launchFileChooser();
        } else {
            launchFileChooserForType(acceptType);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        fileCallback = uploadFile;
        if (uploadMonitor != null) {
            uploadMonitor.setUploadMessage(fileCallback);
        }
        if (TextUtils.isEmpty(acceptType) || TextUtils.isEmpty(acceptType)) {
            launchFileChooser();
        } else {
            launchFileChooserForType(acceptType);
        }
    }

    /**
     * The chooser opens only when there is a monitor and its activity is non-null; otherwise
     * nothing is launched and the callback stays with the monitor.
     */
    private void launchFileChooserForType(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        //在Activity中响应
        if (uploadMonitor != null && uploadMonitor.getActivity() != null) {
            uploadMonitor.getActivity().startActivityForResult(Intent.createChooser(intent, "文件选择"), 10000);
        }
    }

    private void launchFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        //在Activity中响应
        if (uploadMonitor != null && uploadMonitor.getActivity() != null) {
            uploadMonitor.getActivity().startActivityForResult(Intent.createChooser(intent, "文件选择"), 10000);
        }
    }
}
