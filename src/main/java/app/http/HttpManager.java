/*
 * A process-wide singleton that builds one OkHttp client and Retrofit instance. It offers GET and
 * form POST calls whose answers arrive on the main thread as HttpResultEntity objects, plus file
 * transfer calls. init stores the application context and HttpConfig in static fields, and the
 * first getInstance reads them to build the client, so init must run first. A request goes through
 * HttpApi as a String response, is wrapped in HttpObservable for parsing and error mapping, and
 * ends at the caller's HttpObserver. The instance also keeps two mode flags, teenager and
 * recommend, stored in preferences.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.common.core.AppInitializer;

import app.config.LogSwitch;

import com.uber.autodispose.AutoDispose;

import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.common.utils.Logger;
import cn.pelnevik.lib.http.data.entity.HttpRequestEntity;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * 基于 retrofit 与 rxjava 的 http 请求工具
 */
public class HttpManager {
    public static String escapeHtmlCharsKey = "escapeHtmlChars";
    static String tag = "HttpUtil";
    /**
     * Created lazily by getInstance and never cleared. The client's config and timeout therefore
     * stay fixed for the life of the process.
     */
    private static HttpManager instance;
    private Retrofit retrofit;
    public static Context appContext;
    private OkHttpClient client;
    //连接超时等待
    private long timeoutSeconds = 30;
    /**
     * Set by init. It is read statically by the interceptors as well as by this class.
     */
    static HttpConfig config;
    final String teenagerModeKey = "cover_http_teenager_mode";
    final String recommendModeKey = "cover_http_recommend_mode";

    private int teenagerMode;
    private int recommendMode;

    /**
     * Sets the shared log switch from the config's debug flag, then initializes the common library
     * with the context.
     */
    private static void initLibraries(Context context) {
        LogSwitch.enabled = config.isDebug();
        AppInitializer.init(context);
    }

    /**
     * 使用初始化Context
     * @param context 上下文 Application
     */
    public static void init(Context context, HttpConfig config) {
        // Only the application context is stored in the static field, so an Activity passed in is
        // not kept.
        HttpManager.appContext = context.getApplicationContext();
        HttpManager.config = config;
        initLibraries(context);
    }

    public static HttpConfig getConfig() {
        return config;
    }

