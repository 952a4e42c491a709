/*
 * Fragment pager backed by a list of topic home page fragments given by the caller. It returns the
 * fragment at each position, and the list size is the page count.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.pelnevik.www.covermedia.ui.fragment.TopicHomePageFragment;

import java.util.List;

public class TopicHomePagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is stored by reference and read directly.
     */
    List<TopicHomePageFragment> fragments;

    public TopicHomePagerAdapter(FragmentManager fm, List<TopicHomePageFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
