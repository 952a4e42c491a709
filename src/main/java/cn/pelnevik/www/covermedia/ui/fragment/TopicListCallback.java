/*
 * Handles the topic-list request. It replaces the adapter's items with the response's first
 * sub-list and tells the fragment whether it has content. Every failure or missing response
 * reports no content.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.MoreTopicListEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import app.http.HttpObserver;

class TopicListCallback extends HttpObserver<HttpResultEntity<MoreTopicListEntity>>{

    final TopicListFragment fragment;

    TopicListCallback(TopicListFragment topiclistfragment)
    {
        fragment = topiclistfragment;
    }

    @Override
    protected void onFailure(int i, String s)
        throws Exception
    {
        super.onFailure(i, s);
        if(fragment.isFinishing())
        {
            return;
        } else
        {
            // A failure reports no content but keeps the adapter's current items.
            fragment.updateViewState(false);
            return;
        }
    }

    @Override
    protected void onFinish()
    {
        super.onFinish();
        // The blank view is hidden on every finish, without checking whether the fragment is
        // finishing.
        StateViewManager.getInstance().hideBlankView(fragment.getContext());
    }

    @Override
    protected void onSuccess(HttpResultEntity<MoreTopicListEntity> httpresultentity)
        throws Exception
    {
        super.onSuccess(httpresultentity);
        if(fragment.isFinishing())
        {
            return;
        }
        if(httpresultentity != null && httpresultentity.getObject() != null)
        {
            // The list is always replaced, even with an empty one. For example, an empty sub_list
            // clears the adapter and then reports false.
            fragment.adapter.replaceData(httpresultentity.getObject().getChannel_list1().getSub_list());
            boolean flag;
            // The view state is true only when the sub-list has at least one item.
            if(!EmptyCheckUtil.isEmptyList(httpresultentity.getObject().getChannel_list1().getSub_list()))
            {
                flag = true;
            } else
            {
                flag = false;
            }
            fragment.updateViewState(flag);
            return;
        } else
        {
            // A null response or object reports no content and leaves the adapter unchanged.
            fragment.updateViewState(false);
            return;
        }
    }
}
