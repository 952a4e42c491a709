// Stand-in for the Sobey TMKit click tracker (com.sobey.tmkit.dev.track2), written for this
// project: the SDK is private and served by no registry. Clicks are accepted and nothing is
// kept or sent.
package com.sobey.tmkit.dev.track2;

import android.view.View;

/**
 * Hook called at the start of click handlers with the clicked view. Nothing is recorded.
 */
public class CLICK {

    public static void track(View view) {
    }
}
