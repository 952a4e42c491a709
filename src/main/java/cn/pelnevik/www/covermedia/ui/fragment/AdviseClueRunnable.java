/*
 * Runs as a Task that fills a new AdvisePublishBaseInfo from the fragment's channelEntity and
 * opens NewsClueActivity with it, using the fragment's context.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.ui.activity.NewsClueActivity;

class AdviseClueRunnable implements Task {
    final AdviseSubFragment fragment;
    AdviseClueRunnable(AdviseSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AdvisePublishBaseInfo baseInfo = new AdvisePublishBaseInfo();
        // The label becomes the type, the channel becomes the name and action_url becomes the rule
        // URL, so fragment.channelEntity must be set before run is called.
        baseInfo.setType(fragment.channelEntity.getLabel());
        baseInfo.setName(fragment.channelEntity.getChannel());
        baseInfo.setRuleUrl(fragment.channelEntity.getAction_url());
        NewsClueActivity.startWithInfo(fragment.getContext(), baseInfo);
    }
}
