/*
 * Handles a load-more page of the subject list. Items that arrive are marked as subject-channel
 * items and appended, the paging cursor moves forward, and the whole list is then cached in the
 * background. An empty page instead shows a "no more" toast. A failure only ends the load-more
 * indicator, leaving subjectId unchanged so the same page is asked for next time. Nothing is done
 * once the fragment is finishing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import app.http.HttpObserver;

import com.hongyuan.news.R;

import java.util.List;

class SubjectListCallback extends HttpObserver<HttpResultEntity<NewsListItemEntity>>{

    final SubjectListFragment fragment;

    SubjectListCallback(SubjectListFragment subjectlistfragment)
    {
        fragment = subjectlistfragment;
    }

    @Override
    protected void onFailure(int i, String s)
        throws Exception
    {
        super.onFailure(i, s);
        if(fragment.isFinishing())
        {
            return;
        }
        if(fragment.mRecyclerView != null)
        {
            fragment.mRecyclerView.finishLoadMore();
        }
    }

    @Override
    protected void onFinish()
    {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListItemEntity> httpresultentity)
        throws Exception
    {
        super.onSuccess(httpresultentity);
        if(fragment.isFinishing())
        {
            return;
        }
        if(fragment.mRecyclerView != null)
        {
            fragment.mRecyclerView.finishLoadMore();
        }
        if(httpresultentity != null && httpresultentity.getObject() != null && !EmptyCheckUtil.isEmptyList(httpresultentity.getObject().getList()))
        {
            List<NewsListItemEntity> list = httpresultentity.getObject().getList();
            // Items are flagged before they reach the adapter or the cache, matching
            // SubjectCacheLoadTask.
            for(NewsListItemEntity newslistitementity : list)
            {
                newslistitementity.setSubjectChannel(true);
            }
            // subjectId is the cursor for the next request, and it moves forward only when items
            // arrived.
            fragment.subjectId = httpresultentity.getObject().getLast_subject_id();
            fragment.adapter.addData(list);
            // The database write happens on the TaskExecutor pool after addData, so it saves every
            // page loaded so far.
            TaskExecutor.getInstance().execute(new CacheSubjectListTask(this));
            return;
        }
        // The indicator was already ended above, so this second call only repeats it.
        if(fragment.mRecyclerView != null)
        {
            fragment.mRecyclerView.finishLoadMore();
        }
        // The helper skips the toast if one is already showing, so repeated empty pages do not
        // stack toasts.
        ToastDialogHelper.showResToastUnlessShown(fragment.getContext(), R.string.no_more, true);
    }
}
