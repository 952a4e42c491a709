/*
 * Settings item listener that calls the fragment's openScore and then records a score-task action
 * on the mine-settings page.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.view.MySetItemView;

class ScoreTaskClickListener implements MySetItemView.ItemClickListener {

    final SetFragment fragment;

    ScoreTaskClickListener(SetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        fragment.openScore();
        RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING,
                RecordManager.Action.SCORE_TASK);
    }
}
