/*
 * Turns each keyboard open or close into message what=1 on AddVideoTopicActivity's handler. arg1
 * is 1 for open and 2 for closed, and the handler shows or hides the emotion popup from it.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Message;

import cn.pelnevik.www.covermedia.ui.widget.KeyboardHeightObserver;

class AddVideoKeyboardListener implements KeyboardHeightObserver.OnKeyboardHeightListener {
  final AddVideoTopicActivity activity;

  AddVideoKeyboardListener(AddVideoTopicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onKeyboardChanged(boolean isInputMethodOpen, int keyboardHeight) {
    // 重置数据
    activity.handler.removeCallbacksAndMessages("onKeyboardChange");
    // obj carries the same string token that the removeCallbacksAndMessages call above matches on.
    // Any keyboard message still queued is dropped first, so only the newest state is handled.
    Message message = new Message();
    message.what = 1;
    message.arg1 = isInputMethodOpen ? 1 : 2;
    message.obj = "onKeyboardChange";
    activity.handler.sendMessage(message);
  }
}
