/*
 * Triggers TopicHomePageFragment.refresh when posted.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class RefreshTopicTask implements Runnable{


    final TopicHomePageFragment fragment;

    RefreshTopicTask(TopicHomePageFragment topichomepagefragment)
    {
        fragment = topichomepagefragment;
    }

    @Override
    public void run()
    {
        fragment.refresh();
    }
}
