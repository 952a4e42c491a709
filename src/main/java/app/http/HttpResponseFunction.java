package app.http;

import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import e.a.d.f_2;
import e.a.m;
import e.a.q_2;

import j.H;
import j.l;

import java.lang.reflect.Type;

import okhttp3.Headers;

class HttpResponseFunction implements f_2 {

    final HttpObservable request;
    final Type type;

    HttpResponseFunction(HttpObservable request, Type type) {
        this.request = request;
        this.type = type;
    }


    public q_2 apply(H response) throws Exception {
            if (response.e()) {
                Headers header = response.d();
                String result = (String) response.a();
                // A null or empty body becomes "{}", because Gson returns null for empty input and
                // the field writes below would then throw.
                if (TextUtils.isEmpty(result))
                    result = "{}";
                int code = response.b();

                HttpResultEntity entity = GsonManager.getGson().fromJson(result, type);
                entity.httpCode = code;
                entity.headers = header;
                entity.response = result;
                return m.a(entity);
            } else {
                // Other responses are wrapped in l and take the same path as thrown errors.
                return HttpErrorHandler.toHttpResult(new l(response));

            }

    }

    @Override
    public Object apply(Object value) throws Exception {
        return apply((H) value);
    }

}
