/*
 * Asks TopicHomePageFragment's presenter to refresh the items visible in its RecyclerView.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class TopicAdapterRefreshTask implements Runnable{


    final TopicHomePageFragment fragment;

    TopicAdapterRefreshTask(TopicHomePageFragment topichomepagefragment)
    {
        fragment = topichomepagefragment;
    }

    @Override
    public void run()
    {
        fragment.presenter.refreshVisibleItems(fragment.mRecyclerView.getRecyclerView());
    }
}
