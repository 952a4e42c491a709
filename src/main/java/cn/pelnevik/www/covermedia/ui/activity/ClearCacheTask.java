/*
 * Deletes the default files directory recursively on whatever thread runs it. It then posts
 * ClearCoachRunnable to SetActivity's handler so follow-up work runs on that handler's thread.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.FileUtils;

class ClearCacheTask implements Runnable {
  final SetClickListener setActivityHolder;

  ClearCacheTask(SetClickListener setActivityHolder) {
    this.setActivityHolder = setActivityHolder;
  }

  @Override
  public void run() {
    SetActivity activity = setActivityHolder.activity;
    FileUtils.deleteRecursively(activity, FileUtils.getDefaultFilesDir(activity));
    activity.handler.post(new ClearCoachRunnable(this));
  }
}
