/*
 * Comment input listener that passes the submitted text to the holder's sendReply and returns that
 * result unchanged.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.listener.CommentInputListener;

class UserMessageCommentInputListener implements CommentInputListener {
  final UserMessageItemAdapter.UserMessageCommentHolder holder;

  UserMessageCommentInputListener(UserMessageItemAdapter.UserMessageCommentHolder holder) {
    this.holder = holder;
  }

  @Override
  public boolean onSubmit(String text) {
    return holder.sendReply(text);
  }
}
