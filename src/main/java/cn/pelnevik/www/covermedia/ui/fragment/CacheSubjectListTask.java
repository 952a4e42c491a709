/*
 * Writes the subject list back to the database by replacing the stored list with the adapter's
 * current items.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.DbManager;

class CacheSubjectListTask implements Runnable{


    final SubjectListCallback callback;

    CacheSubjectListTask(SubjectListCallback subjectlistcallback)
    {
        callback = subjectlistcallback;
    }

    @Override
    public void run()
    {
        // SubjectListCallback starts this after addData. The snapshot therefore has every page
        // loaded so far, not only the newest one.
        DbManager.getInstance().replaceSubjectList(callback.fragment.adapter.getItems());
    }
}
