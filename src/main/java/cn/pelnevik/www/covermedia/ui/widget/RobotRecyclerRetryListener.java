/*
 * Load-more callback for the robot adapter that passes each load-more request on as a robot event
 * to the RobotRecyclerView's robot interface.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import cn.pelnevik.www.covermedia.ui.adapter.BaseRobotRecyclerViewAdapter;

class RobotRecyclerRetryListener implements BaseRobotRecyclerViewAdapter.OnLoadMoreListener {

    final RobotRecyclerView view;

    RobotRecyclerRetryListener(RobotRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onLoadMore() {
        view.getRobotRecyclerInterface().onRobotEvent();
    }
}
