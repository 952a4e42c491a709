/*
 * Task that posts a collect or un-collect request for one news item to the "collect" endpoint.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.login.Task;

import java.util.HashMap;

class CollectRequestTask implements Task {

    final long newsId;

    final boolean cancel;

    final int position;

    final DetailVideoView videoView;

    CollectRequestTask(DetailVideoView videoView, long newsId, boolean cancel, int position) {
        this.videoView = videoView;
        this.newsId = newsId;
        this.cancel = cancel;
        this.position = position;
    }

    @Override
    public void run() {
        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put("news_id", newsId);
        // undo carries cancel, so true asks for the collection to be removed.
        postParams.put("undo", cancel);
        // The callback keeps this task so it can read newsId, cancel and position when the reply
        // arrives.
        HttpManager.getInstance().postData("collect", postParams, Object.class, new CollectResponseCallback(this));
    }
}
