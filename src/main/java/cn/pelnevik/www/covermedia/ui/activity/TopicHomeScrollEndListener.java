/*
 * When the header pager reports that scrolling has ended, logs a fixed message under the "zhubo"
 * tag and asks TopicHomePageActivity to schedule its delayed load.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.headviewpager.HeaderViewPager;
import cn.pelnevik.www.covermedia.util.LogUtil;

class TopicHomeScrollEndListener implements HeaderViewPager.HeaderScrollListener {
    final TopicHomePageActivity activity;

    TopicHomeScrollEndListener(TopicHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollEnd() {
        LogUtil.logInfo("zhubo", "\u6eda\u52a8\u7ed3\u675f");
        activity.scheduleDelayedLoad();
    }
}
