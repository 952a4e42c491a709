package app.http;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.http.data.entity.HttpRespEntity;

import e.a.d.e_2;

import okhttp3.ResponseBody;

/**
 * With no handler, nothing is reported, not even onFinish.
 */
class ResponseHandler implements e_2<Integer> {

    final DownloadCallback callback;

    final j.H<ResponseBody> response;

    ResponseHandler(DownloadCallback callback, j.H<ResponseBody> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        if (callback.handler == null) {
            return;
        }
        try {
            // A missing response or body is reported as 404.
            if (response == null || response.a() == null) {
                callback.handler.onFailure(404, new Throwable("response is null"), "network error");
            } else {
                if (response.b() == 200) {
                    // The body can be read only once. If parsing fails or yields null, the
                    // exception is printed, no success or failure is reported, and onFinish still
                    // runs.
                    String result = response.a().string();
                    HttpRespEntity entity = GsonManager.getGson().fromJson(result, HttpRespEntity.class);
                    if (entity.getStatus() == 0 || entity.getStatus() == 200) {
                        callback.handler.onSuccess(response.b(), GsonManager.getGson().toJson(entity.getData()));
                    } else {
                        callback.handler.onFailure(response.b(), new Throwable("server error"), entity.getMessage());
                    }
                } else {
                    // For any HTTP code other than 200, that code is passed through unchanged.
                    callback.handler.onFailure(response.b(), new Throwable("server error"), response.f());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        callback.handler.onFinish();
    }
}
