/*
 * Fragment pager adapter over a list of channels. Each page's fragment comes from
 * ChannelFragmentFactory for the channel at that position, the channel object itself is the page
 * key, and its channel name is the tab title. setDataList replaces the list contents in place and
 * then notifies the pager.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.fragment.BaseChannelFragment;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;

import java.util.ArrayList;
import java.util.List;

public class ChannelPagerAdapter extends BaseFragmentPagerAdapter<ChannelEntity> {
    /**
     * The adapter keeps this one list instance: setDataList clears it and adds the new entries,
     * and getDataList returns this live list rather than a copy.
     */
    protected List<ChannelEntity> dataList = new ArrayList<>();
    protected Context context;

    public ChannelPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getKeyPosition(ChannelEntity object) {
        // Matches by equals and returns -1 when the key channel is no longer in the list.
        return dataList.indexOf(object);
    }

    public void setDataList(List<ChannelEntity> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public boolean isSameChannel(ChannelEntity item1, ChannelEntity item2) {
        if (item1 != null && item2 != null) {
            return item1.equals(item2);
        }

        return false;
    }

    @Override
    public BaseChannelFragment createFragment(int position) {
        // A position at or past the end gives null here, null from getItemKey and an empty title
        // from getPageTitle, so a stale pager index does not read past the list.
        if (position >= getCount()) return null;
        return ChannelFragmentFactory.createFragment(dataList.get(position));
    }

    @Override
    public ChannelEntity getItemKey(int position) {
        if (position >= getCount()) return null;
        return dataList.get(position);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    public List<ChannelEntity> getDataList() {
        return dataList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position >= getCount()) return "";
        return dataList.get(position).getChannel();
    }
}
