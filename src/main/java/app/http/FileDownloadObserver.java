/*
 * Turns an HttpResultEntity stream, already filtered by HttpObserver, into FileDownLoadHandler
 * calls. A result that reaches onSuccess is judged again by its status: 0 or 200 sends the data,
 * re-serialized to JSON, to onSuccess. Any other status sends status and message to onFailure, and
 * every HttpObserver-level failure becomes 404. Each path ends in handler.onFinish.
 */
package app.http;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.common.utils.Logger;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

final class FileDownloadObserver extends HttpObserver<HttpResultEntity> {

    final FileDownLoadHandler handler;

    FileDownloadObserver(int successCode, FileDownLoadHandler handler) {
        super(successCode);
        this.handler = handler;
    }

    @Override
    protected void onFailure(int errorCode, String message) throws Exception {
        if (handler == null) {
            return;
        }
        // errorCode is not passed on; the handler always sees 404 here.
        handler.onFailure(404, new Throwable(message), message);
        handler.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity result) throws Exception {
        Logger.log(FileTransfer.tag, "onSuccess result:" + GsonManager.getGson().toJson(result.getData()));
        if (handler == null) {
            return;
        }
        // status is separate from the httpCode checked in HttpObserver.onNext: httpCode 200 with
        // status 500 ends in onFailure(500, ...).
        if (result.getStatus() == 0 || result.getStatus() == 200) {
            handler.onSuccess(result.getStatus(), GsonManager.getGson().toJson(result.getData()));
        } else {
            handler.onFailure(result.getStatus(), new Throwable(result.getMessage()), result.getMessage());
        }
        handler.onFinish();
    }

}
