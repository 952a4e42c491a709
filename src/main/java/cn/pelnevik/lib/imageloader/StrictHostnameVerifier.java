/*
 * Hostname verifier that rejects a null hostname or session and otherwise uses the platform's
 * default HTTPS hostname check.
 */
package cn.pelnevik.lib.imageloader;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class StrictHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Returns false before the platform check is reached, so null input is never passed to it.
        if (hostname == null || session == null) {
            return false;
        }
        // Delegates to the platform's default hostname check.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
