/*
 * Handles a tap on the profit item of the settings fragment. It first records a CLICK_MINE_PROFIT
 * action tagged with the current channel id, and only then passes a MyIncomeRunnable built around
 * this listener to LoginManager's startLoginThen, using the fragment's activity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.view.MySetItemView;

class MineProfitClickListener implements MySetItemView.ItemClickListener {
    final SetFragment fragment;

    MineProfitClickListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override
    public void onItemClick() {
        RecordManager.record(RecordManager.createRecord(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_MINE_PROFIT);
        LoginManager.getInstance().startLoginThen(this.fragment.getActivity(), new MyIncomeRunnable(this));
    }
}
