/*
 * Any tap on a suggestion row calls activity.search; the position and id are not passed on, so the
 * search uses the activity's current state.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class NewSearchSuggestItemClickListener implements AdapterView.OnItemClickListener {
    final NewSearchActivity activity;

    NewSearchSuggestItemClickListener(NewSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.search();
    }
}
