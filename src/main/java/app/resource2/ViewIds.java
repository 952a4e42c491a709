package app.resource2;

/**
 * Stand-in for a resource id table missing from the tree: the view ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class ViewIds {

    public static final int lib_btn_alert_later = com.hongyuan.news.R.id.lib_btn_alert_later;
    public static final int lib_btn_cancel = com.hongyuan.news.R.id.lib_btn_cancel;
    public static final int lib_btn_upgrade = com.hongyuan.news.R.id.lib_btn_upgrade;
    public static final int lib_button_layout = com.hongyuan.news.R.id.lib_button_layout;
    public static final int lib_content_title = com.hongyuan.news.R.id.lib_content_title;
    public static final int lib_content_value = com.hongyuan.news.R.id.lib_content_value;
    public static final int lib_dialog_close_icon = com.hongyuan.news.R.id.lib_dialog_close_icon;
    public static final int lib_dialog_title = com.hongyuan.news.R.id.lib_dialog_title;
    public static final int lib_down_progress_bar = com.hongyuan.news.R.id.lib_down_progress_bar;
    public static final int lib_layout_with_title = com.hongyuan.news.R.id.lib_layout_with_title;
    public static final int lib_txt_percent = com.hongyuan.news.R.id.lib_txt_percent;
    public static final int lib_txt_speed = com.hongyuan.news.R.id.lib_txt_speed;

    private ViewIds() {
    }
}
