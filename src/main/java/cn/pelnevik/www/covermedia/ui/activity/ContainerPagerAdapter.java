/*
 * Supplies ContainerActivity's ViewPager with fragments the activity already holds, and takes the
 * page count from the activity's offscreenPageLimit field.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.fragment.app.FragmentManager;

import cn.pelnevik.www.covermedia.ui.adapter.FragmentDataPagerAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;

class ContainerPagerAdapter extends FragmentDataPagerAdapter<BaseFragment> {
    final ContainerActivity activity;

    ContainerPagerAdapter(ContainerActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public BaseFragment getItem(int position) {
        // Positions 0, 1 and 2 map to the channel, service and set fragments, and any other
        // position falls back to the channel fragment.
        switch (position) {
            case 0:
                return activity.channelFragment;

            case 1:
                return activity.serviceFragment;

            case 2:
                return activity.setFragment;

        }
        return activity.channelFragment;
    }

    @Override
    public int getCount() {
        // The page count and the offscreen limit are the same field, so changing one changes both.
        return activity.offscreenPageLimit;
    }
}
