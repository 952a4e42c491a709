package common.base.util;

/**
 * Recreated from its callers (the class was missing from the tree). Set once Statistics.init has
 * run.
 */
public class SdkState {

    public static boolean initialized = false;
}
