/*
 * Turns a Throwable from a request into an HttpResultEntity carrying a status and a message. It
 * emits that entity as a one-item Observable, so the stream completes normally instead of failing.
 * HTTP failures keep the server's status code, and other failures get a code from 1000 to 1003
 * depending on the exception type.
 */
package app.http;

import cn.pelnevik.lib.common.utils.Logger;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import com.google.gson.JsonIOException;

import io.reactivex.Observable;

import retrofit2.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public class HttpErrorHandler {

    public static <T> Observable<HttpResultEntity<T>> toHttpResult(Throwable e) {
        HttpResultEntity<T> result = new HttpResultEntity<>();
        int status ;
        String message;

        // HttpException is checked first; its status and message come from its own code() and message().
        if (e instanceof HttpException) {
            HttpException httpEx = (HttpException) e;
            status = httpEx.code();
            message = httpEx.message();
            result.setStatus(status);
            result.setMessage(message);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            // If the connection was refused or the host could not be resolved, the result gets
            // status 1002 and a fixed message.
            status = 1002;
            message = "网络去哪了？联网再试试";
            result.setStatus(status);
            result.setMessage(message);
        } else if (e instanceof SocketTimeoutException) {
            status = 1003;
            message = "网络超时";
            result.setStatus(status);
            result.setMessage(message);
        } else if (e instanceof JSONException ||
                e instanceof ParseException
                || e instanceof JsonIOException) {
            // Parse failures from org.json, java.text or Gson I/O get status 1001, keep the
            // exception's own message, and are logged.
            status = 1001;
            message = e.getMessage();
            result.setStatus(status);
            result.setMessage(message);
            Logger.debug("HttpExceptionApi","handleException 解析错误");
        }else{
            Logger.debug("HttpExceptionApi","handleException unknown err:"+e.getMessage());
            // Any other exception type gets status 1000, with getMessage as the message, which may
            // be null.
            status = 1000;
            message = e.getMessage();
            result.setStatus(status);
            result.setMessage(message);
        }
        return Observable.just(result);
    }

}
