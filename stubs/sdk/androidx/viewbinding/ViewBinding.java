// Stand-in for androidx.viewbinding.ViewBinding, written for this project: the artifact that holds
// it is not served by any reachable registry.
package androidx.viewbinding;

import android.view.View;

/**
 * A generated binding class: gives the root view of the layout it binds.
 */
public interface ViewBinding {
    View getRoot();
}
