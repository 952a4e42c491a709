package cn.pelnevik.www.covermedia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;

/**
 * Recreated from its callers (the class was missing from the tree): opens the main screen, a news
 * item named by id and flag, a link of the form "...?id=&flag=" (from FlashActivity's view intent
 * and MonitorService), a topic home page and a user page. The follow screens live in
 * FollowManager.
 */
public class AppNavigator {

    public static final AppNavigator INSTANCE = new AppNavigator();

    /**
     * Opens ContainerActivity, then the content a non-null Uri names.
     */
    public static void navigateToMain(Context context, Uri uri) {
        Intent intent = new Intent(context, ContainerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (uri != null) {
            openUri(context, uri);
        }
    }

    /**
     * Opens the news item of the "id" and "flag" query parameters; without them the main screen.
     */
    public static void openUri(Context context, Uri uri) {
        Long newsId = null;
        Integer newsType = null;
        try {
            String id = uri.getQueryParameter("id");
            String flag = uri.getQueryParameter("flag");
            if (id != null && flag != null) {
                newsId = Long.parseLong(id);
                newsType = Integer.parseInt(flag);
            }
        } catch (NumberFormatException | UnsupportedOperationException e) {
            newsId = null;
        }
        openNews(context, newsId, newsType, !(context instanceof Activity));
    }

    /**
     * Opens the detail screen that the flag selects for the news id, or the main screen when no id
     * is given. needNewTask starts it in a new task, for callers outside an activity.
     */
    public static void openNews(Context context, Long newsId, Integer newsType, boolean needNewTask) {
        if (newsId == null || newsType == null) {
            Intent intent = new Intent(context, ContainerActivity.class);
            if (needNewTask || !(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return;
        }
        NewsListItemEntity entity = new NewsListItemEntity();
        entity.setNews_id(newsId);
        entity.setFlag(newsType);
        NewsActionHelper.openNewsDetail(context, entity, needNewTask || !(context instanceof Activity), null);
    }

    public void openTopicHomePage(Context context, long topicId) {
        FollowManager.openTopicHomePage(context, topicId);
    }

    public void openUserPage(Context context, long userId, long accountId) {
        FollowManager.openUserCenter(context, userId, accountId);
    }
}
