/*
 * Main-thread second step of SubjectCacheLoadTask that applies cached subject items to
 * SubjectListFragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class SubjectCacheRefreshTask implements Runnable{


    final SubjectCacheLoadTask task;

    final List list;

    SubjectCacheRefreshTask(SubjectCacheLoadTask subjectcacheloadtask, List list1)
    {
        task = subjectcacheloadtask;
        list = list1;
    }

    @Override
    public void run()
    {
        // Does nothing at all when the adapter is missing, including the empty-state update.
        if(task.fragment.adapter != null)
        {
            // An empty cache leaves the current items alone instead of clearing them. The empty
            // state is still recalculated.
            if(!EmptyCheckUtil.isEmptyList(list))
            {
                task.fragment.adapter.setData(list, true);
            }
            task.fragment.updateEmptyState();
        }
    }
}
