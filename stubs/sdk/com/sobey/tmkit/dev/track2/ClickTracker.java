// Stand-in for the Sobey TMKit click tracker (com.sobey.tmkit.dev.track2), written for this
// project: the SDK is private and served by no registry. Clicks are accepted and nothing is
// kept or sent.
package com.sobey.tmkit.dev.track2;

import android.view.View;

/**
 * Hooks called at the start of click handlers with the clicked view. Nothing is recorded.
 */
public class ClickTracker {

    public static void trackClick(View view) {
    }

    public static void track(View view) {
    }

    public static void trackViewClick(View view) {
    }
}
