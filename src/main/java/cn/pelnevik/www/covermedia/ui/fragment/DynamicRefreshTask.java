/*
 * Runnable that, when run, shows the detail fragment's list content and ends its loading state,
 * skipping both if the list view is null.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class DynamicRefreshTask implements Runnable {

    private final DynamicDetailFragment fragment;
    DynamicRefreshTask(final DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.mListview != null) {
            this.fragment.mListview.showContent();
            this.fragment.mListview.finishLoading();
        }
    }

}
