/*
 * Pager adapter that serves fragments from a list, creating an empty list the first time it is
 * read; setDataList swaps the list and tells the pager to refresh.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;

public class FragmentDataPagerAdapter<T extends BaseFragment> extends FragmentPagerAdapter {
    private List<T> dataList;

    public FragmentDataPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public BaseFragment getItem(int i) {
        return getDataList().get(i);
    }

    @Override
    public int getCount() {
        return getDataList().size();
    }

    public List<T> getDataList() {
        // Lazy creation means getCount returns 0 and getItem never sees null before a list is set.
        if (this.dataList == null) {
            this.dataList = new ArrayList();
        }
        return this.dataList;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        try {
            return getDataList().get(i).getPageTitle();
        } catch (Exception unused) {
            return "";
        }
    }

    public void setDataList(List<T> list) {
        // Passing null is allowed: the next getDataList call creates a fresh empty list.
        this.dataList = list;
        notifyDataSetChanged();
    }
}
