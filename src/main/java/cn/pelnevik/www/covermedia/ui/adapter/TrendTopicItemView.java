/*
 * Dynamic item presenter built from a context, item data and a position listener. It also keeps
 * the given trend view holder, so the holder stays reachable from the presenter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemPositionListener;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemPresenter;

class TrendTopicItemView extends DynamicItemPresenter {
  final MyTrendIssumeAdapter.BaseTrendViewHolder holder;

  TrendTopicItemView(MyTrendIssumeAdapter.BaseTrendViewHolder holder, Context context,
      DynamicItemData data, DynamicItemPositionListener l) {
    super(context, data, l);
    this.holder = holder;
  }
}
