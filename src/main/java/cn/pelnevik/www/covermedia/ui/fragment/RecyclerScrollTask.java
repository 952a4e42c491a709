/*
 * Runnable that tells the user-center fragment's video controller about one tab's recycler view.
 * It reports collapsed when the layout coordinator's scroll watch is off and expanded when it is
 * on. The coordinator state is read when the task runs, not when it is built.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class RecyclerScrollTask implements Runnable {

    final UserCenterTabListener owner;
    final TrendIssueFragment item;

    RecyclerScrollTask(UserCenterTabListener owner, TrendIssueFragment item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        if (!owner.fragment.mLayoutCoordinator.isEnableScrollWatch()) {
            owner.fragment.videoController
                    .onCollapsed(item.getListView().getRecyclerView());
        } else {
            owner.fragment.videoController
                    .onExpanded(item.getListView().getRecyclerView());
        }
    }
}
