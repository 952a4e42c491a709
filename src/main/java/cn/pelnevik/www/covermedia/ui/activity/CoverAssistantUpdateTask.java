/*
 * Runnable that trims the stored chat history through the DbManager singleton, on whatever thread
 * or executor runs it.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.DbManager;

class CoverAssistantUpdateTask implements Runnable {
    final CoverAssistantActivity activity;

    CoverAssistantUpdateTask(CoverAssistantActivity coverAssistantActivity) {
        this.activity = coverAssistantActivity;
    }

    @Override
    public void run() {
        DbManager.getInstance().trimChatHistory();
    }
}
