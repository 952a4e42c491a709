/*
 * HTTP observer for a question types request. Its success handling only defers to HttpObserver, so
 * no result reaches the holder it keeps.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class QuestionTypesResultHandler extends HttpObserver<HttpResultEntity<Object>> {
    final AssistantRecyclerViewAdapter.QuestionTypesHolder holder;

    QuestionTypesResultHandler(AssistantRecyclerViewAdapter.QuestionTypesHolder holder) {
        this.holder = holder;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> data) throws Exception {
        super.onSuccess(data);
    }
}
