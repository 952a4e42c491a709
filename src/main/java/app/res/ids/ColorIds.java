package app.res.ids;

/**
 * Stand-in for a resource id table missing from the tree: the color ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class ColorIds {

    public static final int b2_day = com.hongyuan.news.R.color.b2_day;
    public static final int b2_night = com.hongyuan.news.R.color.b2_night;
    public static final int b4_day = com.hongyuan.news.R.color.b4_day;
    public static final int b4_night = com.hongyuan.news.R.color.b4_night;
    public static final int emotion_bg_day = com.hongyuan.news.R.color.emotion_bg_day;
    public static final int g4_night = com.hongyuan.news.R.color.g4_night;

    private ColorIds() {
    }
}
