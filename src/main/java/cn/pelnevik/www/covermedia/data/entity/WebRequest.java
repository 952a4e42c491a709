package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * What WebActivity opens: the page URL, data to post with it, the title and two display flags
 * (whether the page can be shared, whether the title bar is shown).
 */
public class WebRequest implements Serializable {

    public String url;
    public String postData;
    public String title;
    public boolean share;
    public boolean showTitleBar;

    public static WebRequest createRequest(String url, String postData, String title, boolean share, boolean showTitleBar) {
        WebRequest request = new WebRequest();
        request.url = url;
        request.postData = postData;
        request.title = title;
        request.share = share;
        request.showTitleBar = showTitleBar;
        return request;
    }
}
