/*
 * Bridges the robot list widget's callback to a background chat load: each robot event hands the
 * adapter's first item, as a ChatEntity, to ChatLoadRunnable on TaskExecutor.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.ChatEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.widget.RobotRecyclerView;

class AssistantRequestListener implements RobotRecyclerView.RobotRecyclerCallback {
    final CoverAssistantActivity activity;

    AssistantRequestListener(CoverAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRobotEvent() {
        // Needs a non-empty adapter whose item 0 is a ChatEntity; an empty list throws here.
        ChatEntity entity = (ChatEntity) activity.adapter.getItems().get(0);
        TaskExecutor.getInstance().execute(new ChatLoadRunnable(this, entity));
    }
}
