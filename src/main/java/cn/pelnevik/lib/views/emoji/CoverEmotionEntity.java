/*
 * Static factories that build EmotionEntity items with a type code and matching fields: 0 empty
 * filler, 1 emoji text, 2 image with key and resource, 3 delete key, 4 gif with name, resource and
 * URI string. The type code drives EmotionGridAdapter's layout choice and EmotionEditText's
 * handling of a selection.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;

import app.lib.core.R;
import app.lib.core.data.model.EmotionItem;
import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;

public class CoverEmotionEntity extends EmotionEntity implements EmotionItem {
    /**
     * Picks the night or day delete icon once, at creation, from the context's current theme; a
     * later theme switch does not change an item already built.
     */
    public static EmotionEntity makeDelete(Context context) {
        EmotionEntity item = new EmotionEntity();
        item.setType(3);
        item.setRes(ThemeUtils.isNightMode(context) ? R.mipmap.emotion_delete_night : R.mipmap.emotion_delete_day);
        return item;
    }
    public static EmotionEntity makeEmoji(String emojiStr) {
        EmotionEntity item = new EmotionEntity();
        item.setType(1);
        item.setValue(emojiStr);
        return item;
    }
    public static EmotionEntity makeEmpty() {
        EmotionEntity item = new EmotionEntity();
        item.setType(0);
        return item;
    }
    public static EmotionEntity makeGif(String name, int res, String gifUriString) {
        EmotionEntity item = new EmotionEntity();
        item.setType(4);
        item.setRes(res);
        item.setValue(name);
        item.setGifUriString(gifUriString);
        return item;
    }
    public static EmotionEntity makeImage(String key, int res) {
        EmotionEntity item = new EmotionEntity();
        item.setType(2);
        item.setRes(res);
        item.setValue(key);
        return item;
    }
}
