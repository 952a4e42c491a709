/*
 * Decides whether a newer club activity exists by comparing two stored preference strings: the id
 * of the latest fetched activity and the id last clicked. fetchNewClub posts a request whose
 * callback saves the fetched id and title. hasNewClubNews later compares the two ids.
 */
package cn.pelnevik.www.covermedia.share;

import android.content.Context;
import android.text.TextUtils;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.ClubMessageEntity;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;

public class ClubNewsManager {
    /**
     * True only when a news id is stored and differs from the clicked id. For example, news "7"
     * with clicked "" gives true and news "7" with clicked "7" gives false. An empty news id gives
     * false whatever the clicked id holds.
     */
    public static boolean hasNewClubNews(Context context) {
        String newsId = getNewsId(context);
        String clickedId = getClickedId(context);
        if (!TextUtils.isEmpty(newsId) || !TextUtils.isEmpty(clickedId)) {
            if (!TextUtils.isEmpty(newsId)) {
                if (TextUtils.isEmpty(clickedId)) {
                    return true;
                } else {
                    return !newsId.equals(clickedId);
                }
            } else {
                return false;
            }
        }
        return false;
    }

    public static void fetchNewClub(Context context) {
        // The parameter map is empty, so the request carries only its action name.
        Map<String, String> params = new HashMap<>();
        HttpManager httpManager = HttpManager.getInstance();
        httpManager.postData("getNewCoverClubActivity", params, ClubMessageEntity.class, new ClubMessageCallback(context));
    }

    /**
     * Package-private; ClubMessageCallback calls it when the fetch succeeds.
     */
    static void saveClubNews(Context context, String newsId, String actTitle) {
        PreferenceUtil.putString(context, context.getString(R.string.preference_club_news_id), newsId);
        PreferenceUtil.putString(context, context.getString(R.string.preference_club_news_title), actTitle);
    }

    private static String getClickedId(Context context) {
        // Returns an empty string when no clicked id has been stored.
        return PreferenceUtil.getString(context, context.getString(R.string.preference_club_click_id), "");
    }

    private static String getNewsId(Context context) {
        return PreferenceUtil.getString(context, context.getString(R.string.preference_club_news_id), "");
    }

}
