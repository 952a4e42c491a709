package cn.pelnevik.www.covermedia.share;

import cn.pelnevik.www.covermedia.util.DbManager;

/**
 * Stand-in, recreated from its caller (the class was missing from the tree and its caller says no
 * more than its name): run on TaskExecutor at the end of AppInitializer.init, it opens the local
 * database and reads the home channel list once off the main thread, so the first reads of the
 * home screen find the database already open.
 */
class CacheWarmupTask implements Runnable {

    CacheWarmupTask() {
    }

    @Override
    public void run() {
        if (!DbManager.getInstance().isReady()) {
            return;
        }
        DbManager.getInstance().queryMyChannelList();
    }
}
