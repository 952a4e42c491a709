/*
 * Background task that replaces the cached subject list in the database with the list from the
 * latest subject request.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class SubjectCacheSaveTask implements Runnable {
        final SubjectListRequestCallback outer;
        final List list;
            SubjectCacheSaveTask(SubjectListRequestCallback outer, List list) {
            this.outer = outer;
            this.list = list;
        }
        public void run() {
            DbManager.getInstance().replaceSubjectList(this.list);
        }
    }
