/*
 * Relays a tap on one media entry of an advise item to the action listener. It passes the list
 * size, the item position and the tapped index.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class AdviseItemSelectListener implements AdapterView.OnItemClickListener {
  final AdviseItemView view;
  final List list;

  AdviseItemSelectListener(AdviseItemView view, List list) {
    this.view = view;
    this.list = list;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View itemView, int index, long id) {
    if(view.actionListener != null) {
      // index is the entry within this item's media; view.position is the item's place in the
      // outer list.
      view.actionListener.onMediaClick(itemView,list.size(),view.position,index);
    }
  }
}
