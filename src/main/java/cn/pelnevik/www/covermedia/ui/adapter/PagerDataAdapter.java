/*
 * Pager adapter whose pages are the views in its list. instantiateItem adds the view at a position
 * to the container and returns that same view as the page key. isViewFromObject matches views by
 * identity, and destroyItem removes the view at the position.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerDataAdapter<T extends View> extends PagerAdapter {
    protected List<T> dataList;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(getDataList().get(position));
    }

    @Override
    public int getCount() {
        return getDataList().size();
    }

    public List<T> getDataList() {
        // Created lazily, so a null list, including one passed to setDataList, reads as empty.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(getDataList().get(position));
        return dataList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
