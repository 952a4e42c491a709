/*
 * Reports a comment-input tap on the live detail screen to RecordManager, tagged with the current
 * pager page.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperEditText;

import java.util.HashMap;

class TextBroadcastInputListener implements SuperEditText.TextTouchListener {

  final TextBroadcastFragment fragment;

  TextBroadcastInputListener(TextBroadcastFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTouchText() {
    HashMap<String, Object> map = new HashMap<>();
    // ViewPager positions start at 0, so the first page reports type 1 and the second reports type
    // 2.
    map.put("type", fragment.viewPager.getCurrentItem() + 1);
    RecordManager.report(RecordManager.getInstance(), RecordManager.Action.CLICK_COMMENT_INPUT_IN_LIVE_DETAIL, map);
  }
}
