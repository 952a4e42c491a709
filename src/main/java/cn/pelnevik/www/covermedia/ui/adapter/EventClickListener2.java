/*
 * Handles a tap on an event row. It records the click, then opens the event's related link in an
 * in-app web container, or opens the event's news detail when there is no link.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.EventEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class EventClickListener2 implements View.OnClickListener {
  final EventAdapter.BaseEventViewHolder holder;

  final EventEntity event;

  EventClickListener2(EventAdapter.BaseEventViewHolder holder, EventEntity event) {
    this.holder = holder;
    this.event = event;
  }

  @Override
  public void onClick(View it) {
    ClickTracker.trackClick(it);
    // An empty or null link falls through to the detail route. If the news id is zero or negative
    // as well, the tap does nothing beyond tracking.
    if(TextUtils.isEmpty(event.getEvent_relate_llnk())){
        if(event.getNews_id() > 0){
            NewsActionHelper.openEventDetail(holder.itemView.getContext(), event, RecordManager.NewsDetailRoute.EVENT,new DetailFromWhereEntity(25), new ChannelEntity[0]);
        }
    }else{
        String url = event.getEvent_relate_llnk();
        Intent intent = new Intent(holder.itemView.getContext(),
                NewActiveContainerActivity.class);
        intent.putExtra("URL",url);
        holder.itemView.getContext().startActivity(intent);
      }
  }
}
