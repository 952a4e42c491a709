/*
 * Appends server-side resize or video-frame parameters to image URLs, based on which host the URL
 * contains. imageType 1 requests a width of 137 dp converted to pixels; types 2 and 3 request the
 * full screen width. Any other type, an empty URL or an unrecognized host returns the URL
 * unchanged.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.pelnevik.www.covermedia.FMApplication;

import android.text.TextUtils;

public class ImageUrlUtil {



    /**
     * Reads the default display's metrics through the application context's window service.
     */
    private static DisplayMetrics getDisplayMetrics() {
        WindowManager wm = (WindowManager) FMApplication.getInstance()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    public static String resizeImageUrl(String url, int imageType) {
        // Only types 1 to 3 are handled; anything else, or an empty URL, is returned as it is.
        if (TextUtils.isEmpty(url) || imageType < 1 || imageType > 3) {
            return url;
        }
        String fixUrl = url;
        // The 137 dp width in pixels, e.g. 274 if dpToPx returns 274 for it.
        final int articleImageWidth = (int) DensityUtil.dpToPx(137.0F);
        // start resize image
        if ((url.contains("imgcdn.media.example") || url.contains("bucket.storage.example")) && !url.contains("?")) {
            switch (imageType) {
                case 1:
                    fixUrl = appendImageParams(fixUrl, "imageView2/2/w/", articleImageWidth + "", "/interlace/1/ignore-error/1");
                    break;
                case 2:
                case 3:
                    fixUrl = appendImageParams(fixUrl, "imageView2/2/w/", getDisplayMetrics().widthPixels + "", "/interlace/1/ignore-error/1");
                    break;
                default:
                    break;
            }
        } else if (url.contains("demoimg.media.example")) {
            // This host is handled even when the URL already has a query, and it gets no extra
            // suffix after the width.
            switch (imageType) {
                case 1:
                    fixUrl = appendImageParams(fixUrl, "imageView2/2/w/", articleImageWidth + "", "");
                    break;
                case 2:
                case 3:
                    fixUrl = appendImageParams(fixUrl, "imageView2/2/w/", getDisplayMetrics().widthPixels + "", "");
                    break;
                default:
                    break;
            }
        }
        return fixUrl;
    }


    /**
     * Appends urlParamKey, width and extraUrlParam after "?" or "&"; returns an empty string when
     * the URL or width is empty.
     */
    private static String appendImageParams(String originUrl, String urlParamKey, String width, String extraUrlParam) {
        if (TextUtils.isEmpty(originUrl) || TextUtils.isEmpty(width)) {
            return "";
        }
        StringBuilder urlBuilder = new StringBuilder(originUrl);
        // Uses "&" when a query string is already present, so existing parameters are kept.
        if (originUrl.contains("?")) {
            urlBuilder.append("&");
        } else {
            urlBuilder.append("?");
        }
        urlBuilder.append(urlParamKey)
                .append(width)
                .append(extraUrlParam);
        return urlBuilder.toString();
    }

    public static String getVideoFrameUrl(String url, int imageType) {
        if (TextUtils.isEmpty(url) || imageType < 1 || imageType > 3) {
            return url;
        }
        final int articleImageWidth = (int) DensityUtil.dpToPx(137.0F);
        // start resize image
        if(url.contains("demoimg.media.example")){
            // Only URLs containing this host get a frame request at offset 0 at the chosen width.
            switch (imageType) {
                case 1:
                    url = appendImageParams(url, "vframe/jpg/offset/0/w/", articleImageWidth + "", "");
                    break;
                case 2:
                case 3:
                    url = appendImageParams(url, "vframe/jpg/offset/0/w/", getDisplayMetrics().widthPixels + "", "");
                    break;
                default:
                    break;
            }
        }
        return url;
    }
}
