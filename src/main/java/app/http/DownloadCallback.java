package app.http;

import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import e.a.a.b.b_2;

import j.d_2;

import okhttp3.ResponseBody;

/**
 * Each callback wraps a dummy 0 in a stream; only the handler's side effect matters. A null
 * handler turns all three callbacks into no-ops, and the error and response paths then skip
 * onFinish as well.
 */
final class DownloadCallback extends ProgressCallback<ResponseBody> {

    final FileDownLoadHandler handler;

    DownloadCallback(FileDownLoadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onProgress(long progress, long total) {
        e.a.m.a(Integer.valueOf(0)).b(e.a.i.b_2.a()).a(b_2.a())
                .a(new ProgressHandler(this, progress, total));
    }

    @Override
    public void a(d_2<ResponseBody> call, Throwable t) {
        e.a.m.a(Integer.valueOf(0)).b(e.a.i.b_2.a()).a(b_2.a())
                .a(new ErrorHandler(this, t));
    }

    @Override
    public void b(d_2<ResponseBody> call, j.H<ResponseBody> response) {
        e.a.m.a(Integer.valueOf(0)).b(e.a.i.b_2.a()).a(b_2.a())
                .a(new ResponseHandler(this, response));

    }
}
