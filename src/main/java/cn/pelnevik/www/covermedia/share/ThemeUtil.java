/*
 * Loads the server skin, stores a gray-mode flag in preferences, and grays out a view on demand.
 * loadTheme posts empty fields to system/skin, ThemeLoadCallback writes the flag through
 * setGrayMode, and isGrayMode reads it back, defaulting to false.
 */
package cn.pelnevik.www.covermedia.share;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.ThemeEntity;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import java.util.HashMap;

public class ThemeUtil {

    public static void loadTheme(Context context){
        HttpManager.getInstance().postData("system/skin", new HashMap<String, Object>(), ThemeEntity.class, new ThemeLoadCallback(context));
    }

    public static void setGrayMode(Context context,boolean isGray){
        PreferenceUtil.putBoolean(context,"_theme_gray",isGray);
    }

    public static void setViewGray(View view ,boolean isGray){
        Paint paint = new Paint();
        if (isGray) {

            ColorMatrix cma = new ColorMatrix();
            // Saturation 0 maps each color to its gray level. With isGray false the paint has no
            // filter, so calling again with false removes the effect but keeps the hardware layer.
            cma.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cma));
        }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        view.invalidate();
    }

    public static boolean isGrayMode(Context context){
        return PreferenceUtil.getBoolean(context,"_theme_gray",false);
    }

}
