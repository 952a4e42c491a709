package app.http;

import j.H;
import j.d_2;
import j.f_2;

abstract
public class ProgressCallback<T> implements f_2<T> {

    /**
     * 当前读取字节长度
     */
    protected long progress = 0;

    @Override
    public void a(d_2<T> call, H<T> response) {

        // Unsuccessful responses never reach onSuccess; they go to the failure overload instead.
        if (response.e()) {
            onSuccess(call, response);

        } else {
            this.a(call, new Throwable(response.f()));
        }
    }

    public abstract void onProgress(long total, long progress);

    public abstract void onSuccess(d_2<T> call, H<T> response);

}
