/*
 * Loads an event page into EventActivity. A successful response stores the entity on the activity
 * and spreads its three news lists over the header, the tips area and the adapter. A missing
 * payload shows an empty view with the server message. A failure shows the no-network/empty view.
 * Either way, the loading view is dismissed 300 ms after the request finishes.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.EventListEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

class EventCallback extends HttpObserver<HttpResultEntity<EventListEntity>> {

    final EventActivity activity;

    EventCallback(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        super.onFailure(errorCode, errorMsg);
        if (activity.isFinishing())
            return;
        StateViewManager.getInstance().showNoNetworkOrEmpty(activity, new SbSecondaryClickListener(this));
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // The 300 ms delay is posted on the content container, so dismissal runs on that view's
        // thread after the list has been bound.
        StateViewManager.getInstance().getContentContainer(activity).postDelayed(new DismissLoadingRunnable(this), 300);
    }

    @Override
    protected void onSuccess(HttpResultEntity<EventListEntity> eventListEntityHttpResultEntity) throws Exception {
        super.onSuccess(eventListEntityHttpResultEntity);
        if (activity.isFinishing())
            return;
        if (null != eventListEntityHttpResultEntity && null != eventListEntityHttpResultEntity.getObject()) {
            // The entity is stored on the activity before binding, so later activity code can read
            // it.
            activity.entity = eventListEntityHttpResultEntity.getObject();
            activity.bindHeader(activity.entity);
            // Sub-list 3 feeds the tips area; sub-lists 1 and 2 go to the adapter together.
            activity.setupTips(activity.entity.getEvent_sub3_news_list());
            activity.adapter.setEvents(activity.entity.getEvent_sub1_news_list(), activity.entity.getEvent_sub2_news_list());
        } else {
            // When the response itself is null, a null hint is passed and the view shows its
            // default text.
            StateViewManager.getInstance().showEmptyViewWithHint(activity, null != eventListEntityHttpResultEntity ? eventListEntityHttpResultEntity.getMessage() : null, new ProfileTabClickListener(this));
        }
    }
}
