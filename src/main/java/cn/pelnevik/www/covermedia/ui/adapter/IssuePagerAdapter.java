package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.fragment.app.D;
import androidx.fragment.app.ga;
import androidx.fragment.app.oa;

import cn.pelnevik.www.covermedia.ui.fragment.BaseIssueFragment;

import java.util.List;

/**
 * Pager over issue fragments. fragments starts null, so setFragments must run before the pager
 * asks for the count or an item.
 */
public class IssuePagerAdapter extends oa {
    List<BaseIssueFragment> fragments;

    public IssuePagerAdapter(ga fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public D a(int i) {
        return this.fragments.get(i);
    }

    public void setFragments(List<BaseIssueFragment> list) {
        this.fragments = list;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Each page title comes from its fragment's getTitle.
        return this.fragments.get(i).getTitle();
    }
}
