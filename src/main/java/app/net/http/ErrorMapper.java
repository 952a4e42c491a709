package app.net.http;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Recreated from its callers (the class was missing from the tree). Turns a request failure into
 * the ErrorResult the callbacks report: an ErrorResult stays as it is; ApiException and
 * ServerFormatException keep their code and message; timeouts are -101, no connection -102, an
 * unreadable body -103, anything else -100.
 */
public class ErrorMapper {

    public static ErrorResult map(Throwable e) {
        if (e instanceof ErrorResult) {
            return (ErrorResult) e;
        }
        if (e instanceof ApiException) {
            return new ErrorResult(e, ((ApiException) e).code, e.getMessage());
        }
        if (e instanceof ServerFormatException) {
            return new ErrorResult(e, ((ServerFormatException) e).code, e.getMessage());
        }
        if (e instanceof SocketTimeoutException) {
            return new ErrorResult(e, -101, "网络连接超时");
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new ErrorResult(e, -102, "网络连接失败");
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ErrorResult(e, -103, "数据解析错误");
        }
        return new ErrorResult(e, -100, e == null ? "未知错误" : String.valueOf(e.getMessage()));
    }
}
