/*
 * Click handler for a city-tree row: it records the click with ClickTracker, then asks the owning
 * CityListHolder to switch to the data of the row's entity.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.citylist.TreeEntity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CityTreeClickListener implements View. OnClickListener {
final CityListHolder holder;
final TreeEntity entity;

CityTreeClickListener(CityListHolder holder, TreeEntity entity) {
    this.holder = holder;
    this.entity = entity;
}

@Override
public void onClick(View v) {
    ClickTracker.trackClick(v);
    holder.switchCity(entity.getData());
}
}
