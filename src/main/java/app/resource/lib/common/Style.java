package app.resource.lib.common;

/**
 * Stand-in for a resource id table missing from the tree: the style ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class Style {

    public static final int MyTheme_CustomDialog = com.hongyuan.news.R.style.MyTheme_CustomDialog;

    private Style() {
    }
}
