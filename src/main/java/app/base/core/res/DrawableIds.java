package app.base.core.res;

/**
 * Stand-in for a resource id table missing from the tree: the mipmap ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class DrawableIds {

    public static final int news_loading = com.hongyuan.news.R.mipmap.news_loading;

    private DrawableIds() {
    }
}
