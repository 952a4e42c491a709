/*
 * Reloads the chat list from the local chat-history database once the assistant screen already
 * shows items. The refresh work is posted to the activity's mainHandler. The database query runs
 * on whatever thread executes this Runnable.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.ChatDBEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class ChatLoadRunnable implements Runnable {

    final AssistantRequestListener owner;
    final ChatEntity entity;

    ChatLoadRunnable(AssistantRequestListener owner, ChatEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void run() {
        // With a null adapter or zero items nothing happens, so nothing is posted and no query
        // runs.
        if (owner.activity.adapter != null && owner.activity.adapter.getItems().size() > 0) {
            owner.activity.mainHandler.post(new RecyclerRefreshRunnable(this));
            ChatDBEntity dbEntity = new ChatDBEntity();
            dbEntity.set_id(entity.getId());
            List dbEntities = DbManager.getInstance().queryChatHistory(dbEntity);
            // The query results reach ChatListRefreshTask 350 ms after posting, which is after the
            // RecyclerRefreshRunnable posted above.
            owner.activity.mainHandler.postDelayed(new ChatListRefreshTask(this, dbEntities), 350L);
        }
    }
}
