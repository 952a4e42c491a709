/*
 * Handles a load-more response for VideoListFragment. It stops the list's load-more footer on
 * failure, and on success while the fragment is not finishing. A successful response with a body
 * is appended through updateList with the server's banner, list and last_news_id.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;

import app.http.HttpObserver;

class LiveListLoadCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {


    final VideoListFragment fragment;
    LiveListLoadCallback(VideoListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int errorCode, String message) throws Exception {
        super.onFailure(errorCode, message);
        if (fragment.mLiveList != null) {
            fragment.mLiveList.stopLoadMore();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> response) throws Exception {
        super.onSuccess(response);
        if (fragment.isFinishing())
            return;

        if (fragment.mLiveList != null) {
            fragment.mLiveList.stopLoadMore();
        }
        if (response != null && response.getObject() != null) {
            fragment.updateList(false,response.getObject().getBanner(), response.getObject().getList(), 0,response.getObject().getLast_news_id());
        }
    }


}
