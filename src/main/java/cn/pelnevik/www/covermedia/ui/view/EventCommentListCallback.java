/*
 * Receives one page of event replies for EventCommentPopupWindow. On success it stores the paging
 * cursor (last reply id and relate type), the news id and the total on the window, normalizes the
 * page and appends its items to the shared comment list. On failure it shows the empty view, and
 * in every case it hides the list's loading footer.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.EventCommentList;

class EventCommentListCallback extends HttpObserver<HttpResultEntity<EventCommentList>> {
    final EventCommentPopupWindow owner;
    EventCommentListCallback(EventCommentPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
        owner.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // Any exception from hiding the footer is swallowed, so onFinish always completes.
        try {
            owner.listView.setFooterVisible(false);
        } catch (Exception e) {
            // 忽略
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<EventCommentList> entity) throws Exception {
        super.onSuccess(entity);
        // The instanceof check also rejects a null object, so a response without data leaves the
        // window state unchanged.
        if (entity.getObject() instanceof EventCommentList) {
            EventCommentList commentList = entity.getObject();
            // These values are sent back as reply_id and relate_type by the next loadEventComments
            // call.
            owner.lastReplyId = commentList.getLast_reply_id();
            owner.relateType = commentList.getLast_relate_type();
            owner.adapter.notifyDataSetChanged();
            owner.newsId = commentList.getNews_id();
            commentList.norm();
            owner.comments.addAll(commentList.list);
            owner.total = commentList.total;
            owner.adapter.notifyDataSetChanged();
        }
    }
}
