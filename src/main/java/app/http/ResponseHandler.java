/*
 * Main-thread consumer built by DownloadCallback.onSuccess that reads the HTTP body as an
 * HttpRespEntity JSON document and reports the outcome to the FileDownLoadHandler. HTTP 200 with
 * status 0 or 200 is a success. Any other status, or any other HTTP code, is a failure carrying
 * the HTTP code. onFinish follows whichever branch ran, and also follows an exception.
 */
package app.http;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.http.data.entity.HttpRespEntity;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

class ResponseHandler implements Consumer<Integer> {

    final DownloadCallback callback;

    final retrofit2.Response<ResponseBody> response;

    ResponseHandler(DownloadCallback callback, retrofit2.Response<ResponseBody> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        if (callback.handler == null) {
            return;
        }
        try {
            // A missing response, or a 200 response without a body, is reported as 404.
            if (response == null || (response.code() == 200 && response.body() == null)) {
                callback.handler.onFailure(404, new Throwable("response is null"), "network error");
            } else {
                if (response.code() == 200) {
                    // string() consumes the body, so it is read only once, here.
                    String result = response.body().string();
                    HttpRespEntity entity = GsonManager.getGson().fromJson(result, HttpRespEntity.class);
                    // The HTTP code, not the entity status, is passed in both branches: HTTP 200
                    // with status 500 gives onFailure(200, ..., entity message).
                    if (entity.getStatus() == 0 || entity.getStatus() == 200) {
                        callback.handler.onSuccess(response.code(), GsonManager.getGson().toJson(entity.getData()));
                    } else {
                        callback.handler.onFailure(response.code(), new Throwable("server error"), entity.getMessage());
                    }
                } else {
                    // Uses the response's HTTP reason phrase as the message.
                    callback.handler.onFailure(response.code(), new Throwable("server error"), response.message());
                }
            }
        } catch (Throwable e) {
            // Any exception while reading or parsing is only printed, so the handler then gets
            // onFinish without onSuccess or onFailure.
            e.printStackTrace();
        }
        callback.handler.onFinish();
    }
}
