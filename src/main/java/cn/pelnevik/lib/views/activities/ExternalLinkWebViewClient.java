/*
 * Opens tel: and mailto: links from the web page in another app through ACTION_VIEW, and lets
 * WebView handle every other URL in the default way.
 */
package cn.pelnevik.lib.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ExternalLinkWebViewClient extends WebViewClient {
    final FMWebActivity activity;

    ExternalLinkWebViewClient(FMWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the URL was handled, so it does not try to load it. The
        // prefix match is case-sensitive.
        if (url.startsWith("tel:") || url.startsWith("mailto:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
}
