package app.res.ids;

/**
 * Stand-in for a resource id table missing from the tree: the style ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class StyleIds {

    public static final int MyTheme_CustomDialog = com.hongyuan.news.R.style.MyTheme_CustomDialog;

    private StyleIds() {
    }
}
