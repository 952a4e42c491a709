/*
 * A deferred task that fetches the tab adapter's fragment at the stored position and calls
 * loadMore on it when it is a UserMessageFragment.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.UserMessageFragment;

class UserMessageFragmentRefreshRunnable implements Runnable {
    final UserMessageActivity activity;
    final int position;

    UserMessageFragmentRefreshRunnable(UserMessageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        BaseFragment fragment = activity.tabAdapter.getItem(position);
        // A null fragment, or any fragment of another type, is skipped silently.
        if (fragment != null && fragment instanceof UserMessageFragment) {
            UserMessageFragment messageFragment = (UserMessageFragment) fragment;
            messageFragment.loadMore();
        }
    }
}
