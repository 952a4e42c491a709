/*
 * Adapts the three ProgressCallback events for a ResponseBody call to a FileDownLoadHandler and
 * moves each onto the Android main thread. Every override builds the same one-item Observable,
 * subscribed on the io scheduler and observed on the main thread. It hands the event data to
 * ProgressHandler, ErrorHandler or ResponseHandler, which ignore the emitted 0 and read the
 * handler field back from this object.
 */
package app.http;

import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Call;

import okhttp3.ResponseBody;

final class DownloadCallback extends ProgressCallback<ResponseBody> {

    /**
     * May be null; each of the three consumers checks it before calling into it.
     */
    final FileDownLoadHandler handler;

    DownloadCallback(FileDownLoadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onProgress(long progress, long total) {
        io.reactivex.Observable.just(Integer.valueOf(0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressHandler(this, progress, total));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        io.reactivex.Observable.just(Integer.valueOf(0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandler(this, t));
    }

    @Override
    public void onSuccess(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        io.reactivex.Observable.just(Integer.valueOf(0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseHandler(this, response));

    }
}
