package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;

import cn.pelnevik.www.covermedia.data.entity.WebRequest;

/**
 * Opens a WebRequest in WebViewActivity, which loads the "URL" extra under the "title" extra.
 */
public class WebActivity {

    public static void startImmediately(Context context, WebRequest request) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", request.url);
        intent.putExtra("title", request.title);
        context.startActivity(intent);
    }
}
