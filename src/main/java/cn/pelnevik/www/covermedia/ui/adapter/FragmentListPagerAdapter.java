/*
 * Serves a list of fragments to a ViewPager through FragmentStatePagerAdapter. The page count
 * equals the list size, and setDataList replaces the list and refreshes the pager.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter<T extends BaseFragment> extends FragmentStatePagerAdapter {

    private List<T> dataList;

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Negative, empty or past-the-end positions return null instead of throwing.
        if(position<0||EmptyCheckUtil.isEmptyList(getDataList())||position>=getDataList().size()){
            return null;
        }
        return getDataList().get(position);
    }

    @Override
    public int getCount() {
        return getDataList().size();
    }

    public List<T> getDataList() {
        // The list is created lazily, so getCount returns 0 and getDataList is non-null before any
        // setDataList call.
        if(dataList == null){
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
