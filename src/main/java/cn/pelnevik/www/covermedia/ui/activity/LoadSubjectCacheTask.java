package cn.pelnevik.www.covermedia.ui.activity;

import java.util.List;

import cn.pelnevik.www.covermedia.util.DbManager;

/**
 * Reads cached subjects for the channel, then hands them to SubjectListUpdateTask through the
 * activity's handler.
 */
class LoadSubjectCacheTask implements Runnable {

    final NewsSubjectActivity activity;

    LoadSubjectCacheTask(NewsSubjectActivity newsSubjectActivity) {
        this.activity = newsSubjectActivity;
    }

    @Override
    public void run() {
        final List list = DbManager.getInstance().queryNewsListFrom0(activity.channel);
        activity.handler.post(new SubjectListUpdateTask(this, list));
    }
}
