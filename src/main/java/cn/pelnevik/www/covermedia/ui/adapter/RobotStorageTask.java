/*
 * Runnable that, when run, calls DbManager's markRobotHeard with the text given at construction.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.util.DbManager;

class RobotStorageTask implements Runnable {
    final RobotRecyclerViewAdapter adapter;
    final String text;

    RobotStorageTask(RobotRecyclerViewAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void run() {
        DbManager.getInstance().markRobotHeard(text);
    }
}
