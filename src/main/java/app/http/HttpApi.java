package app.http;

import android.util.ArrayMap;

import cn.pelnevik.lib.http.data.entity.HttpRespEntity;

import j.c.a_2;
import j.c.d_2;
import j.c.e_2;
import j.c.f_2;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The "url" name on each parameter must match the "{url}" template on its method; renaming one
 * side alone breaks the pairing. postJson yields HttpRespEntity, while postForm and getDate yield
 * the raw String.
 */
public interface HttpApi {

    /**
     * 统一支持json格式post
     *
     * @param data 参数
     */
    @JsonPost
    @j.c.n("{url}")
    e.a.m<j.H<HttpRespEntity>> postJson(@j.c.r("url") String requestUrl, @a_2 ArrayMap<String, Object> data);

    /**
     * 统一支持form格式post
     *
     * @param data 参数
     */
    @e_2
    @j.c.n
    e.a.m<j.H<String>> postForm(@j.c.w String requestUrl, @d_2 Map<String, String> data);

    /**
     * 上传文件
     *
     * @param data 参数
     */
    @j.c.k_2
    @j.c.n("{url}")
    j.d_2<ResponseBody> uploadFile(@j.c.r("url") String url, @j.c.t HashMap<String, String> data, @j.c.p("description") RequestBody description, @j.c.p MultipartBody.Part file);

    /**
     * 请求 服务器返回的 json 不处理
     *
     * @param url 地址
     */
    @f_2
    e.a.m<j.H<String>> getDate(@j.c.w String url);
}
