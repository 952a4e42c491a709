/*
 * Debounced click handler that calls clickItem on the bound item view. Extending ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotDetailClickListener extends DebouncingOnClickListener {
    final RobotMultiNewsDetailItemView_ViewBinding binding;
    final RobotMultiNewsDetailItemView view;

    RobotDetailClickListener(RobotMultiNewsDetailItemView_ViewBinding viewBinding, RobotMultiNewsDetailItemView robotMultiNewsDetailItemView) {
        this.binding = viewBinding;
        this.view = robotMultiNewsDetailItemView;
    }

    @Override
    public void doClick(View v) {
        this.view.clickItem();
    }
}
