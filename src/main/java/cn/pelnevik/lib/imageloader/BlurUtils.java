/*
 * Returns the source bitmap unchanged when blurring is off, and otherwise returns the result of
 * BitmapUtils.applyBlur on it.
 */
package cn.pelnevik.lib.imageloader;

import android.graphics.Bitmap;

import cn.pelnevik.lib.common.utils.BitmapUtils;

public class BlurUtils {
    public static Bitmap applyBlurIfEnabled(Bitmap source, boolean enabled) {
        if (!enabled)
            return source;
        else
            return BitmapUtils.applyBlur(source);
    }
}
