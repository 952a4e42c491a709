/*
 * Stores the chosen theme as JSON and a night-mode flag in preferences, and applies the theme
 * colour to views. loadTheme is the single reader: it parses the saved JSON, falls back to a
 * default ThemeEntity on missing or bad data, and fills resColor. getThemeColor and the tint, text
 * and background helpers all use that resColor. Night mode is the stored flag, unless the current
 * BaseActivity reports theme mode 1.
 */
package cn.pelnevik.www.covermedia.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.data.entity.ThemeEntity;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;

import com.hongyuan.news.R;

public class ThemeUtils extends cn.pelnevik.lib.views.utils.ThemeUtils {

    public static void saveTheme(Context context,ThemeEntity themeEntity){
        PreferenceUtil.putString(context,context.getString(R.string.preference_theme_json), GsonHolder.getGson().toJson(themeEntity));
    }

    private static void saveNightMode(Context context, boolean isNight){
        PreferenceUtil.putBoolean(context,context.getString(R.string.preference_theme_is_night),isNight);
    }

    /**
     * Paints a left-to-right gradient from the theme's gradient colour to its main colour.
     * Color.parseColor throws IllegalArgumentException if gradient is not a valid colour string.
     */
    public static void applyThemeBackground(View view){
        ThemeEntity themeEntity = loadTheme(view.getContext());
        int colors[] = {Color.parseColor(themeEntity.gradient), Color.parseColor(themeEntity.mainColor)};
        GradientDrawable gradientDrawable = new  GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
        view.setBackground(gradientDrawable);
    }

    public static boolean isNightThemeActive(Context context) {
        // An activity in theme mode 1 counts as night regardless of the stored flag; any other
        // context or mode falls back to the preference.
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            if (baseActivity.getThemeMode() == 1) {
                return true;
            }
        }
        return isNightModeEnabled(context);
    }

    public static int getWhiteColor(Context context){
        return context.getResources().getColor(R.color.white);
    }

    public static boolean isNightModeEnabled(Context context){
        return PreferenceUtil.getBoolean(context,context.getString(R.string.preference_theme_is_night),false);
    }

    public static int getThemeColor(Context context){
        return loadTheme(context).resColor;
    }

    /**
     * 这个方法会返回一个防空的ThemeEntity
     * 此ThemeEntity的resColor字段是主题颜色的"int"格式解析后的真实的"int"颜色值，可以直接使用。
     */
    public static ThemeEntity loadTheme(Context context){
        ThemeEntity themeEntity;
        String json = PreferenceUtil.getString(context, context.getString(R.string.preference_theme_json), "");
        if (TextUtils.isEmpty(json)){
            themeEntity = new ThemeEntity(context);
        }else {
            // Malformed JSON is printed and replaced by the default entity rather than thrown.
            try {
                themeEntity = GsonHolder.getGson().fromJson(json,ThemeEntity.class);
            }catch (Exception e){
                e.printStackTrace();
                themeEntity = new ThemeEntity(context);
            }
        }
        // A mainColor that Color.parseColor rejects replaces the whole entity with the default,
        // dropping any saved image fields. Otherwise, missing image fields are filled with bundled
        // mipmaps.
        try {
            themeEntity.resColor = Color.parseColor(themeEntity.mainColor);
            if (themeEntity.imgUrl == null){
                themeEntity.imgUrl = R.mipmap.ic_set_head_bg;
            }
            if (themeEntity.imgBgUrl == null){
                themeEntity.imgBgUrl = R.mipmap.ic_set_head_dynamic_bg;
            }
        }catch (Exception e){
            themeEntity = new ThemeEntity(context);
            e.printStackTrace();
        }
        return themeEntity;
    }

    /**
     * TargetApi only silences lint. setImageTintList needs API 21, so callers must keep this off
     * older devices.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void applyThemeImageTint(ImageView imageView){
        imageView.setImageTintList(ColorStateList.valueOf(getThemeColor(imageView.getContext())));
        // SRC_IN keeps the image's alpha shape and replaces its colours with the theme colour.
        imageView.setImageTintMode(PorterDuff.Mode.SRC_IN);
    }

    public static void toggleNightMode(BaseActivity baseActivity) {
        // The flag is flipped and saved first, so the new value is already stored when changeTheme
        // runs.
        saveNightMode(baseActivity, !isNightModeEnabled(baseActivity));
        baseActivity.changeTheme();
    }

    public static void applyThemeTextColor(TextView textView){
        textView.setTextColor(ColorStateList.valueOf(getThemeColor(textView.getContext())));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void clearImageTint(ImageView imageView){
        imageView.setImageTintList(null);
    }

}
