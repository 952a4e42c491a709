/*
 * Handles a tap on a constellation result card in the robot chat list. It passes the entity's
 * detail and the context captured at bind time to the holder's openConstellationDetail.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.RobotResultConstellationEntity;

class ConstellationClickListener implements View.OnClickListener {
    final RobotRecyclerViewAdapter.ConstellationHolder holder;
    final Context context;
    final RobotResultConstellationEntity entity;

    ConstellationClickListener(RobotRecyclerViewAdapter.ConstellationHolder holder, Context context, RobotResultConstellationEntity entity) {
        this.holder = holder;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        // The detail is read at tap time from the entity captured when this listener was created.
        holder.openConstellationDetail(context, entity.getDetail());
    }
}
