package stats2.net.impl;

import android.content.Context;

import stats2.net.AuthClient;

/**
 * Recreated from its callers (the class was missing from the tree). The Java system property
 * stats2.baseUrl, when set, replaces the base URL Statistics passes (Statistics.baseUrl), so the
 * platform can be pointed at another server.
 */
public class AuthClientFactory {

    public static AuthClient create(Context context, String baseUrl) {
        return new AuthClient(context, System.getProperty("stats2.baseUrl", baseUrl));
    }
}
