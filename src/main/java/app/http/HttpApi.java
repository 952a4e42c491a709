/*
 * Retrofit service interface with four calls. postJson and uploadFile put their url argument into
 * the "{url}" path template, while postForm and getDate take a full URL through @Url. The three
 * Observable methods wrap a retrofit2.Response, so callers see the HTTP code as well as the body.
 * uploadFile returns a Call that the caller executes or enqueues itself.
 */
package app.http;

import android.util.ArrayMap;

import cn.pelnevik.lib.http.data.entity.HttpRespEntity;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface HttpApi {

    /**
     * 统一支持json格式post
     *
     * @param data 参数
     */
    @JsonPost
    @retrofit2.http.POST("{url}")
    io.reactivex.Observable<retrofit2.Response<HttpRespEntity>> postJson(@retrofit2.http.Path("url") String requestUrl, @Body ArrayMap<String, Object> data);

    /**
     * 统一支持form格式post
     *
     * @param data 参数
     */
    @FormUrlEncoded
    @retrofit2.http.POST
    io.reactivex.Observable<retrofit2.Response<String>> postForm(@retrofit2.http.Url String requestUrl, @FieldMap Map<String, String> data);

    /**
     * 上传文件
     *
     * @param data 参数
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("{url}")
    retrofit2.Call<ResponseBody> uploadFile(@retrofit2.http.Path("url") String url, @retrofit2.http.QueryMap HashMap<String, String> data, @retrofit2.http.Part("description") RequestBody description, @retrofit2.http.Part MultipartBody.Part file);

    /**
     * 请求 服务器返回的 json 不处理
     *
     * @param url 地址
     */
    @GET
    io.reactivex.Observable<retrofit2.Response<String>> getDate(@retrofit2.http.Url String url);
}
