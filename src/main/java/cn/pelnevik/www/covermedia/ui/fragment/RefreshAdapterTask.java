/*
 * Asks TopicHomePageFragment's presenter to refresh its adapter when posted.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class RefreshAdapterTask implements Runnable{


    final TopicHomePageFragment fragment;

    RefreshAdapterTask(TopicHomePageFragment topichomepagefragment)
    {
        fragment = topichomepagefragment;
    }

    @Override
    public void run()
    {
        fragment.presenter.refreshAdapter();
    }
}
