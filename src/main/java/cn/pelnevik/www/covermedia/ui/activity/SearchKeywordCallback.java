/*
 * Fills NewSearchActivity's keyword lists from a keyword-list response, then asks it to show
 * search history. On success the history list is replaced outright, hot-event short titles rebuild
 * the suggested list, and topics rebuild the hot list as JSON strings. On failure the history view
 * is shown with whatever lists the activity already holds. Both paths stop early if the activity
 * is finishing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.KeyListEntity;
import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;

import app.http.HttpObserver;

import java.util.List;

class SearchKeywordCallback extends HttpObserver<HttpResultEntity<KeyListEntity>> {
    final NewSearchActivity searchActivity;

    SearchKeywordCallback(NewSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    protected void onFailure(int errorCode, String errorInfo) throws Exception {
        super.onFailure(errorCode, errorInfo);
        if (searchActivity.isFinishing()) {
            return;
        }
        searchActivity.showSearchHistory();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<KeyListEntity> keyListEntityHttpResult) throws Exception {
        super.onSuccess(keyListEntityHttpResult);
        if (searchActivity.isFinishing()) {
            return;
        }
        if (keyListEntityHttpResult != null && keyListEntityHttpResult.getObject() != null) {
            List<String> historyList = keyListEntityHttpResult.getObject().getList();
            if (historyList != null) {
                // The reference is assigned, not copied, so the activity now holds the response's
                // own list.
                searchActivity.historyKeywords = historyList;
            }
            List<EventInListEntity> hotEventlist = keyListEntityHttpResult.getObject().getHotEventlist();
            if (hotEventlist != null) {
                searchActivity.suggestKeywords.clear();
                for (EventInListEntity eventInListEntity : hotEventlist) {
                    searchActivity.suggestKeywords.add(eventInListEntity.getTitleShort());
                }
            }
            List<Topic> topicList = keyListEntityHttpResult.getObject().getTopic();
            if (topicList != null) {
                searchActivity.hotKeywords.clear();
                for (Topic topic : topicList) {
                    // Each topic is kept as its full JSON form rather than just a title.
                    searchActivity.hotKeywords.add(GsonHolder.getGson().toJson(topic));
                }
            }

        }
        // Runs even when the response or its object is null, so the view refreshes with unchanged
        // lists.
        searchActivity.showSearchHistory();
    }
}
