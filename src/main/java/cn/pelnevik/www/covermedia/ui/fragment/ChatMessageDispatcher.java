package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;

class ChatMessageDispatcher implements Runnable {
  final WebSocketDetailFragment detailFragment;

  final WebSocketEntity entity;

  ChatMessageDispatcher(WebSocketDetailFragment detailFragment, WebSocketEntity entity) {
    this.detailFragment = detailFragment;
    this.entity = entity;
  }

  @Override
  public void run() {
    ChatFragment chatFragment = this.detailFragment.chatFragment;
    if (chatFragment != null)
      chatFragment.onWebSocketEvent(this.entity);
  }
}
