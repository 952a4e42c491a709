package cn.pelnevik.lib.views.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in written from its users (the class was missing; only the mz_banner layouts' bindings
 * name it): the ViewPager of the lib's banner layouts.
 */
public class MzBannerViewPager extends ViewPager {

    public MzBannerViewPager(Context context) {
        super(context);
    }

    public MzBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
