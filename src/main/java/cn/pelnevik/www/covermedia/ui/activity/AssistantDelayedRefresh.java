/*
 * Runnable queued by AssistantLoadTask that asks the chat activity to send a question with fixed
 * arguments and empty strings.
 */
package cn.pelnevik.www.covermedia.ui.activity;

class AssistantDelayedRefresh implements Runnable {
    final AssistantLoadTask host;

    AssistantDelayedRefresh(AssistantLoadTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.sendQuestion(100, 100, "", "");
    }
}
