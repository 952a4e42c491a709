/*
 * Handles a follow-up page of events for EventListActivity. On success it stores the returned last
 * event id and appends the events to the adapter. If the response lacks an object, it shows the
 * server message instead. On failure it shows a load error. onFinish always clears the refreshing
 * state.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.MoreEventListEntity;

class EventListCallback extends HttpObserver<HttpResultEntity<MoreEventListEntity>> {

    final EventListActivity activity;

    EventListCallback(EventListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int statusCode, String errMsg) throws Exception {
        super.onFailure(statusCode, errMsg);
        // A result that arrives after the activity began finishing is dropped, so no views are
        // touched.
        if (activity.isFinishing()) {
            return;
        }
        if (activity.mListView != null) {
            activity.mListView.showLoadError();
        }
    }

    @Override
    protected void onFinish() {
        // There is no finishing check here, so the refresh indicator is cleared whenever mListView
        // is still set.
        super.onFinish();
        if (activity.mListView != null) {
            activity.mListView.setRefreshing(false);
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<MoreEventListEntity> entity) throws Exception {
        super.onSuccess(entity);
        if (activity.isFinishing()) {
            return;
        }
        if (entity != null && entity.getObject() != null) {
            activity.eventId = entity.getObject().getLast_event_id();
            // addItems appends to the current rows, whereas EventListLoadCallback replaces them
            // with setItems.
            activity.adapter.addItems(entity.getObject().getEvent_list());
        } else {
            if (activity.mListView != null) {
                activity.mListView.showMessage(entity.getMessage());
            }
        }
    }
}
