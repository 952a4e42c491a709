package app.http;

import j.J;
import j.h_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UploadConverterFactory extends h_2.a_2 {

    @Override
    public h_2<ResponseBody, ?> a(Type type, Annotation[] annotations, J retrofit) {
        return super.a(type, annotations, retrofit);
    }

    @Override
    public h_2<?, RequestBody> a(Type type,
                                 Annotation[] parameterAnnotations,
                                 Annotation[] methodAnnotations,
                                 J retrofit) {
        // Any @JsonPost on the method selects MultipartBodyConverter. Otherwise null is returned,
        // so later factories are tried.
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof JsonPost) {
                return new MultipartBodyConverter();
            }
        }
        return null;
    }
}
