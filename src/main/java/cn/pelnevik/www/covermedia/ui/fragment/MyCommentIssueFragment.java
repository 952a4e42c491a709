/*
 * Lists the comment replies for an account in pages of 20, built on BaseIssueFragment's recycler
 * view, paging state and refresh flow. Each request posts to getMyOrToMeReplyList, and
 * CommentIssueCallback receives the result together with the refresh flag. A DynamicDeleteEvent on
 * the main thread reloads the list from the start.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.CommentIssueListEntity;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.ui.adapter.MyCommentIssumeAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCommentIssueFragment extends BaseIssueFragment {

    MyCommentIssumeAdapter commentAdapter;

    /**
     * Factory that stores the tag name and account id through setIssue before the fragment is
     * shown.
     */
    public static BaseIssueFragment newInstance(String tagName, long accountId) {
        BaseIssueFragment fragment = new MyCommentIssueFragment();
        fragment.setIssue(tagName, accountId);
        return fragment;
    }

    @Override
    protected void requestData(boolean refresh) {
        super.requestData(refresh);
        HashMap<String, Object> paramsList = new HashMap<>();
        // An issueId of 0 means no account is given, so account_id is left out of the request.
        if (issueId != 0) {
            paramsList.put("account_id", issueId);
        }
        paramsList.put("page_size", 20);
        // The page value is sent as last_id only when loading more; a refresh asks for the first
        // page.
        if (!refresh) {
            paramsList.put("last_id", page);
        }
        paramsList.put("type", 0);
        // If the view is not created yet, the method returns after building the parameters and
        // sends no request.
        if (mRecylerView == null) {
            return;
        }
        mRecylerView.hideEmptyView();
        if (refresh) {
            mRecylerView.setRefreshing(true);
        } else {
            mRecylerView.showLoadMore();
        }
        HttpManager.getInstance().postData("getMyOrToMeReplyList", paramsList, CommentIssueListEntity.class, new CommentIssueCallback(this, refresh));
    }

    @Override
    public void initView(View view) {
        // The adapter must be attached before super.initView runs, because the base setup works on
        // the same recycler view.
        commentAdapter = new MyCommentIssumeAdapter(mRecylerView, getFragmentManager());
        mRecylerView.setAdapter(commentAdapter);
        super.initView(view);
    }

    /**
     * Runs on the main thread because refresh() updates the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMainEvent(DynamicDeleteEvent event) {
        refresh();
    }


}
