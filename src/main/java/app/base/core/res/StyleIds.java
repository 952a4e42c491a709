package app.base.core.res;

/**
 * Stand-in for a resource id table missing from the tree: the styleable arrays and attribute indices its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class StyleIds {

    public static final int[] StatusBarHeightView = com.hongyuan.news.R.styleable.StatusBarHeightView;
    public static final int StatusBarHeightView_use_type = com.hongyuan.news.R.styleable.StatusBarHeightView_use_type;

    private StyleIds() {
    }
}
