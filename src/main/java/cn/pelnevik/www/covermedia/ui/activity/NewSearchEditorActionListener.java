/*
 * Starts a search when the keyboard's search action fires, clearing the suggestion list first so
 * old suggestions do not stay over the results.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.ArrayList;

class NewSearchEditorActionListener implements TextView.OnEditorActionListener {
    final NewSearchActivity activity;

    NewSearchEditorActionListener(NewSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                activity.suggestionAdapter.setItems(new ArrayList<>());
                activity.search();
                return true;
        }
        // Returning false for other actions leaves them to the editor's default handling.
        return false;
    }
}
