/*
 * Handles a tap on a settings item by passing a MyAdviseNavigator, wrapped around this listener,
 * to LoginManager's startLoginThen together with the fragment's context.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.view.MySetItemView;

class SetItemClickListener implements MySetItemView.ItemClickListener {
    final SetFragment fragment;

    SetItemClickListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override
    public void onItemClick() {
        LoginManager.getInstance().startLoginThen(this.fragment.getContext(), new MyAdviseNavigator(this));
    }
}
