/*
 * Opens the screen for a tapped news list item, chosen by the item's integer type. The target may
 * be a column page, a WeChat mini program, a public column list, a web container, TV live or a
 * live video list.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;
import android.content.Intent;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.login.share.WeChatManager;
import cn.pelnevik.www.covermedia.ui.activity.ColumnActivity;
import cn.pelnevik.www.covermedia.ui.activity.LiveVideoListActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.PublicColumnListActivity;
import cn.pelnevik.www.covermedia.ui.activity.TVLiveActivity;

public class NewsItemRouter {
    public static void open(final Context context, final NewsListItemEntity item) {
        Intent intent;
        // Types with no case here, for example 0 or 7, match nothing, so no screen opens and the
        // tap has no effect.
        switch (item.getType()) {
            case 1:
                intent = new Intent(context, ColumnActivity.class);
                intent.putExtra("bundle_news_item", item);
                context.startActivity(intent);
                break;
            // Type 3 starts no activity. It asks WeChatManager to launch the mini program named by
            // the item's app id and path.
            case 3:
                String id = item.getApp_id();
                String path = item.getApp_path();
                WeChatManager.getInstance().launchMiniProgram(id, path);
                break;
            case 4:
                PublicColumnListActivity.start(context, item);
                break;
            // Types 2 and 5 both open the web container with the column URL, so getColumn_url()
            // must not be null for them, because contains is called on it.
            case 2:
            case 5:
                intent = new Intent(context, NewActiveContainerActivity.class);
                String url = item.getColumn_url();
                if (url.contains("?")) {
                    url += "&ts_cover=" + System.currentTimeMillis();
                } else {
                    url += "?ts_cover=" + System.currentTimeMillis();
                }
                intent.putExtra("URL", url);
                context.startActivity(intent);
                break;
            case 99:
                intent = new Intent(context, TVLiveActivity.class);
                context.startActivity(intent);
                break;
            case 6:
                LiveVideoListActivity.start(context, 2);
                break;
        }
    }
}
