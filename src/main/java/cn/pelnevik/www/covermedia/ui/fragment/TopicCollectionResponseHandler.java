/*
 * Handles a page of topic collections for TopicCollectionFragment. While the fragment is alive,
 * both outcomes stop the load-more footer. Only a non-empty topic list advances lastDataId and is
 * appended to the adapter. Neither callback calls the superclass method.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicCollectionEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class TopicCollectionResponseHandler extends HttpObserver<HttpResultEntity<TopicCollectionEntity>> {
    final TopicCollectionFragment fragment;

    TopicCollectionResponseHandler(TopicCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int statusCode, String error) throws Exception {
        if(!this.fragment.isFinishing()) {
            if(this.fragment.recyclerView != null) {
                this.fragment.recyclerView.loadMoreComplete();
            }

        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<TopicCollectionEntity> result) throws Exception {
        if(!this.fragment.isFinishing()) {
            if(this.fragment.recyclerView != null) {
                this.fragment.recyclerView.loadMoreComplete();
            }

            // An empty or missing page leaves lastDataId and the adapter unchanged, so only the
            // footer is stopped.
            if(result != null && result.getObject() != null && !EmptyCheckUtil.isEmptyList(result.getObject().getTopicList())) {
                TopicCollectionEntity entity = result.getObject();
                this.fragment.lastDataId = entity.getLast_data_id();
                // lastDataId has already advanced when the adapter is null, so that page's topics
                // are not added later.
                if(this.fragment.adapter != null) {
                    this.fragment.adapter.addItems(entity.getTopicList());
                }

            }
        }
    }
}
