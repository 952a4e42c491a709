/*
 * A runnable that rebinds the activity's presenter to the list of the currently selected topic
 * tab. It reads the fragment at tabIndex, stores that fragment's presenter on the activity and
 * hands it the inner RecyclerView. Any exception, such as a failed cast or a missing view, is
 * printed and swallowed.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.fragment.TopicHomePageFragment;

class TopicScrollUpdater implements Runnable {
    final TopicHomePageActivity mContext;

    TopicScrollUpdater(TopicHomePageActivity activity) {
        this.mContext = activity;
    }

    @Override
    public void run() {
        try {
            // A null fragment at tabIndex skips the rebind entirely.
            if (this.mContext.mFragments.get(this.mContext.tabIndex) != null) {
                // The activity's presenter is replaced by this tab's before onListBind is called
                // on it.
                this.mContext.presenter = ((TopicHomePageFragment) this.mContext.mFragments.get(this.mContext.tabIndex)).getPresenter();
                if (this.mContext.mScrollView.isCollapsed())
                    this.mContext.presenter.onListBind(((TopicHomePageFragment) this.mContext.mFragments.get(this.mContext.tabIndex)).getRecyclerView().getRecyclerView());
                else
                    this.mContext.presenter.onListBind(((TopicHomePageFragment) this.mContext.mFragments.get(this.mContext.tabIndex)).getRecyclerView().getRecyclerView());
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
