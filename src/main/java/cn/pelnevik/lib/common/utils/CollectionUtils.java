package cn.pelnevik.lib.common.utils;

import java.util.Collection;

/**
 * Recreated from its callers (the class was missing from the tree).
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
