/*
 * Encrypts marked requests and decrypts their replies. A request takes this path only when its
 * tmencrypt header is "1" and tmtimestamp and tmrandomnum are present. intercept replaces the
 * timestamp with NTP time, derives a key header with computeKey, encrypts GET query parameters or
 * the POST body with TmCrypto, sends the request, then decrypts an encrypted "data" field in the
 * JSON reply. The same timestamp and random number drive the key, the encryption and the
 * decryption, so they must stay together. Other requests pass through unchanged.
 */
package app.net.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import stats2.StatLogger;

public class EncryptInterceptor implements Interceptor {

    /**
     * Hosts are tried in order until one answers, so up to thirteen blocking queries can run for
     * one encrypted request.
     */
    private String[] ntpServers = {
            "cn.ntp.org.cn",
            "edu.ntp.org.cn",
            "cn.pool.ntp.org",
            "time.apple.com",
            "ntp3.aliyun.com",
            "hk.ntp.org.cn",
            "tw.ntp.org.cn",
            "jp.ntp.org.cn",
            "kr.ntp.org.cn",
            "sgp.ntp.org.cn",
            "us.ntp.org.cn",
            "de.ntp.org.cn",
            "ina.ntp.org.cn"
    };

    /**
     * The value 1000 is passed as the query's timeout argument; -1 signals failure, which
     * intercept treats as a cue to try the next host.
     */
    private long queryNtpTime(String ntpServer) {
        NtpClient client = new NtpClient();
        if (client.query(ntpServer, 1000)) {
            return client.getTime();
        }
        return -1L;
    }

    /**
     * Chains three hashes: a digest of the timestamp, a hash of that digest with the random number
     * appended, then a digest of that result with the random number appended again.
     */
    private String computeKey(String timeStamp, String randomNum) {
        String stampHash = TmCrypto.digest(timeStamp);
        String randomHash = TmCrypto.hash(stampHash + randomNum);
        return TmCrypto.digest(randomHash + randomNum);
    }

    /**
     * Writes the body into a buffer to read it as text; UTF-8 applies unless the content type
     * names another charset.
     */
    private String requestBodyToString(RequestBody requestBody) throws IOException {
        final Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        return buffer.readString(charset);
    }

