/*
 * Handles the push-history response for PushHistoryActivity. A failure shows the load error, and
 * onFinish ends the refreshing state. A success with a non-empty push_list replaces the activity's
 * messages, lastId and adapter contents. Each access to superRecyclerView or adapter is
 * null-checked first.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.MessageEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.ArrayList;
import java.util.List;

class PushHistoryCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {
    final PushHistoryActivity activity;

    PushHistoryCallback(PushHistoryActivity pushHistoryActivity) {
        this.activity = pushHistoryActivity;
    }

    @Override
    protected void onFailure(int code, String errorMessage) throws Exception {
        super.onFailure(code, errorMessage);
        if (null != activity.superRecyclerView) {
            activity.superRecyclerView.showLoadError();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        if (null != activity.superRecyclerView) {
            activity.superRecyclerView.setRefreshing(false);
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> stringHttpResultEntity) throws Exception {
        super.onSuccess(stringHttpResultEntity);
        // A reply that reaches a closing activity is dropped.
        if (activity.isFinishing()) {
            return;
        }
        // A null body, a null object or an empty push_list leaves the current list, messages and
        // lastId untouched, and no empty view is shown here.
        if (null == stringHttpResultEntity || null == stringHttpResultEntity.getObject()
                || EmptyCheckUtil.isEmptyList(stringHttpResultEntity.getObject().getPush_list())) {
            return;
        }
        List<MessageEntity> list = stringHttpResultEntity.getObject().getPush_list();
        activity.messages.clear();
        // messages is rebuilt from push_count, not push_list. buildItems then receives both the
        // list and these messages.
        activity.messages.addAll(stringHttpResultEntity.getObject().getPush_count());
        // Overwrites any earlier lastId with the value from this reply.
        activity.lastId = stringHttpResultEntity.getObject().getLast_id() ;
        if (null != activity.adapter) {
            // The first page replaces what is shown; buildItems then sees an empty list, so each
            // day gets its title.
            activity.adapter.setItems(new ArrayList<>());
            activity.adapter.appendItems(activity.buildItems(list, activity.messages, true));
        }
        if (null != activity.superRecyclerView) {
            int count = list.size();
            if (count > 0) {
                activity.superRecyclerView.showContent();
            } else {
                activity.superRecyclerView.showNoMore();
            }
        }

    }
}
