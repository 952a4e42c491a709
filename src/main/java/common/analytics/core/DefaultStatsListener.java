package common.analytics.core;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import common.base.util.TokenStore;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stats2.StatLogger;
import stats2.Statistics;

/**
 * Recreated from its callers (the class was missing from the tree). Uploads each reported event
 * array: POST {baseUrl}/api/report with the JSON array as body and the stored token in the
 * "token" header. Events of a first attempt that fails are kept with Statistics.saveFailedData
 * (a failed resend is not kept again). The Java system property stats2.baseUrl, when set,
 * replaces the base URL Statistics passes.
 */
public class DefaultStatsListener implements Statistics.ReportListener {

    public static final String REPORT_PATH = "/api/report";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    @Override
    public void onReport(Context context, String baseUrl, final String requestJson,
                         final boolean isFail, final boolean log) {
        String url = System.getProperty("stats2.baseUrl", baseUrl) + REPORT_PATH;
        Request request = new Request.Builder()
                .url(url)
                .header("token", TokenStore.getToken(context))
                .post(RequestBody.create(JSON, requestJson))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        if (log) {
                            StatLogger.info(Statistics.logTag, "response: " + body);
                        }
                    } else {
                        failed("http " + response.code());
                    }
                } catch (IOException e) {
                    failed(e.getMessage());
                } finally {
                    response.close();
                }
            }

            private void failed(String reason) {
                if (log) {
                    StatLogger.info(Statistics.logTag, "report failed: " + reason);
                }
                if (isFail) {
                    return;
                }
                JsonArray events = Statistics.gson.fromJson(requestJson, JsonArray.class);
                for (JsonElement event : events) {
                    Statistics.saveFailedData(event.getAsJsonObject());
                }
            }
        });
    }
}
