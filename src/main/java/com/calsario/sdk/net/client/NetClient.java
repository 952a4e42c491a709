/*
 * Turns log requests into HTTP calls: sendLog asks a lazily created ApiService for a Call, hands
 * it to a new ExecuteTask and returns it. The Retrofit instance and the service proxy are each
 * built on first use and then reused for every request. As a result, the logging level, timeouts
 * and base URL chosen at that moment apply to all later calls.
 */
package com.calsario.sdk.net.client;

import android.os.AsyncTask;

import app.config.LogSwitch;
import app.log.LogBean;
import net.melsatia.NetMarker;
import net.melsatia.RequestSender;
import net.melsatia.ResultCallback;
import net.ellazo.ApiService;
import net.welrolor.NetResponseObject;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 数据访问客户端
 */
public class NetClient implements RequestSender, NetMarker {

    /**
     * Default base URL, used only when the system property stats.baseUrl is unset at the moment
     * Retrofit is first built.
     */
    private final String baseUrl = "http://api.example:35080/";
    private final String env = "test";
    /*
     * 请求失败类型
     * */
    public final String failKey = "faild_error";
    /*
     * 请求异常类型
     * */
    public final String errorKey = "catch_error";

    private Retrofit retrofit;

    private ApiService apiService;




    /**
     * Later calls reuse the first proxy, so all ApiService requests share one OkHttp client.
     */
    private ApiService getApiService() {
        if (apiService == null) {
            apiService = createService(ApiService.class);
        }
        return apiService;
    }

    private <T> T createService(final Class<T> service) {
        return getRetrofit().create(service);
    }

    private <T> void execute(String errorKey, Call<NetResponseObject<T>> request, ResultCallback<T> callback) {
        // Each request gets its own task, since an AsyncTask instance can be executed only once.
        new ExecuteTask(this, errorKey, request, callback).execute();
    }

    private Retrofit getRetrofit() {
        if (retrofit == null) {
            // The logging level is chosen once; changing LogSwitch.enabled after the first build
            // has no effect.
            boolean isDebug = LogSwitch.enabled;
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(
                    isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .build();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(httpClient);

            // The property is read on the first build only, and Retrofit rejects a base URL whose
            // path does not end in a slash.
            builder.baseUrl(System.getProperty("stats.baseUrl", baseUrl));
            // Retrofit tries converter factories in order, so scalars handles String and primitive
            // types and Gson gets everything else, including NetResponseObject.
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

            retrofit = builder.build();
        }
        return retrofit;
    }


    @Override
    public Call<NetResponseObject<LogBean>> sendLog(String errorKey, RequestBody requestBody, ResultCallback<LogBean> callback) {
        Call<NetResponseObject<LogBean>> request = getApiService().saveLog(requestBody);
        execute(errorKey, request, callback);
        // The returned Call is the one the task is already executing, so callers may cancel it but
        // must not execute or enqueue it again.
        return request;
    }


    /**
     * 异步调用任务
     */
    public static class AsyncCallTask<T, E> extends AsyncTask<Void, Void, Void> {
        protected Call<T> request;
        protected String errorKey;
        /**
         * E is the callback's payload type and may differ from the response type T of the call.
         */
        protected ResultCallback<E> callback;

        public AsyncCallTask(String errorKey, Call<T> request, ResultCallback<E> callback) {
            this.request = request;
            this.errorKey = errorKey;
            this.callback = callback;
        }

        public void execute() {
            // Uses the shared thread pool, so several requests can run in parallel instead of
            // waiting in the default serial queue.
            executeOnExecutor(THREAD_POOL_EXECUTOR);
        }

        // subclasses perform the request
        @Override
        protected Void doInBackground(Void... params) {
            // Reached only when a subclass does not override this method.
            throw new AbstractMethodError();
        }
    }
}
