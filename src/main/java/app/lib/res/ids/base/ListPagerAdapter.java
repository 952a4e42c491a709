package app.lib.res.ids.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in written from its caller (the class was missing): a fragment pager over a list of
 * fragments given with setDataList.
 *
 * @param <F> fragment type
 */
public class ListPagerAdapter<F extends Fragment> extends FragmentPagerAdapter {

    private final List<F> dataList = new ArrayList<>();

    public ListPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setDataList(List<F> fragments) {
        dataList.clear();
        if (fragments != null) {
            dataList.addAll(fragments);
        }
        notifyDataSetChanged();
    }

    @Override
    public F getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }
}
