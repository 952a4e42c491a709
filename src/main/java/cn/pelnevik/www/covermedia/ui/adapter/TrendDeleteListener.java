/*
 * When a dynamic item reports its deletion, this asks the owning trend holder to delete. What is
 * removed is decided by the holder's own delete, not by the reported position.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemPositionListener;

class TrendDeleteListener implements DynamicItemPositionListener {
  final MyTrendIssumeAdapter.BaseTrendViewHolder holder;

  final DynamicItemEntity entity;

  TrendDeleteListener(MyTrendIssumeAdapter.BaseTrendViewHolder holder, DynamicItemEntity entity) {
    this.holder = holder;
    this.entity = entity;
  }

  @Override public void onItemDeleted(int pos) {
    holder.delete();
  }
}
