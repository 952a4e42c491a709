/*
 * Retrofit callback base that sends successful HTTP responses to onSuccess and all other responses
 * to onFailure; subclasses supply progress handling and both outcomes.
 */
package app.http;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

abstract
public class ProgressCallback<T> implements Callback<T> {

    /**
     * 当前读取字节长度
     */
    protected long progress = 0;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        if (response.isSuccessful()) {
            onSuccess(call, response);

        } else {
            // A response with a status outside 2xx becomes a Throwable that carries only the
            // status message.
            this.onFailure(call, new Throwable(response.message()));
        }
    }

    public abstract void onProgress(long total, long progress);

    public abstract void onSuccess(Call<T> call, Response<T> response);

}
