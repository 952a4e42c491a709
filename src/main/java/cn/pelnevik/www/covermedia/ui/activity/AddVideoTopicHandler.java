/*
 * Handler for AddVideoTopicActivity that reacts to message 1 by showing or hiding the emotion
 * popup view; every other message code is ignored.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Handler;
import android.os.Message;

class AddVideoTopicHandler extends Handler {
  final AddVideoTopicActivity activity;

  AddVideoTopicHandler(AddVideoTopicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        {
          // AddVideoKeyboardListener sends 1 for keyboard open and 2 for closed. Any value other
          // than 1 falls to hide(false).
          boolean show = msg.arg1 == 1 ? true : false;
          // 展示表情
          if (show) {
            activity.emotionPopuView.show();
          }
          // 键盘收起后，隐藏表情选择区域
          else {
            activity.emotionPopuView.hide(false);
          }
        }
        break;
      default:
        break;
    }
  }
}
