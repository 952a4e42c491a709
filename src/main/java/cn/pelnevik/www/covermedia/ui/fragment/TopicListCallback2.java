/*
 * Handles the topic list request for TopicListFragment. Failures and null responses call
 * updateViewState(false), and onFinish hides the blank view. A success inside a TopicListActivity
 * loads the subscription list and reports whether it is non-empty.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.TopicListEntity;
import cn.pelnevik.www.covermedia.ui.activity.TopicListActivity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class TopicListCallback2 extends HttpObserver<HttpResultEntity<TopicListEntity>> {
    final TopicListFragment fragment;

    TopicListCallback2(TopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(final int code, final String msg) throws Exception {
        super.onFailure(code, msg);
        // Callbacks that arrive while the fragment is finishing change nothing.
        if (fragment.isFinishing()) return;
        fragment.updateViewState(false);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // Runs even when the fragment is finishing, since only the success and failure paths check
        // for that.
        StateViewManager.getInstance().hideBlankView(fragment.getContext());
    }

    @Override
    protected void onSuccess(HttpResultEntity<TopicListEntity> topicListEntityHttpResultEntity) throws Exception {
        super.onSuccess(topicListEntityHttpResultEntity);
        if (fragment.isFinishing()) return;
        if (topicListEntityHttpResultEntity != null
                && topicListEntityHttpResultEntity.getObject() != null) {
            // Outside a TopicListActivity, a valid response changes neither the adapter nor the
            // view state.
            if (fragment.getActivity() instanceof TopicListActivity) {
                // When logged out, the adapter keeps its old data, yet the view state still
                // follows whether sub_list is empty.
                if (LoginManager.getInstance().isLoggedIn()) {
                    fragment.adapter.setData(topicListEntityHttpResultEntity.getObject().getSub_list());
                }
                fragment.updateViewState(!EmptyCheckUtil.isEmptyList(topicListEntityHttpResultEntity.getObject().getSub_list()));
            }
        } else {
            fragment.updateViewState(false);
        }
    }
}