    /**
     * 可能在主线程阻塞
     */
    private HttpManager() {
        // Without init, the constructor logs an error and returns with client and retrofit unset,
        // and getInstance still caches this object. init must therefore come before the first
        // getInstance call.
        if (config == null || appContext == null) {
            Logger.error(tag, "please call init first");
            return;
        }

        // With nothing stored, teenager mode defaults to 0 and recommend mode to 1. If recommend
        // mode is 0 while teenager mode is 1, teenager mode is switched to 0 and saved, so a new
        // instance does not start with that pair.
        teenagerMode = PreferenceUtils.getInt(appContext, teenagerModeKey, 0);
        recommendMode = PreferenceUtils.getInt(appContext, recommendModeKey, 1);
        if(recommendMode == 0 && teenagerMode == 1) {
            setTeenagerMode(0);
        }

        // The release client has the getTimeout value for connect, read and write, the trust
        // manager and hostname verifier below, and no proxy. Its interceptors run in the order
        // added: timeout first, then auth headers.
        client = new OkHttpClient.Builder()
                .connectTimeout(getTimeout(), TimeUnit.SECONDS)
                .readTimeout(getTimeout(), TimeUnit.SECONDS)
                .writeTimeout(getTimeout(), TimeUnit.SECONDS)
                .sslSocketFactory(createSslSocketFactory(), createTrustManager())
                .hostnameVerifier(createHostnameVerifier())
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(new TimeoutInterceptor())
                .addInterceptor(new AuthHeaderInterceptor(this))
                .build();
        // In debug mode the client built above is replaced. The new one adds ResponseInterceptor
        // and DebugLoggingInterceptor, and the latter sets the headers that AuthHeaderInterceptor
        // sets in release.
        if (config.isDebug()) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(getTimeout(), TimeUnit.SECONDS)
                    .readTimeout(getTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(getTimeout(), TimeUnit.SECONDS)
                    .sslSocketFactory(createSslSocketFactory(), createTrustManager())
                    .hostnameVerifier(createHostnameVerifier())
                    .addInterceptor(new TimeoutInterceptor())
                    .addInterceptor(new ResponseInterceptor())
                    .addInterceptor(new DebugLoggingInterceptor(this))
                    .build();
        }

        // The scalars converter is registered before Gson, so String response types, which
        // HttpObservable expects, are read as raw text. The RxJava 2 adapter lets HttpApi methods
        // return Observables.
        Retrofit.Builder retrofitBuild = new Retrofit.Builder();
        retrofitBuild.baseUrl(config.getBaseUrl());
        retrofitBuild.client(client);
        retrofitBuild.addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create());
        retrofitBuild.addConverterFactory(GsonConverterFactory.create());
        retrofitBuild.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        retrofit = retrofitBuild.build();
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }

        return instance;
    }

    private HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * The TLS context uses only the trust manager from createTrustManager. OkHttp receives that
     * same manager alongside this factory. Any setup failure is rethrown unchecked, so building
     * the client fails.
     */
    private static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            TrustManager[] trustManagers = new TrustManager[]{createTrustManager()};

            sslContext.init(null, trustManagers, new SecureRandom());

            return sslContext.getSocketFactory();

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 使用系统默认的证书校验
    private static X509TrustManager createTrustManager() {
        try {
            // A null KeyStore makes the factory use the platform's default CA store. The first
            // X509TrustManager the factory offers is returned.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            throw new IllegalStateException("no X509TrustManager");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * A plain string join: a null or empty path gives the base URL itself, and no slash is
     * inserted. A base ending in /api/ plus the path news/list gives /api/news/list after the
     * host.
     */
    public String buildUrl(String apiPath) {
        if (TextUtils.isEmpty(apiPath))
            apiPath = "";

        String baseUrl = config.getBaseUrl();

        return baseUrl + apiPath;
    }

    /**
     * The caller's map and the configured token go to HttpRequestEntity, which produces the map
     * that is actually posted.
     */
    public HashMap buildParams(Map mapParams) {

        return new HttpRequestEntity(appContext, mapParams, config.getToken()).getMapParams();
    }

    /**
     * 访问完整url
     * 如果采用这个方法获取网络数据，将弃用baseURL 和buildUrl
     *
     * @param url    请求url
     * @param params 请求参数
     * @return 统一返回结果
     */
    public HttpObservable getData(String url, HashMap params) {
        HttpApi apiInterface = retrofit.create(HttpApi.class);

        url = appendQuery(url, params);
        return HttpObservable.create(apiInterface.getDate(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Returns false when init has not supplied a config. Otherwise the config decides whether the
     * entity counts as a success.
     */
    public boolean checkEntity(HttpResultEntity entity) {
        HttpConfig httpConfig =  HttpManager.config;
        if(httpConfig==null) return false;
        {
            return httpConfig.isSuccessful(entity);
        }
    }

    /**
     * Each entry is written as key=value, with entries joined by &, using the toString text of
     * keys and values in HashMap iteration order, and the result is added after a ?. For example,
     * {page=1, size=20} adds ?page=1&size=20, or the two pairs swapped. A null or empty map leaves
     * the URL unchanged.
     */
    public String appendQuery(String url, HashMap params) {
        if (params != null && params.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Object key : params.keySet()) {
                if (sb.length() > 0)
                    sb.append("&");
                sb.append(key).append("=").append(params.get(key));
            }
            url += "?" + sb.toString();
        }
        return url;
    }

    /**
     * The path is joined to the base URL and the parameters pass through buildParams before the
     * form POST. The caller gets an unparsed HttpObservable.
     */
    public HttpObservable postRequest(String url, Map params) {
        HttpApi apiInterface = retrofit.create(HttpApi.class);

        return HttpObservable.create(apiInterface.postForm(buildUrl(url), buildParams(params))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * 依照对应bean class 对对应url进行访问
     *
     * @param url   请求url
     * @param map   请求参数
     * @param bean  返回结果bean
     * @param <T>泛型
     */
    public <T> void postData(String url, HashMap map, Class<T> bean, HttpObserver<HttpResultEntity<T>> callback) {
        Logger.debug(tag, "postData url:" + url);
        Logger.debug(tag, "postData map:" + (map==null?"" : map.toString()));
        postRequest(url, map).asEntity(bean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * Copies any Map into a HashMap so it can call the overload above.
     */
    public <T> void postData(String url, Map map, Class<T> bean, HttpObserver<HttpResultEntity<T>> callback) { postData(url, new HashMap(map), bean, callback); }

    public <T> void postData(Context context, String url, HashMap map, Class<T> bean, HttpObserver<HttpResultEntity<T>> callback) { postData(url, map, bean, callback); }

    /**
     * As postData. A caller that passes Object.class hands a callback declared with the entity it
     * reads (VideoDetailListFragment picks one per source), and the answer is read as that entity.
     */
    @SuppressWarnings("unchecked")
    public <T> void postDataDialog(String url, HashMap map, Class<T> bean, HttpObserver<HttpResultEntity<T>> callback) {
        postData(url, map, bean == Object.class ? (Class<T>) declaredEntity(callback.getClass()) : bean, callback);
    }

    /** The entity class a callback class declares as its superclass's type argument; Object if none. */
    private static Class<?> declaredEntity(Class<?> type) {
        // Walks up from the callback's class. At each level, only a first type argument that is a
        // plain class is accepted; otherwise the search moves to the next superclass. A class
        // declared as extending Base<News> gives News.
        for (; type != null; type = type.getSuperclass()) {
            if (type.getGenericSuperclass() instanceof java.lang.reflect.ParameterizedType) {
                java.lang.reflect.Type arg = ((java.lang.reflect.ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
        }
        return Object.class;
    }

    public <T> void request(String url, HashMap map, Class<T> bean, HttpObserver<HttpResultEntity<T>> callback) { postData(url, map, bean, callback); }

    /**
     * Like postData, but AutoDispose ties the subscription to the owner's lifecycle. It is
     * disposed at the event matching the one at which it was subscribed, for example ON_DESTROY
     * after ON_CREATE, and the callback is not called after that.
     */
    public <T> void postDataWithLifecycle(LifecycleOwner lifecycle, String url, Map map, Class<T> bean, HttpObserver<HttpResultEntity<T>> callback) {
        Logger.debug(tag, "postData url:" + url);
        Logger.debug(tag, "postData map:" + (map==null?"" : map.toString()));
        postRequest(url, map).asEntity(bean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(callback);
    }

    /**
     * Like getClientId and getFmioToken, this returns an empty string, not null, when the config
     * is missing or the value is empty.
     */
    public String getToken() {
        if (config == null || TextUtils.isEmpty(config.getToken())) {
            return "";
        }

        return config.getToken();
    }

    public String getClientId() {
        if (config == null || TextUtils.isEmpty(config.getAppKey())) {
            return "";
        }
        return config.getAppKey();
    }

    public String getAppId() {
        if (config == null || TextUtils.isEmpty(config.getBaseUrl())) {
            return "";
        }
        return config.getBaseUrl();
    }

    public String getFmioToken() {
        if (config == null || TextUtils.isEmpty(config.getFmioToken())) {
            return "";
        }
        return config.getFmioToken();
    }

    /**
     * The config timeout is used only when it is at least the 30-second default. A value of 10
     * gives 30, 60 gives 60, and a missing config gives 30.
     */
    public long getTimeout() {
        return config != null && config.getTimeout() >= timeoutSeconds
                ? config.getTimeout() : timeoutSeconds;
    }

    /**
     * Updates the field and saves it to preferences. Recommend mode is read only once, in the
     * constructor.
     */
    public void setTeenagerMode(int mode) {
        teenagerMode = mode;
        PreferenceUtils.putInt(appContext, teenagerModeKey, mode);
    }

    public int getTeenagerMode() {
        return teenagerMode;
    }

    public int getRecommendMode() {
        return recommendMode;
    }

    public void downloadFile(String url, File file, FileDownLoadHandler callback) {
        FileTransfer.download(url, file, callback);
    }

    public void uploadFiles(String apiPath, List<String> files, FileDownLoadHandler callback) {
        FileTransfer.uploadFiles(apiPath, files, callback);
    }

    public void uploadFile(String url, File file, FileDownLoadHandler callback) {
        FileTransfer.upload(appContext, url, file, callback);
    }

}
