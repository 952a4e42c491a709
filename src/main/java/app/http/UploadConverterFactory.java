/*
 * Retrofit converter factory that supplies MultipartBodyConverter for request bodies of methods
 * annotated with JsonPost and defers all other conversions.
 */
package app.http;

import retrofit2.Retrofit;
import retrofit2.Converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UploadConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The inherited method returns null, so response bodies go to later factories.
        return super.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                 Annotation[] parameterAnnotations,
                                 Annotation[] methodAnnotations,
                                 Retrofit retrofit) {
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof JsonPost) {
                return new MultipartBodyConverter();
            }
        }
        // Returning null lets Retrofit try the next factory, such as Gson.
        return null;
    }
}
