/*
 * Serves a caller-supplied list of BaseIssueFragment instances as pager pages, and each fragment's
 * getTitle gives the page title. getItemPosition returns POSITION_NONE for every page. After
 * setFragments calls notifyDataSetChanged, the pager therefore drops all current pages and asks
 * getItem for them again.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.pelnevik.www.covermedia.ui.fragment.BaseIssueFragment;

import java.util.List;

public class IssuePagerAdapter2 extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * This is the caller's list itself, not a copy. A null list makes getCount and getItem throw.
     */
    List<BaseIssueFragment> fragments;



    public IssuePagerAdapter2(FragmentManager fm, List<BaseIssueFragment> resetNewsDetailEntity) {
        super(fm);
        this.fragments=resetNewsDetailEntity;
        notifyDataSetChanged();
    }
    public Fragment getFragmentAt(int position) {
        // Returns the same fragment object the pager receives, not a new instance.
        return getItem(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void setFragments(List<BaseIssueFragment> fragments) {
        this.fragments = fragments;
        // Needed so the pager rereads getCount and, through POSITION_NONE, rebuilds every page.
        notifyDataSetChanged();
    }

    public List<BaseIssueFragment> getFragments() {
        return fragments;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
