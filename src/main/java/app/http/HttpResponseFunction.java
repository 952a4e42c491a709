/*
 * Converts one Retrofit response with a String body into an HttpResultEntity of the requested
 * type. Responses outside the 2xx range go through HttpErrorHandler instead.
 */
package app.http;

import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import retrofit2.Response;
import retrofit2.HttpException;

import java.lang.reflect.Type;

import okhttp3.Headers;

class HttpResponseFunction implements Function {

    final HttpObservable request;
    /**
     * The full type to parse into, built by HttpObservable.asEntity as HttpResultEntity with one
     * type argument.
     */
    final Type type;

    HttpResponseFunction(HttpObservable request, Type type) {
        this.request = request;
        this.type = type;
    }


    public ObservableSource apply(Response response) throws Exception {
            if (response.isSuccessful()) {
                Headers header = response.headers();
                String result = (String) response.body();
                // An empty body is replaced by "{}" because Gson returns null for empty input, and
                // setting the fields below on null would fail. "{}" gives an entity with default
                // fields.
                if (TextUtils.isEmpty(result))
                    result = "{}";
                int code = response.code();

                HttpResultEntity entity = GsonManager.getGson().fromJson(result, type);
                // Besides the parsed fields, the entity keeps the HTTP status, the headers and the
                // raw body text for callers that need them.
                entity.httpCode = code;
                entity.headers = header;
                entity.response = result;
                return Observable.just(entity);
            } else {
                // Other responses are wrapped in HttpException and take the same path as thrown errors.
                return HttpErrorHandler.toHttpResult(new HttpException(response));

            }

    }

    @Override
    public Object apply(Object value) throws Exception {
        return apply((Response) value);
    }

}
