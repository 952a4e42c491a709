package app.lib.res.ids;

/**
 * Stand-in for a resource id table missing from the tree: the styleable arrays and attribute indices its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class StyleableIds {

    public static final int[] GuideViewPager = com.hongyuan.news.R.styleable.GuideViewPager;
    public static final int GuideViewPager_guider_fit_window = com.hongyuan.news.R.styleable.GuideViewPager_guider_fit_window;

    private StyleableIds() {
    }
}
