/*
 * Task queued by TopicChannelLoadCallback on the TaskExecutor. It saves a loaded page's dynamic
 * list through DbManager.insertDynamicList, passing 0 as the second argument.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.TopicChannelEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

class TopicChannelCacheRunnable implements Runnable {
  final TopicChannelLoadCallback holder;
  final TopicChannelEntity entity;

  TopicChannelCacheRunnable(
      TopicChannelLoadCallback holder, TopicChannelEntity entity) {
    this.holder = holder;
    this.entity = entity;
  }


  @Override
  public void run() {
    DbManager.getInstance().insertDynamicList(entity.getDynamic(), 0);
  }
}
