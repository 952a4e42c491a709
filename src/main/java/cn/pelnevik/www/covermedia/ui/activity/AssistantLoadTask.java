/*
 * Queries recent chat history from the database and posts the list to the activity's mainHandler
 * inside a ChatListRunnable. It then posts an AssistantDelayedRefresh to run 200 ms later, so the
 * history is queued ahead of the follow-up question.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import java.util.List;

import cn.pelnevik.www.covermedia.util.DbManager;

class AssistantLoadTask implements Runnable {
    final CoverAssistantActivity activity;

    AssistantLoadTask(CoverAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List data = DbManager.getInstance().queryRecentChatHistory();
        activity.mainHandler.post(new ChatListRunnable(this, data));

        activity.mainHandler.postDelayed(new AssistantDelayedRefresh(this), 200);
    }
}
