/*
 * Converts the raw list held here into ChatEntity objects and inserts them into the owner task's
 * activity chat RecyclerView. It does nothing when that view is null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.ChatEntity;

import java.util.List;

class ChatListRunnable implements Runnable {
  /**
   * The outer class instance.
   */
  final AssistantLoadTask owner;
  final List chats;

  ChatListRunnable(AssistantLoadTask owner, List list) {
    this.owner = owner;
    this.chats = list;
  }

  @Override
  public void run() {
    if (owner.activity.mRecyclerView == null)
      return;

    List<ChatEntity> list = ChatEntity.getChatEntityList(chats);
    owner.activity.mRecyclerView.insertChatList(list);

  }
}
