/*
 * Runnable that clears cached news lists through the DbManager singleton, running
 * clearNewsListFrom3 and then clearNewsListFrom2 on whichever thread runs it.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.DbManager;

class ClearCacheTask2 implements Runnable {
    final LogoutCallback host;

    ClearCacheTask2(LogoutCallback ae) {
        this.host = ae;
    }

    @Override
    public void run() {
        DbManager.getInstance().clearNewsListFrom3();
        DbManager.getInstance().clearNewsListFrom2();
    }
}
