/*
 * Opens a web card from the robot chat. The card entity's URL goes into the "URL" extra, and the
 * container activity is started with the context captured at bind time.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.RobotResultH5CardEntity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;

class RobotH5CardClickListener implements View.OnClickListener {
    final RobotRecyclerViewAdapter.H5CardHolder holder;
    final Context context;
    final RobotResultH5CardEntity entity;

    RobotH5CardClickListener(RobotRecyclerViewAdapter.H5CardHolder holder, Context context, RobotResultH5CardEntity entity) {
        this.holder = holder;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        Intent intent = new Intent(context, NewActiveContainerActivity.class);
        // The URL is read from the entity when the tap happens, not when the listener is built.
        intent.putExtra("URL", entity.getUrl());
        context.startActivity(intent);
    }
}
