/*
 * Records an analytics event each time the comment input in the video comment popup is touched.
 * The event is filed under whatever screen RecordManager currently reports.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperEditText;

class CommentInputClickListener implements SuperEditText.TextTouchListener {
  final VideoDetailCommentPopupWindow window;

  CommentInputClickListener(VideoDetailCommentPopupWindow window) {
    this.window = window;
  }

  @Override
  public void onTouchText() {
    RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.CLICK_COMMENT_INPUT_IN_VIDEO_COMMENT_PAGE);
  }
}
