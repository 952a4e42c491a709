package cn.pelnevik.www.covermedia.util;

/**
 * Recreated from its callers (the class was missing from the tree). Which privacy policy page the
 * app shows: the new one.
 */
public class PrivacyUtils {

    private static final boolean NEW_PRIVACY = true;

    public static boolean isNewPrivacy() {
        return NEW_PRIVACY;
    }

    public static boolean useNewPrivacyPolicy() {
        return isNewPrivacy();
    }
}
