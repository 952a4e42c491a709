package app.resource2;

/**
 * Stand-in for a resource id table missing from the tree: the layout ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class LayoutIds {

    public static final int lib_dialog_app_download = com.hongyuan.news.R.layout.lib_dialog_app_download;
    public static final int lib_dialog_app_upgrade = com.hongyuan.news.R.layout.lib_dialog_app_upgrade;

    private LayoutIds() {
    }
}
