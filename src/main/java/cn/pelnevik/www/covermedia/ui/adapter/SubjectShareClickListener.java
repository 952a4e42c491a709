/*
 * Handles the share button on a topic row. It records the click and, if the holder's adapter is
 * still reachable and has a listener, passes that listener share data built from the entity, along
 * with the entity and the subject share type.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class SubjectShareClickListener implements View.OnClickListener {
  final NewsListRecyclerAdapter.TopicHolder holder;

  final NewsListItemEntity entity;

  SubjectShareClickListener(NewsListRecyclerAdapter.TopicHolder holder, NewsListItemEntity entity) {
    this.holder = holder;
    this.entity = entity;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.trackClick(view);
    // If the reference, the adapter or the listener is missing, the tap is only tracked.
    if(holder.adapterRef!=null&&holder.adapterRef.get()!=null&&holder.adapterRef.get().listener!=null){
              holder.adapterRef.get().listener.onShare( new SocialShareEntity(
                      entity.getShare_url(), entity.getShare_img(), entity.getShare_title(),entity.getShare_brief(), entity.getSubject_id()),entity, RecordManager.ShareType.SUBJECT);
        }
  }
}
