package app.common.lang.text.util;

/**
 * Recreated from its user XiaoBingRecordEntity (the class was missing from the tree): the text
 * check it applies to a channel name.
 */
public class ItemHolder {

    /**
     * True for null and for the empty string, as TextUtils.isEmpty.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
