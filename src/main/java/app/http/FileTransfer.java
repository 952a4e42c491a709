/*
 * Moves files between the app and a server. upload sends one file as a multipart request and
 * reports progress through a callback that wraps the handler. download starts a FileDownloader
 * task and records its id per URL in downloadStatus, so a repeated call can check that task first.
 * uploadFiles posts a map holding the path list and a ProgressEmitter through a converter chosen
 * for JsonPost methods, then maps the reply to HttpResultEntity. Each path notifies the handler's
 * onStart on the main thread before the transfer begins. The HTTP clients read the shared
 * timeoutSeconds each time they are built.
 */
package app.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.ArrayMap;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.common.manager.ThreadPoolManager;
import cn.pelnevik.lib.http.data.entity.HttpRequestEntity;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Call;

import java.io.File;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class FileTransfer {
    static final String tag = "v";
    public static Map<String, Call> calls = new HashMap<>();
    /**
     * Maps each download URL to the id returned by the latest start of its task.
     */
    public static Map<String, Integer> downloadStatus = new HashMap<>();
    /**
     * Used as the connect, read and write timeout, in seconds, of both upload clients; a change
     * only affects clients built after it.
     */
    public static int timeoutSeconds = 60;

    @SuppressLint("CheckResult")
    private static ProgressCallback<ResponseBody> createCallback(final FileDownLoadHandler fileDownLoadHandler) {
        return new DownloadCallback(fileDownLoadHandler);
    }

    @SuppressLint("CheckResult")
    public static void upload(Context context, String urlPath, File file, final FileDownLoadHandler fileDownLoadHandler) {
        // Emits one item on the main thread to a StartCallback that wraps the handler, before any
        // client is built.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new StartCallback(fileDownLoadHandler));
        ProgressCallback<ResponseBody> callback = createCallback(fileDownLoadHandler);
        // A new client is built per call; TLS uses the platform's default X509 trust manager and
        // hostname verifier, and TenantHeaderInterceptor runs on each request.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .sslSocketFactory(createSslSocketFactory(), createTrustManager())
                .hostnameVerifier(createHostnameVerifier())
                .addInterceptor(new TenantHeaderInterceptor())
                .build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL is the value HttpManager returns from getAppId.
        retrofitBuilder.baseUrl(HttpManager.getInstance().getAppId());
        retrofitBuilder.client(okHttpClient);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = retrofitBuilder.build();
        // The same requestBody feeds both the multipart part named file and the progress-reporting
        // wrapper.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        ProgressRequestBody<ResponseBody> progressRequestBody = new ProgressRequestBody<ResponseBody>(requestBody, callback);

        // Common parameters come from an HttpRequestEntity built from the context, an empty map
        // and the current token.
        HashMap<String, String> parameter = new HttpRequestEntity(context, new HashMap<>(), HttpManager.getInstance().getToken()).getMapParams();
        retrofit.create(HttpApi.class)
                .uploadFile(urlPath,
                        parameter,
                        progressRequestBody,
                        part)
                .enqueue(callback);
    }

    @SuppressLint("CheckResult")
    public static synchronized void download(final String url, long downLoadSize, File targetFile, final FileDownLoadHandler fileDownLoadHandler) {

        // If this URL was started before and FileDownloader reports status 3 for that id and path,
        // the method returns without calling onStart or starting a new task.
        if (downloadStatus.containsKey(url)) {
            if (FileDownloader.getImpl().getStatus(downloadStatus.get(url), targetFile.getAbsolutePath()) == 3) {
                return;
            }
        }

        // The onStart call and the deletion of an existing zero-length target file are posted to
        // the main thread, not run inline.
        ThreadPoolManager.getInstance().postToMainThread(() -> {
            if (null != fileDownLoadHandler) {
                fileDownLoadHandler.onStart();
            }
            if (null != targetFile && targetFile.exists() && targetFile.length() == 0) {
                //clear the file is not completed.
                targetFile.delete();
            }
        });

        //initialize the download task
        int downloadId = createDownloadTask(url, targetFile, fileDownLoadHandler).start();
        // The id replaces any earlier one for this URL, so later calls check only the newest task.
        downloadStatus.put(url, downloadId);

    }

    @SuppressLint("CheckResult")
    public static void download(final String url, File targetFile, final FileDownLoadHandler fileDownLoadHandler) {
        // Delegates with a size of 0.
        download(url, 0, targetFile, fileDownLoadHandler);
    }

    @SuppressLint("CheckResult")
    public static void uploadFiles(String url, List<String> filePathList, final FileDownLoadHandler fileDownLoadHandler) {
        // Start notification is sent on the main thread; a null handler is skipped.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Integer>) integer -> {
                    if (null != fileDownLoadHandler) {
                        fileDownLoadHandler.onStart();
                    }
                });
        // The body map carries the path list and the ProgressEmitter under the fixed keys
        // filePathList and UploadOnSubscribe.
        ProgressEmitter progressEmitter = new ProgressEmitter();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("filePathList", filePathList);
        map.put("UploadOnSubscribe", progressEmitter);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(HttpManager.getInstance().getAppId());
        // This client has no custom TLS setup and uses TenantHeaderInterceptorAlt.
        builder.client(new OkHttpClient.Builder()
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new TenantHeaderInterceptorAlt())
                .build());
        // Retrofit asks converter factories in order, so UploadConverterFactory can claim the
        // bodies of JsonPost methods; for any other method it returns null and Gson converts.
        builder.addConverterFactory(new UploadConverterFactory());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = builder.build();
        // Network work runs on the io scheduler and results arrive on the main thread. Errors are
        // turned into a result by HttpErrorHandler.toHttpResult. FileDownloadObserver checks
        // success against the handler's success code, or against 200 when there is no handler.
        retrofit.create(HttpApi.class)
                .postJson(url, map)
                .flatMap((Function<Response, ObservableSource<HttpResultEntity>>) httpResponse -> {
                    //对返回的ResponseBody进行转换，方便后续统一进行错误码的处理
                    String result = GsonManager.getGson().toJson(httpResponse.body());
                    // Round-trips the body through Gson into HttpResultEntity, then copies the
                    // HTTP response headers onto it.
                    HttpResultEntity entity = GsonManager.getGson().fromJson(result, HttpResultEntity.class);
                    entity.setHeaders(httpResponse.headers());
                    return Observable.just(entity);
                })
                .onErrorResumeNext((Function<Throwable, Observable<HttpResultEntity<Object>>>) HttpErrorHandler::toHttpResult)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FileDownloadObserver(null == fileDownLoadHandler ? 200 : fileDownLoadHandler.getSuccessCode(), fileDownLoadHandler));
    }

    //create the task for downloading
    private static BaseDownloadTask createDownloadTask(final String url, File targetFile, final FileDownLoadHandler customFileDownLoadHandler) {
        // setPath with false treats the path as a file, not a directory. Progress is reported up
        // to 300 times, speed is updated at least 400 ms apart, and failures are retried up to 5
        // times.
        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(targetFile.getAbsolutePath(), false);
        task.setCallbackProgressTimes(300);
        task.setMinIntervalUpdateSpeed(400);
        task.setAutoRetryTimes(5);
        DownloadTask downloadTask = new DownloadTask(url, targetFile, customFileDownLoadHandler);
        // DownloadTask receives this task's listener events, together with the URL, target file
        // and handler.
        task.setListener(downloadTask);
        return task;
    }

    private static HostnameVerifier createHostnameVerifier() {
        // Returns the platform default verifier, so hostnames are checked as HttpsURLConnection
        // would check them.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    private static SSLSocketFactory createSslSocketFactory() {
        try {
            // Initialized with no key managers, the default trust manager and a new SecureRandom;
            // any failure is rethrown as an unchecked RuntimeException.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{createTrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    private static X509TrustManager createTrustManager() {
        try {
            // Initializing with a null KeyStore loads the platform's default trusted certificates;
            // the first X509TrustManager found is returned.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            // Reached only when the factory yields no X509TrustManager.
            throw new IllegalStateException("No X509TrustManager available");
        } catch (GeneralSecurityException ex) {
            throw new RuntimeException(ex);
        }
    }

}
