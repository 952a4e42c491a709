/*
 * Sends one authentication request per auth call on OkHttp's background thread. Each outcome is
 * moved to the main thread through a Handler bound to the main looper, so callbacks may update
 * views. A body that reads without error counts as success whatever its HTTP code. Transport or
 * read errors go to onCancel when the call was canceled and to onError otherwise. The app key is
 * passed to every callback as its tag.
 */
package stats2.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Recreated from its callers (the class was missing from the tree). App authentication with the
 * statistics platform: POST {baseUrl}/api/auth with the JSON {"app_key", "app_secret"}; the server
 * answers {"code":200,"data":{"token":...}}.
 */
public class AuthClient {

    public static final String AUTH_PATH = "/api/auth";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String baseUrl;
    /**
     * Each AuthClient has its own OkHttp client, with 30-second connect and read timeouts.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AuthClient(Context context, String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void auth(final String appKey, String appSecret, final AuthCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("app_key", appKey);
        json.addProperty("app_secret", appSecret);
        Request request = new Request.Builder()
                .url(baseUrl + AUTH_PATH)
                .post(RequestBody.create(JSON, json.toString()))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // The cancel state is read here on the network thread, so the runnable only needs
                // the captured flag.
                final boolean canceled = call.isCanceled();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (canceled) {
                            callback.onCancel(appKey, e);
                        } else {
                            callback.onError(appKey, e);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    // string() can throw partway through the stream. The finally block closes the
                    // response on both the success and the failure path.
                    body = response.body() == null ? "" : response.body().string();
                } catch (final IOException e) {
                    // A read error takes the same path as a transport error, so the caller gets
                    // onError or onCancel instead of onSuccess. The return skips the success post.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                // The body is assigned only when it was read successfully, and it is final so the
                // runnable can capture it.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(appKey, body);
                    }
                });
            }
        });
    }
}
