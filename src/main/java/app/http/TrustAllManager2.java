/*
 * X509TrustManager that defers client and server chain checks to the first X509TrustManager
 * offered by the default TrustManagerFactory, built on first use and cached in a field. Lookup
 * failures surface as CertificateException from the two check methods. getAcceptedIssuers reports
 * them as an empty array instead.
 */
package app.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager2 implements X509TrustManager {

    /**
     * Null until the first successful lookup; the synchronized accessor keeps concurrent first
     * calls from building it twice.
     */
    private X509TrustManager systemTrustManager;

    // Certificate checks are handed to the platform's default trust manager
    private synchronized X509TrustManager systemTrustManager() throws CertificateException {
        if (systemTrustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                factory.init((KeyStore) null);
                // Takes the first X509TrustManager in the array and ignores any later ones.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        systemTrustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Wraps algorithm or key store errors so the checks throw only
                // CertificateException.
                throw new CertificateException(e);
            }
            if (systemTrustManager == null) {
                // The field stays null after this, so the next call tries the lookup again.
                throw new CertificateException("no default X509TrustManager");
            }
        }
        return systemTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return systemTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers declares no checked exception, so a failed lookup returns an
            // empty array instead.
            return new X509Certificate[0];
        }
    }
}
