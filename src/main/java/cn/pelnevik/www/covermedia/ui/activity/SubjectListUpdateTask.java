/*
 * Runs on NewsSubjectActivity's handler with a subject list loaded from the cache. It shows that
 * list only while the activity is refreshing, its adapter exists and the list is not empty.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class SubjectListUpdateTask implements Runnable {
    private final LoadSubjectCacheTask owner;
    private final List list;

    SubjectListUpdateTask(LoadSubjectCacheTask loadSubjectCacheTask, List list) {
        this.owner = loadSubjectCacheTask;
        this.list = list;
    }

    @Override
    public void run() {
        if (owner.activity.subjectAdapter != null &&
                !EmptyCheckUtil.isEmptyList(list) && owner.activity.isRefreshing) {
            if (owner.activity.mySuperRecyclerView != null) {
                // The kind of the first item decides paging: -10004 ends and disables load-more,
                // and any other kind enables it. The list is set only when mySuperRecyclerView is
                // non-null.
                if (((NewsListItemEntity) list.get(0)).getKind() == -10004) {
                    owner.activity.mySuperRecyclerView.completeLoadMore();
                    owner.activity.mySuperRecyclerView.setLoadMore(false);
                } else {
                    owner.activity.mySuperRecyclerView.setLoadMore(true);
                }
                owner.activity.subjectAdapter.setList(list);
            }
        }
    }
}
