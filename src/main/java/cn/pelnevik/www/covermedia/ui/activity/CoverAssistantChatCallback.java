/*
 * HTTP observer for one chat request that keeps the request's type code and message text for use
 * when the response arrives. A failure, or a response the activity cannot use, makes the activity
 * append a reply for that code and message. A usable result goes to handleChatResult instead.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultEntity;

class CoverAssistantChatCallback extends HttpObserver<HttpResultEntity<ChatResultEntity>> {
  final CoverAssistantActivity activity;
  final int code;
  final String message;

    CoverAssistantChatCallback(CoverAssistantActivity activity2, int type, String jsonString) {
        super();
        activity = activity2;
        code = type;
        message = jsonString;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        super.onFailure(errorCode, errorMsg);
        activity.appendReplyText(code, message);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<ChatResultEntity> result) throws Exception {
        super.onSuccess(result);
        // Skips all UI work once the activity is finishing.
        if (!activity.isFinishing()) {
            // Only status 0 with a non-null object counts as a usable chat result.
            if (result == null || result.getStatus() != 0 || result.getObject() == null) {
                activity.appendReplyText(code, message);
            } else {
                activity.handleChatResult(code, result.getObject());
            }
        }
    }
}
