/*
 * Posts a CommentEvent on the default EventBus for each finished comment-page request, so the
 * screen showing comments is updated through events and not through callbacks. A status of 0
 * carries the CommentList and the news id. Any other status, and any transport failure, becomes an
 * EVENT_SERVER_FAILURE event.
 */
package cn.pelnevik.www.covermedia.interaction;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class CommentPageCallback extends HttpObserver<HttpResultEntity<CommentList>> {

    final NewsActionHelper repository;
    final long newsId;

    CommentPageCallback(NewsActionHelper repository, long newsId) {
        super();
        this.repository = repository;
        this.newsId = newsId;
    }

    @Override
    protected void onFailure(int status_code, String reason_phrase) throws Exception {
        BaseEvent event = new CommentEvent();
        event.event_code = BaseEvent.EVENT_SERVER_FAILURE;
        event.msg = reason_phrase;
        event.status_code = status_code;
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onSuccess(HttpResultEntity<CommentList> commentListHttpResultEntity) throws Exception {
        CommentEvent event = new CommentEvent();
        // The server signals success with status 0; for example, status 3 takes the else branch
        // and posts only getMessage().
        if (commentListHttpResultEntity.getStatus() == 0) {
            event.news_id = newsId;
            event.event_code = BaseEvent.EVENT_SERVER_SUCCESS;
            event.data = commentListHttpResultEntity.getObject();
        } else {
            event.event_code = BaseEvent.EVENT_SERVER_FAILURE;
            event.msg = commentListHttpResultEntity.getMessage();
        }
        EventBus.getDefault().post(event);
    }

}
