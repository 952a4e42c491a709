package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * Deferred task that asks the user message fragment for its first page.
 */
class UserMessageReloadTask implements Runnable {
    final UserMessageFragment fragment;

    UserMessageReloadTask(UserMessageFragment userMessageFragment) {
        this.fragment = userMessageFragment;
    }

    @Override
    public void run() {
        this.fragment.loadFirstPage();
    }
}
