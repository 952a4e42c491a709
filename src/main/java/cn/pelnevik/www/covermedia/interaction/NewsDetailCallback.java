/*
 * Handles the reply to a news-detail request by posting a NewsDetailEvent on the default EventBus.
 * When the reply has status 0, it also hands the detail to NewsActionHelper for caching before the
 * event is posted. Failures of either kind post EVENT_SERVER_FAILURE, and the context is held only
 * to resolve the fallback error text.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;
import android.text.TextUtils;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.util.LogUtil;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

class NewsDetailCallback extends HttpObserver<HttpResultEntity<NewsDetail>> {

    final NewsActionHelper repository;
    final Context context;

    NewsDetailCallback(NewsActionHelper repository, Context context) {
        super();
        this.repository = repository;
        this.context = context;
    }

    @Override
    protected void onFailure(int status_code, String reason_phrase) throws Exception {
        // Runs the superclass failure handling first, then logs and posts the event.
        super.onFailure(status_code, reason_phrase);
        LogUtil.logError("newslog", "NewsDetailEvent data : failure");
        BaseEvent event = new NewsDetailEvent();
        event.event_code = BaseEvent.EVENT_SERVER_FAILURE;
        // TextUtils.isEmpty is true for null or "", so a blank reason phrase falls back to the
        // http_server_die string resource.
        event.msg = TextUtils.isEmpty(reason_phrase) ? context.getString(R.string.http_server_die) : reason_phrase;
        event.status_code = status_code;
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsDetail> newsDetailHttpResultEntity) throws Exception {
        LogUtil.logError("newslog", "NewsDetailEvent data : " + newsDetailHttpResultEntity.getData() + "  status + " + newsDetailHttpResultEntity.getStatus());
        BaseEvent event = new NewsDetailEvent();
        // Status 0 is the only success case; the object is cast to NewsDetail for caching and also
        // sent as the event data.
        if (newsDetailHttpResultEntity.getStatus() == 0) {
            event.event_code = BaseEvent.EVENT_SERVER_SUCCESS;
            event.data = newsDetailHttpResultEntity.getObject();
            // Uses the NewsActionHelper singleton rather than the repository field. Caching is
            // requested before the event is posted.
            NewsActionHelper.getInstance().cacheNewsDetail((NewsDetail) event.data);
        } else {
            event.event_code = BaseEvent.EVENT_SERVER_FAILURE;
            // A non-zero status passes on the server message as it is, without the string-resource
            // fallback used in onFailure.
            event.msg = newsDetailHttpResultEntity.getMessage();
        }
        EventBus.getDefault().post(event);
    }
}
