/*
 * Opens an OkHttp WebSocket for one fixed Request and hands each text frame to an optional
 * MessageListener. connect enqueues the socket with this object as its own listener, and onOpen
 * keeps the resulting socket. After a failure, onFailure bumps reconnectCount and posts a
 * ReconnectTask on a main-thread Handler one second later; that task calls connect again. close
 * cancels OkHttp's queued and running calls and clears the handler, so no further retry is posted.
 */
package cn.pelnevik.www.covermedia.service;

import android.os.Handler;
import android.os.Looper;

import cn.pelnevik.www.covermedia.util.LogUtil;

import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class WebSocketClient extends WebSocketListener {
  private MessageListener listener;

  private WebSocket webSocket;

  private Request request;

  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  /**
   * Both timeouts are 30 seconds; TLS goes through SystemTrustManager and the platform's default
   * hostname verifier, so the SSL context and the builder each get their own SystemTrustManager
   * instance.
   */
  private OkHttpClient client = new OkHttpClient.Builder()
          .readTimeout(30L, TimeUnit.SECONDS)
          .connectTimeout(30L, TimeUnit.SECONDS)
          .sslSocketFactory(createSslSocketFactory(), createTrustManager())
          .hostnameVerifier(createHostnameVerifier()).build();
  Handler handler = new Handler(Looper.getMainLooper());

  public int reconnectCount = 0;

  private HostnameVerifier createHostnameVerifier() {
    return HttpsURLConnection.getDefaultHostnameVerifier();
  }

  private static SSLSocketFactory createSslSocketFactory() {
    try {
      SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, new TrustManager[] { createTrustManager() }, new SecureRandom());
      return sslContext.getSocketFactory();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private static X509TrustManager createTrustManager() {
    return new SystemTrustManager();
  }

  public WebSocketClient(Request request) {
    this.request = request;
  }

  /**
   * A null request raises an Exception, which ReconnectTask swallows; newWebSocket returns at
   * once, and the outcome arrives later through onOpen or onFailure.
   */
  public void connect() throws Exception {
    Request request = this.request;
    if (request == null)
      throw new Exception("request null");
    this.client.newWebSocket(request, this);
  }

  public void setListener(MessageListener listener) {
    this.listener = listener;
  }

  /**
   * Shutting down OkHttp's dispatcher executor stops queued calls as well as running ones; any
   * exception during teardown is ignored so the handler is still cleared.
   */
  public void close() {
    try {
      if (this.executor != null)
        this.executor.shutdownNow();
      this.client.dispatcher().cancelAll();
      this.client.dispatcher().executorService().shutdownNow();
    } catch (Exception e) {}
    // With the handler null, onFailure stops scheduling retries after close.
    this.handler = null;
  }

  public void onClosed(WebSocket socket, int code, String reason) {
    super.onClosed(socket, code, reason);
    // The single-thread executor is shut down when the server closes the socket, as well as in
    // close.
    this.executor.shutdown();
  }

  public void onFailure(WebSocket socket, Throwable throwable, okhttp3.Response response) {
    super.onFailure(socket, throwable, response);
    // Incremented before the limit check: the tenth failure still posts a retry, and the eleventh
    // and later do not.
    this.reconnectCount +=1;
    // give up after 10 failed attempts
    if (this.reconnectCount > 10)
      return;
    // Read into a local so that a close running on another thread between the null check and the
    // post cannot cause a NullPointerException.
    Handler handler = this.handler;
    if (handler != null)
      handler.postDelayed(new ReconnectTask(this), 1000L);
  }

  public void onMessage(WebSocket socket, String text) {
    super.onMessage(socket, text);
    // Local copy for the same reason as in onFailure; messages arriving with no listener set are
    // dropped.
    MessageListener listener = this.listener;
    if (listener != null)
      listener.onMessage(text);
  }

  public void onOpen(WebSocket socket, okhttp3.Response response) {
    this.webSocket = socket;
    LogUtil.logVerbose("open success");
  }

  public static interface MessageListener {
    void onMessage(String text);
  }
}
