/*
 * Handles the first page of events for EventListActivity. It hides the loading view on both
 * outcomes. On success it stores the last event id and replaces the adapter contents with the
 * returned events; otherwise it shows the server message.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.MoreEventListEntity;

class EventListLoadCallback extends HttpObserver<HttpResultEntity<MoreEventListEntity>> {

    final EventListActivity activity;

    EventListLoadCallback(EventListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int statusCode, String errMsg) throws Exception {
        super.onFailure(statusCode, errMsg);
        // Once the activity is finishing, the result is ignored and no view is updated.
        if (activity.isFinishing()) {
            return;
        }
        if (activity.mListView != null) {
            activity.mListView.hideLoading();
        }
    }

    @Override
    protected void onFinish() {
        // Unlike EventListCallback, this onFinish leaves the list's refreshing state alone.
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<MoreEventListEntity> entity) throws Exception {
        super.onSuccess(entity);
        if (activity.isFinishing()) {
            return;
        }
        if (activity.mListView != null) {
            activity.mListView.hideLoading();
        }
        if (entity != null && entity.getObject() != null) {
            activity.eventId = entity.getObject().getLast_event_id();
            // setItems replaces any existing rows, so this load starts the list afresh.
            activity.adapter.setItems(entity.getObject().getEvent_list());
        } else {
            if (activity.mListView != null) {
                activity.mListView.showMessage(entity.getMessage());
            }
        }
    }
}
