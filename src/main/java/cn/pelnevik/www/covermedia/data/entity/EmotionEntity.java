/*
 * Describes one emotion entry by type: emoji text, a drawable image, an animated GIF, a delete
 * key, or an empty placeholder. Each static factory sets only the fields its kind uses and leaves
 * the rest at null or 0. makeDelete chooses between a day icon and a night icon using ThemeUtils.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.content.Context;

import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

public class EmotionEntity{
    // 空元素，用于占位
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_EMOJI = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_DELETE = 3;
    public static final int TYPE_GIF = 4;
    /**
     * Types run from 0 to 4, so TYPE_COUNT is one past the highest type and equals the number of
     * kinds.
     */
    public static final int TYPE_COUNT = 5;




    private String value;
    /**
     * This is a drawable resource id. It stays 0 for emoji and empty entries because their
     * factories never set it.
     */
    private int res;
    private int type;
    private String gifUriString;

    public String getGifUriString() {
        return gifUriString;
    }

    public int getRes() {
        return res;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setGifUriString(String gifUriString) {
        this.gifUriString = gifUriString;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }


    /**
     * The name is stored as value. Image and GIF entries differ only in type and in the
     * gifUriString that makeGif adds.
     */
    public static EmotionEntity makeImage(String name, int resId){
        EmotionEntity data = new EmotionEntity();
        data.setType(TYPE_IMAGE);
        data.setRes(resId);
        data.setValue(name);
        return data;
    }

    public static EmotionEntity makeGif(String name, int resId, String uriString){
        EmotionEntity data = new EmotionEntity();
        data.setType(TYPE_GIF);
        data.setRes(resId);
        data.setValue(name);
        data.setGifUriString(uriString);
        return data;
    }


    public static EmotionEntity makeEmoji(String emoji){
        EmotionEntity data = new EmotionEntity();
        data.setType(TYPE_EMOJI);
        data.setValue(emoji);
        return data;
    }

    public static EmotionEntity makeDelete(Context context){
        EmotionEntity data = new EmotionEntity();
        data.setType(TYPE_DELETE);
        // The icon is chosen when the entry is created, so an entry made before a theme change
        // keeps the icon of the earlier theme.
        data.setRes(ThemeUtils.isNightThemeActive(context)? R.mipmap.emotion_delete_night : R.mipmap.emotion_delete_day);
        return data;
    }

    public static EmotionEntity makeEmpty(){
        EmotionEntity data = new EmotionEntity();
        data.setType(TYPE_EMPTY);
        return data;
    }
}
