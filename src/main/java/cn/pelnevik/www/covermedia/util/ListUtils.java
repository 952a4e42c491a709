package cn.pelnevik.www.covermedia.util;

import java.util.Collection;

/**
 * Recreated from its callers (the class was missing from the tree).
 */
public class ListUtils {

    public static boolean isEmptyList(Collection list) {
        return list == null || list.isEmpty();
    }
}
