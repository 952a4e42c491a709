package common.base.util;

/**
 * Recreated from its callers (the class was missing from the tree). Debug switch of the
 * statistics SDK; DefaultLogPrinter prints only while it is on.
 */
public class DebugConfig {

    public static boolean enabled = false;
}
