/*
 * Deferred setup for UserMessageActivity. It handles tab action 0, requests the message count
 * using the application context, moves the pager to defaultPage, then records that page as the
 * opened message type.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.share.UserMessageHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

class UserMessageSelectRunnable implements Runnable {
    final UserMessageActivity activity;

    UserMessageSelectRunnable(UserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.handleTabAction(0);
        UserMessageHelper.requestMessageCount(activity.getApplicationContext());
        activity.mViewPager.setCurrentItem(activity.defaultPage);

        // 记录打开的消息的类型
        HashMap map = new HashMap<>();
        // The value recorded as the type is defaultPage, the same number just used as the pager
        // index.
        map.put("type", activity.defaultPage);
        RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.ITEM_CLICK_IN_MESSAGE, map);

    }
}
