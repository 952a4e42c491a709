/*
 * Pager adapter whose pages are the views in its list: instantiateItem adds the element at that
 * position to the container and returns it as the page key, destroyItem removes it, and
 * isViewFromObject compares the two by identity.
 */
package cn.pelnevik.lib.views.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class BasePagerAdapter<T extends View> extends PagerAdapter {

	protected List<T> dataList;


	@Override
	public void destroyItem(ViewGroup container, int position,
			Object object) {
		container.removeView(getDataList().get(position));
	}

	@Override
	public int getCount() {
		return getDataList().size();
	}

	/**
	 * Creates an empty list lazily, so a null list passed to setDataList acts as empty.
	 */
	public List<T> getDataList() {
		if (dataList == null) {
			dataList = new ArrayList<T>();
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

	public void setDataList(List<T> list) {
		dataList = list;
		notifyDataSetChanged();
	}

}
