package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.util.AttributeSet;

import cn.pelnevik.lib.views.emoji.EmotionViewPager;

/**
 * Stand-in written from its callers (the class was missing): a ViewPager as tall as its tallest
 * page, the emotion pager under the name the app's emotion layout uses.
 */
public class WrapViewPager extends EmotionViewPager {

    public WrapViewPager(Context context) {
        super(context);
    }

    public WrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
