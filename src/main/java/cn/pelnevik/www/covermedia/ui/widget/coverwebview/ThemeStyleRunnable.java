/*
 * Sets the background and text colour of the page's body and html elements in a CoverWebView by
 * loading a JavaScript URL. It picks a dark or a light colour pair from
 * ThemeUtils.isNightThemeActive. Because run calls loadUrl, it has to run on the thread the
 * WebView expects, such as through the view's post.
 */
package cn.pelnevik.www.covermedia.ui.widget.coverwebview;

import cn.pelnevik.www.covermedia.util.ThemeUtils;

class  ThemeStyleRunnable implements Runnable {
    final CoverWebView webView;
    ThemeStyleRunnable(CoverWebView webView) {
        this.webView = webView;
    }
    @Override
    public void run() {
        // Takes the first body and html elements. The script assumes both exist.
        StringBuffer buffer = new StringBuffer("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"body\")[0];"
                + "var html = document.getElementsByTagName(\"html\")[0];");
        if (ThemeUtils.isNightThemeActive(webView.getContext())) {
            // Giving both elements the same pair keeps any area outside the body in the same
            // colours.
            buffer.append("objs.style.background=\"#191919\";");
            buffer.append("objs.style.color=\"#d1d1d1\";");
            buffer.append("html.style.background=\"#191919\";");
            buffer.append("html.style.color=\"#d1d1d1\";");
        } else {
            buffer.append("objs.style.background=\"#fefefe\";");
            buffer.append("objs.style.color=\"#474747\";");
            buffer.append("html.style.background=\"#fefefe\";");
            buffer.append("html.style.color=\"#474747\";");
        }
        buffer.append("})()");
        webView.loadUrl(buffer.toString());
    }
}
