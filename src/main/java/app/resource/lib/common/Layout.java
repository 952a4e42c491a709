package app.resource.lib.common;

/**
 * Stand-in for a resource id table missing from the tree: the layout ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class Layout {

    public static final int lib_dialog_common = com.hongyuan.news.R.layout.lib_dialog_common;
    public static final int lib_toast_yes_layout = com.hongyuan.news.R.layout.lib_toast_yes_layout;

    private Layout() {
    }
}
