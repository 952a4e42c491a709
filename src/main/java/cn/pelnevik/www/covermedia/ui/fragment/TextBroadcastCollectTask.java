/*
 * Copies the live item's current collect flag onto the bottom bar and redraws it. LiveCollectTask
 * posts this task to the bar after toggling the flag.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * 刷新底栏收藏状态
 */
class TextBroadcastCollectTask implements Runnable{

    final LiveCollectTask collectTask;


    TextBroadcastCollectTask(LiveCollectTask collectTask) {
        this.collectTask = collectTask;
    }

    @Override
    public void run() {
        collectTask.outer.fragment.mBottomBar.setCollect(collectTask.outer.fragment.dynamicInfo.is_collect);
        collectTask.outer.fragment.mBottomBar.invalidate();
    }
}
