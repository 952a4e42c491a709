/*
 * Each instance builds its delegate once, at construction, and forwards every X509TrustManager
 * call to it without changing arguments or results, so client chains, server chains and accepted
 * issuers all come from the platform defaults.
 */
package cn.pelnevik.www.covermedia.service;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/* Delegates certificate checks to the platform's default trust store. */
class SystemTrustManager implements X509TrustManager {

  private final X509TrustManager delegate = createDefault();

  /**
   * Initialising the factory with a null KeyStore makes it load the system's default certificate
   * store; the first X509TrustManager among its results is the one used.
   */
  private static X509TrustManager createDefault() {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager)
          return (X509TrustManager) manager;
      }
    } catch (GeneralSecurityException e) {
      // Errors become IllegalStateException, so building the manager, and anything that builds one
      // in a field initializer, fails instead of running without a delegate.
      throw new IllegalStateException(e);
    }
    // Reached only when the factory yields no X509TrustManager at all.
    throw new IllegalStateException("no default X509TrustManager");
  }

  public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    delegate.checkClientTrusted(chain, authType);
  }
  
  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    delegate.checkServerTrusted(chain, authType);
  }

  public X509Certificate[] getAcceptedIssuers() {
    return delegate.getAcceptedIssuers();
  }
}
