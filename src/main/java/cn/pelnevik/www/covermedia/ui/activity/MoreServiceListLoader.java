/*
 * Runnable that loads the activity's channel list from the local database. An empty or null result
 * goes to onDataEmpty; otherwise one extra item of type 0 is appended before the activity is asked
 * to update its list on the UI thread.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

class MoreServiceListLoader implements Runnable {
  final MoreServiceListActivity activity;

    MoreServiceListLoader(MoreServiceListActivity activity2) {
        activity = activity2;
    }

    @Override
    public void run() {
        activity.dataList = DbManager.getInstance().queryNewsListFrom9(activity.channel);
        if (activity.dataList == null || activity.dataList.size() == 0) {
            activity.onDataEmpty();
            return;
        }
        // The extra entity is added only after the emptiness check, so an empty query never
        // receives it.
        NewsListItemEntity item = new NewsListItemEntity();
        item.setType(0);
        activity.dataList.add(item);
        activity.updateListOnUiThread();
    }
}
