/*
 * Filter that does no matching: any non-empty query returns a copy of every current suggestion,
 * and an empty or null query returns an empty list.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class SearchSuggestFilter extends Filter {

    final SearchSuggestAdapter adapter;

    SearchSuggestFilter(SearchSuggestAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();

        ArrayList<String> filteredItems = new ArrayList<>();
        if (!TextUtils.isEmpty(charSequence)) {
            filteredItems.addAll(adapter.items);
        }

        results.values = filteredItems;
        results.count = filteredItems.size();

        return results;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // This replaces the adapter's list with the result list, so later setItems calls fill the
        // new list; a zero count invalidates the data instead of refreshing it.
        adapter.items = (List<String>) filterResults.values;
        if (filterResults.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
