/*
 * Handles a tap on an image message in the robot chat. After tracking the click, it hands a
 * LoadRobotImagesTask to the shared TaskExecutor; the task reads this listener's holder and
 * entity.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.RobotMessageEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;

class RobotImageClickListener implements View.OnClickListener {
    final RobotRecyclerViewAdapter.ImageHolder holder;
    /**
     * LoadRobotImagesTask compares this entity with equals against each stored message to find the
     * tapped index.
     */
    final RobotMessageEntity entity;
    final Context context;

    RobotImageClickListener(RobotRecyclerViewAdapter.ImageHolder hd,
                          RobotMessageEntity et, Context ctx) {
        this.holder = hd;
        this.entity = et;
        this.context = ctx;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        //加载历史消息中的图片数据
        TaskExecutor.getInstance().execute(new LoadRobotImagesTask(this));
    }
}
