package cn.pelnevik.lib.imageloader;

import android.net.Uri;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Recreated from its caller ImageLoader (the class was missing from the tree). A Glide url whose
 * cache key leaves out the query parameters that sign a url for a limited time (e, token, sign,
 * Expires, OSSAccessKeyId, Signature, auth_key), so the same image fetched through a freshly
 * signed url is found in the cache. Other parameters, such as resize options, stay in the key.
 */
public class SignStrippedGlideUrl extends GlideUrl {

    private static final Set<String> SIGN_PARAMS = new HashSet<>(Arrays.asList(
            "e", "token", "sign", "Expires", "OSSAccessKeyId", "Signature", "auth_key"));

    private final String cacheKey;

    public SignStrippedGlideUrl(String url, Headers headers) {
        super(url, headers);
        this.cacheKey = stripSign(url);
    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    private static String stripSign(String url) {
        int q = url.indexOf('?');
        if (q < 0) {
            return url;
        }
        StringBuilder kept = new StringBuilder();
        for (String pair : url.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            String name = Uri.decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!SIGN_PARAMS.contains(name)) {
                kept.append(kept.length() == 0 ? "" : "&").append(pair);
            }
        }
        return kept.length() == 0 ? url.substring(0, q) : url.substring(0, q + 1) + kept;
    }
}
