package app.http;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import e.a.m;

import j.H;

import java.lang.reflect.Type;

/**
 * wraps the string response observable, maps it to {@link HttpResultEntity}
 * and handles convert errors.
 */
public class HttpObservable {

    private m<H<String>> observable;

    public static HttpObservable create(m<H<String>> observable) {
        return new HttpObservable(observable);
    }

    private HttpObservable(m<H<String>> observable){
        this.observable = observable;
    }

    private <T> m<HttpResultEntity<T>> toEntity(Type type) {

        return observable.a(new HttpResponseFunction(this, type))
                .c(new HttpErrorFunction(this));
    }

    public <T> m<HttpResultEntity<T>> asEntity(Class<T> clz) {
        // Builds HttpResultEntity<clz> as a Type, because a class literal carries no type
        // argument. Gson then fills the type parameter with clz.
        return toEntity(new ParameterizedTypeImpl(HttpResultEntity.class, new Class[]{clz}));
    }
}
