/*
 * asEntity builds the type HttpResultEntity of the given class. HttpResponseFunction parses each
 * response into that type. HttpErrorFunction turns request and parse errors into result entities,
 * so subscribers get results in place of onError for those failures.
 */
package app.http;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import io.reactivex.Observable;

import retrofit2.Response;

import java.lang.reflect.Type;

/**
 * wraps the string response observable, maps it to {@link HttpResultEntity}
 * and handles convert errors.
 */
public class HttpObservable {

    private Observable<Response<String>> observable;

    public static HttpObservable create(Observable<Response<String>> observable) {
        return new HttpObservable(observable);
    }

    private HttpObservable(Observable<Response<String>> observable){
        this.observable = observable;
    }

    private <T> Observable<HttpResultEntity<T>> toEntity(Type type) {

        // onErrorResumeNext comes after flatMap, so a Gson failure inside HttpResponseFunction is
        // caught as well.
        return observable.flatMap(new HttpResponseFunction(this, type))
                .onErrorResumeNext(new HttpErrorFunction(this));
    }

    public <T> Observable<HttpResultEntity<T>> asEntity(Class<T> clz) {
        return toEntity(new ParameterizedTypeImpl(HttpResultEntity.class, new Class[]{clz}));
    }
}
