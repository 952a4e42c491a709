/*
 * Settings item listener that starts SetActivity with an explicit intent and records a setting
 * click against the home page location.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;
import cn.pelnevik.www.covermedia.ui.view.MySetItemView;

class SettingClickListener implements MySetItemView.ItemClickListener {

    final SetFragment fragment;

    SettingClickListener(SetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        // getContext must be non-null here, so the fragment has to be attached when the item is
        // tapped.
        fragment.getContext().startActivity(new Intent(fragment.getContext(), SetActivity.class));
        RecordManager.record(RecordManager.Where.PAGE_HOME,
                RecordManager.Action.CLICK_SETTING_IN_MINE);
    }
}
