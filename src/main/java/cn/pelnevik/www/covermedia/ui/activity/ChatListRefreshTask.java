/*
 * Replaces the chat list shown by the activity that is reached through ChatLoadRunnable. It clears
 * the recycler view, converts the raw chats with ChatEntity.getChatEntityList, and adds the
 * result.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.ChatEntity;

import java.util.List;

class ChatListRefreshTask implements Runnable {
    final ChatLoadRunnable owner;
    final List chats;

    ChatListRefreshTask(ChatLoadRunnable chatLoadRunnable, List list) {
        this.owner = chatLoadRunnable;
        this.chats = list;
    }

    @Override
    public void run() {
        // Clearing first keeps the earlier chats from piling up under the new batch.
        owner.owner.activity.mRecyclerView.clearData();
        List<ChatEntity> entityList = ChatEntity.getChatEntityList(chats);
        owner.owner.activity.mRecyclerView.addChatList(entityList);
    }
}
