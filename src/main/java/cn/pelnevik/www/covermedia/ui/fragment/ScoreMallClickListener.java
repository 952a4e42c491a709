/*
 * Settings item listener that calls the fragment's dialUserMobile and then records a score-mall
 * action on the mine-settings page.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.view.MySetItemView;

class ScoreMallClickListener implements MySetItemView.ItemClickListener {

    final SetFragment fragment;

    ScoreMallClickListener(SetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        fragment.dialUserMobile();
        RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING,
                RecordManager.Action.SCORE_MALL);
    }
}
