/*
 * Loads the cached subject list from the database, marks each item as a subject-channel item, and
 * then hands the list to SubjectCacheRefreshTask on the main thread.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.Iterator;
import java.util.List;

class SubjectCacheLoadTask implements Runnable{

    SubjectCacheLoadTask(SubjectListFragment subjectlistfragment)
    {
        fragment = subjectlistfragment;
    }

    @Override
    public void run()
    {
        List list = DbManager.getInstance().querySubjectList();
        Iterator iterator = list.iterator();
        // Each item is flagged, in the same way SubjectListCallback flags items from the network,
        // before any of them reach the adapter.
        do
        {
            if(!iterator.hasNext())
            {
                break;
            }
            ((NewsListItemEntity)iterator.next()).setSubjectChannel(true);
        } while(true);
        // The adapter is touched only from the main thread, so the list is posted there instead of
        // being applied here.
        TaskExecutor.getInstance().postToMainThread(new SubjectCacheRefreshTask(this, list));
    }

    final SubjectListFragment fragment;
}