    private String responseBodyToString(ResponseBody responseBody) throws IOException{
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        // Unlike the request side, a reply with no charset in its content type falls back to the
        // platform default charset.
        Charset charset = Charset.defaultCharset();
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        assert charset != null;
        // Reading from a clone leaves the source buffer full, so the original body can still be
        // read downstream when the reply is not rewritten.
        return buffer.clone().readString(charset);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Headers headers = chain.request().headers();
        Headers.Builder headerBuilder = headers.newBuilder();
        String tmEncrypt = headerBuilder.get("tmencrypt");
        String tmTimeStamp = headerBuilder.get("tmtimestamp");
        String tmRandomNum = headerBuilder.get("tmrandomnum");
        if(tmEncrypt != null && tmEncrypt.equals("1") && tmTimeStamp != null && tmRandomNum != null) {
            long ntpStartTime = System.currentTimeMillis();
            // The caller's timestamp is always replaced, either by the first host that answers or
            // by the local clock after the last host fails.
            for(int i = 0; i < ntpServers.length; ++i) {
                Log.i("EncryptInterceptor", "开始校准时间：" + ntpStartTime + "," + ntpServers[i]);
                long ntpTime = queryNtpTime(ntpServers[i]);
                Log.i("EncryptInterceptor", "校准的时间为：" + ntpTime);
                if (ntpTime != -1L) {
                    tmTimeStamp = String.valueOf(ntpTime);
                    break;
                }
                if (i == ntpServers.length - 1) {
                    tmTimeStamp = String.valueOf(System.currentTimeMillis());
                }
            }
            long ntpEndTime = System.currentTimeMillis();
            Log.i("EncryptInterceptor", "结束校准时间：" + ntpEndTime);
            Log.i("EncryptInterceptor", "校准时间总耗时：" + (ntpEndTime - ntpStartTime));
            Log.i("EncryptInterceptor", "tmEncrypt = " + tmEncrypt + ", tmTimeStamp = " + tmTimeStamp
                    + ", tmRandomNum = " + tmRandomNum);
            final Request.Builder builder = chain.request().newBuilder();
            // header() replaces any existing value, so each tm header appears once on the outgoing
            // request.
            builder.header("tmencrypt", tmEncrypt);
            builder.header("tmtimestamp", tmTimeStamp);
            builder.header("tmrandomnum", tmRandomNum);
            builder.header("tmencryptkey", computeKey(tmTimeStamp, tmRandomNum));
            String method = chain.request().method();
            StatLogger.info("EncryptInterceptor", "Encrypt method " + method);
            if ("GET".equals(method)) {
                String url = chain.request().url().toString();
                StatLogger.info("EncryptInterceptor", "url  "  + url);
                int index = url.indexOf("?");
                if (index > 0 && index < url.length() - 1) {
                    String head = url.substring(0, index+1);
                    String tail = url.substring(index+1);

                    JsonObject getData = new JsonObject();
                    String[] getList = tail.split("&");
                    for (String s : getList) {
                        // Limit 2 keeps '=' inside values, so "x=1=2" gives x mapped to "1=2". A
                        // part with no '=' is dropped, a repeated key keeps its last value, and
                        // values go in as they appear in the URL string, without decoding.
                        String[] pair = s.split("=", 2);
                        if (pair.length == 2) {
                            getData.addProperty(pair[0], pair[1]);
                        }
                    }
                    String encryptGetData = TmCrypto.encrypt(getData.toString(), tmTimeStamp, tmRandomNum);
                    url = head + "tm_encrypt_data=" + encryptGetData;
                    builder.url(url);
                }

            }
            // A POST body is replaced by the JSON object {"tm_encrypt_data": cipher}; other
            // methods keep their URL and body but still carry the tm headers.
            if ("POST".equals(method)) {
                RequestBody eParams = chain.request().body();
                if (eParams != null) {
                    StatLogger.info("EncryptInterceptor", "encrypt post body");
                    String material = requestBodyToString(eParams);
                    JsonObject edata = new JsonObject();
                    String encryData = TmCrypto.encrypt(material, tmTimeStamp, tmRandomNum);
                    edata.addProperty("tm_encrypt_data", encryData);
                    builder.post(JsonBodies.create(edata.toString()));
                }
            }
            final Request request = builder.build();
            final Response response = chain.proceed(request);
            final Response.Builder buildResponse = response.newBuilder();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    Gson gson = new Gson();
                    String responseString = responseBodyToString(responseBody);
                    StatLogger.info("EncryptInterceptor", responseString);
                    if (!TextUtils.isEmpty(responseString)) {
                        JsonObject jsonObject = gson.fromJson(responseString, JsonObject.class);
                        // Only a reply whose tmencrypt field is "1" and that has a "data" field is
                        // rewritten; any other reply keeps its original body.
                        if (jsonObject.has("tmencrypt") && jsonObject.get("tmencrypt").getAsString().equals("1") &&
                                jsonObject.has("data")) {
                            StatLogger.info("EncryptInterceptor", "decrypt data");
                            final String encryptedData = jsonObject.get("data").getAsString();
                            jsonObject.remove("data");
                            String decryptData = TmCrypto.decrypt(encryptedData, tmTimeStamp, tmRandomNum);
                            Object json = null;
                            try {
                                // The decrypted text is classified first so it can be re-added as
                                // a JSON object or array; any other value leaves "data" out of the
                                // rewritten reply.
                                json = new JSONTokener(decryptData).nextValue();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (json instanceof JSONObject) {
                                jsonObject.add("data", gson.fromJson(decryptData, JsonObject.class));
                            } else if (json instanceof JSONArray) {
                                jsonObject.add("data", gson.fromJson(decryptData, JsonArray.class));
                            }
                            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                            // The rewritten body is always labeled application/json with UTF-8.
                            responseBody = ResponseBody.create(mediaType, jsonObject.toString());
                            buildResponse.body(responseBody);
                        }
                    }
                } catch (Exception e) {
                }
            }
            // Without a rewrite the builder still holds the original body. An exception while
            // reading, parsing or decrypting also lands here, so the reply passes on as received.
            return buildResponse.build();
        } else {
            StatLogger.info("EncryptInterceptor", "Encrypt null");
            return chain.proceed(chain.request());
        }
    }
}
