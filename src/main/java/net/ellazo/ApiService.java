/*
 * Declares the only HTTP endpoint: a JSON POST to logfile/App/saveLog, relative to the client's
 * base URL, that returns the wrapped LogBean response.
 */
package net.ellazo;

import app.log.LogBean;
import net.welrolor.NetResponseObject;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("logfile/App/saveLog")
    Call<NetResponseObject<LogBean>> saveLog(@Body RequestBody requestBody);
}
