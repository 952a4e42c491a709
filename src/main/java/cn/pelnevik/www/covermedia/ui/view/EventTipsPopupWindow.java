/*
 * Full-screen, focusable popup that lists event tips. Each string becomes its own group in an
 * EventTipsAdapter, with titles taken from the data map. A release above the container dismisses
 * the popup.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.EventTipsAdapter;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.AsyncExpandableListView;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.EventListData;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.List;

public class EventTipsPopupWindow extends PopupWindow {
  private EventTipsAdapter adapter;

  public EventTipsPopupWindow(Context context, HashMap<Integer, String> data,
    List<String> stringArray) {
    super(context);
    if (data == null || data.size() > 0) {
      dismiss();
    }
    View view = LayoutInflater.from(context).inflate(R.layout.vw_event_tips_popup, null);
    setContentView(view);
    // The layout must hold an AsyncExpandableListView under this id, or the cast fails.
    RecyclerView tipsList = (AsyncExpandableListView) view.findViewById(R.id.tips_list);
    this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setFocusable(true);

    // The listener sits on the inflated root, so releases outside the container still reach it.
    view.setOnTouchListener(new OutsideTouchListener(this, view));
    adapter = new EventTipsAdapter(context);
    tipsList.setAdapter(adapter);

    // This runs last, after the adapter is attached to the list.
    loadTips(data, stringArray);
  }

  void loadTips(HashMap<Integer, String> data, List<String> strings) {
    EventListData<String, String > listData = new EventListData<String, String >();
    int i = 0;
    // strings must be non-null. Example: ["a", "b"] yields group 0 holding a and group 1 holding
    // b.
    for (String string: strings) {
      listData.getGroup(i).addItem(string);
      i++;
    }
    adapter.setTitles(data);
    adapter.setData(listData);
  }
}
