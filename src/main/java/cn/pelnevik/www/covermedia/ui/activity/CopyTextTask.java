/*
 * A Runnable that, when run, passes the text captured at construction to the DbManager singleton's
 * markChatSent, on whatever thread runs it.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.DbManager;

class CopyTextTask implements Runnable {
    final CoverAssistantActivity activity;
    final String text;

    CopyTextTask(CoverAssistantActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        DbManager.getInstance().markChatSent(text);
    }
}
