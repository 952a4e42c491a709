/*
 * Settings item listener that opens TopicListActivity through LoginManager's startLoginForActivity
 * and then records a subscribe click.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.activity.TopicListActivity;
import cn.pelnevik.www.covermedia.ui.view.MySetItemView;

class SetTopicClickListener implements MySetItemView.ItemClickListener {

    final SetFragment fragment;

    SetTopicClickListener(SetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        LoginManager.getInstance().startLoginForActivity(fragment.getActivity(), TopicListActivity.class);
        // The record location is derived from the current channel id rather than being a fixed
        // page.
        RecordManager.record(RecordManager.whereOfChannel(ChannelStateHolder.getInstance().getCurrentChannelId()),
                RecordManager.Action.CLICK_MINE_SUBSCRIBE);
    }
}
