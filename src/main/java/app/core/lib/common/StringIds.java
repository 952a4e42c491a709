package app.core.lib.common;

/**
 * Stand-in for a resource id table missing from the tree: the string ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class StringIds {

    public static final int skip_ad_time = com.hongyuan.news.R.string.skip_ad_time;

    private StringIds() {
    }
}
