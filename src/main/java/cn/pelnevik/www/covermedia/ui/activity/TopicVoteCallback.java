/*
 * Handles the result of a topic vote for TopicHomePageActivity. A response with status 0 passes
 * its Vote to showVote. Any other status, a null response or a request failure shows the
 * vote-failed toast.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import app.http.HttpObserver;

import com.hongyuan.news.R;

class TopicVoteCallback extends HttpObserver<HttpResultEntity<TopicHomePageEntity.Vote>> {

    final TopicHomePageActivity activity;

    TopicVoteCallback(TopicHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
        // The failure toast is shown without checking isFinishing, unlike the success path.
        ToastDialogHelper.showResToast(activity, R.string.topic_homepage_vote_fail);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<TopicHomePageEntity.Vote> response) throws Exception {
        super.onSuccess(response);
        if (activity.isFinishing()) {
            return;
        }
        // Only status 0 counts as a successful vote; a response with status 1 still reaches
        // onSuccess but shows the failure toast.
        if (null != response && 0 == response.getStatus()) {
            activity.showVote(response.getObject());

        } else {
            ToastDialogHelper.showResToast(activity, R.string.topic_homepage_vote_fail);
        }
    }
}
