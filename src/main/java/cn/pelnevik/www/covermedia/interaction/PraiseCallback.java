/*
 * Reports the result of a praise action on a comment by posting a CommentPraiseEvent on the
 * default EventBus. It holds which action was sent and the comment id, and adds the praise count
 * from the server.
 */
package cn.pelnevik.www.covermedia.interaction;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentPraiseEvent;
import cn.pelnevik.www.covermedia.data.entity.PraiseEntity;

import org.greenrobot.eventbus.EventBus;

class PraiseCallback extends HttpObserver<HttpResultEntity<PraiseEntity>> {

    final NewsActionHelper repository;
    final boolean isPraise;
    final long commentId;

    PraiseCallback(NewsActionHelper repository, boolean isPraise, long commentId) {
        super();
        this.repository = repository;
        this.isPraise = isPraise;
        this.commentId = commentId;
    }

    @Override
    protected void onFailure(int status, String errorMsg) throws Exception {
        // Only the superclass handling runs; no event is posted on failure.
        super.onFailure(status, errorMsg);
    }

    @Override
    protected void onSuccess(HttpResultEntity<PraiseEntity> httpResultEntity) throws Exception {
        // Posts nothing unless the entity and its object are non-null and the status is 0. Any
        // other reply ends silently.
        if (httpResultEntity != null && httpResultEntity.getObject() != null &&
                httpResultEntity.getStatus() == 0) {
            // For example, isPraise true, commentId 7 and a praise_count of 12 post
            // CommentPraiseEvent(101, 7, 12); with isPraise false the code is 100.
            int eventCode = isPraise ? 101 : 100;
            EventBus.getDefault().post(new CommentPraiseEvent
                    (eventCode, commentId, httpResultEntity.getObject().getPraise_count()));
        }
    }

}
