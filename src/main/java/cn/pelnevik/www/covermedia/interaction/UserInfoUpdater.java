/*
 * Static helpers that each change one profile field, or age with birthday, by posting a small map
 * to the updateUserInfo endpoint. Each uses its own callback class, built from the new value and
 * the context.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import app.http.HttpManager;
import app.http.HttpObserver;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import java.util.HashMap;

public class UserInfoUpdater {
    public static void updateGender(final Context context, final String gender){
        // Gender, age and nickname updates show a blank view before the request, but avatar
        // updates do not.
        StateViewManager.getInstance().showBlankViewImmediately(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("gender", gender);
        postUserInfo(context, map, Object.class, new GenderUpdateCallback(gender, context));
    }

    public static void updateAgeAndBirthday(final Context context, final int age, final long birthday){
        StateViewManager.getInstance().showBlankViewImmediately(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("age", age);
        // Age and birthday are sent together in one map and one request.
        map.put("birthday", birthday);

        postUserInfo(context, map, Object.class, new AgeUpdateCallback(age, birthday, context));
    }

    public static void updateNickName(final Context context, final String nickName){
        StateViewManager.getInstance().showBlankViewImmediately(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("nick_name",nickName);

        postUserInfo(context, map, Object.class, new NicknameUpdateCallback(nickName, context));
    }

    public static void updateAvatar(final Context context, final String avatar){
        HashMap<String, Object> map = new HashMap<>();
        map.put("avatar",avatar);

        // No blank view is shown here, unlike the other three updates.
        postUserInfo(context, map, Object.class, new AvatarUpdateCallback(avatar, context));
    }

    /**
     * Every update goes through this one endpoint, and the map holds only the fields being
     * changed.
     */
    private static void postUserInfo(final Context context,final HashMap data, final Class clazz, final HttpObserver observer) {
        HttpManager.getInstance().postData("updateUserInfo", data, clazz, observer);
    }

}
