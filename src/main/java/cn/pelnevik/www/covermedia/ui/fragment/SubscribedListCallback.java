/*
 * Handles the response of the recommended-subscription request for SubscribedListFragment. A
 * result with a body copies its topic, cover and event lists into the fragment, sets
 * hasSubscriptions and asks the fragment to show them. A failure or an empty body calls
 * updateState(false, false) instead.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.RecommendSunscribeEntity;

import java.util.ArrayList;

class SubscribedListCallback extends HttpObserver<HttpResultEntity<RecommendSunscribeEntity>> {
    final SubscribedListFragment fragment;

    SubscribedListCallback(SubscribedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int code, final String msg) throws Exception {
        super.onFailure(code, msg);
        // The result is dropped so no view work runs on a finishing fragment.
        if (fragment.isFinishing()) {
            return;
        }
        fragment.updateState(false, false);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<RecommendSunscribeEntity> entity) throws Exception {
        super.onSuccess(entity);
        if (fragment.isFinishing()) {
            return;
        }
        if (entity != null && entity.getObject() != null) {
            fragment.recommendTopics = (ArrayList) entity.getObject().getSub_list();
            fragment.recommendCovers = (ArrayList) entity.getObject().getCover_list();
            fragment.recommendEvents = (ArrayList) entity.getObject().getEvent_list();
            fragment.hasSubscriptions = true;
            fragment.showRecommendations();
        } else {
            fragment.updateState(false, false);
        }
    }
}
