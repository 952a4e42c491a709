package upgrade.module.res;

/**
 * Stand-in for a resource id table missing from the tree: the string ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class StringIds {

    public static final int app_upgrade_title_down_fail = com.hongyuan.news.R.string.app_upgrade_title_down_fail;
    public static final int preference_download_path = com.hongyuan.news.R.string.preference_download_path;
    public static final int preference_last_upgrade_version_code = com.hongyuan.news.R.string.preference_last_upgrade_version_code;
    public static final int preference_last_version_md5 = com.hongyuan.news.R.string.preference_last_version_md5;

    private StringIds() {
    }
}
