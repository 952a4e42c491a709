/*
 * Pager adapter that serves a supplied list of issue fragments. List order gives the page
 * position, and each fragment's own getTitle gives the page title.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.pelnevik.www.covermedia.ui.fragment.BaseIssueFragment;

import java.util.List;

public class IssuePagerAdapter extends FragmentPagerAdapter {
    List<BaseIssueFragment> fragments;

    public IssuePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    /**
     * Must be called before the pager asks for a count, item or title, because those methods read
     * the list directly. The list is kept by reference, not copied.
     */
    public void setFragments(List<BaseIssueFragment> list) {
        this.fragments = list;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.fragments.get(i).getTitle();
    }
}
