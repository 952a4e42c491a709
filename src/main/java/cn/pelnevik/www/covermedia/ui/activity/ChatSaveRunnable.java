/*
 * Wraps one ChatDBEntity so that running it, on whichever thread or executor receives it, stores
 * the chat through DbManager.addChat.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.ChatDBEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

class ChatSaveRunnable implements Runnable {
    ChatSaveRunnable(CoverAssistantActivity activity, ChatDBEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        DbManager.getInstance().addChat(entity);
    }

    final CoverAssistantActivity activity;
    final ChatDBEntity entity;
}
