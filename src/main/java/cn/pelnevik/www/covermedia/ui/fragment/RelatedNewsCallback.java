/*
 * HTTP observer for a detail fragment's related news. A non-null result is stored in
 * fragment.relatedNews, and onDataReady is called when it has entries.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.RelatedNewsList;

class RelatedNewsCallback extends HttpObserver<HttpResultEntity<RelatedNewsList>> {
    final BaseNewsDetailFragment fragment;

    RelatedNewsCallback(BaseNewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Failures go only to HttpObserver, and the fragment is not notified.
     */
    protected void onFailure(int errorCode, String error) throws Exception {
        super.onFailure(errorCode, error);
    }

    protected void onSuccess(HttpResultEntity<RelatedNewsList> value) throws Exception {
        if (!this.fragment.isFinishing()) {
            // The result is ignored if the fragment or its activity is finishing, the activity is
            // null or the fragment is detached.
            if (this.fragment.activity != null && !this.fragment.activity.isFinishing() && !this.fragment.isDetached() && value != null && value.getObject() != null) {
                this.fragment.relatedNews = value.getObject();
                // An empty result still replaces relatedNews but does not trigger onDataReady.
                if (this.fragment.relatedNews.size() > 0) {
                    try {
                        this.fragment.onDataReady();
                    } catch (Exception ignored) {
                    }

                }
            }

        }
    }
}
