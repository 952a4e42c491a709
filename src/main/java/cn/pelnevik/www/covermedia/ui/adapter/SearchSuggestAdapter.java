/*
 * List adapter for search suggestions, where each row shows one suggestion with the current
 * keyword highlighted by KeywordHighlighter. setItems replaces the contents in place. getFilter
 * returns a SearchSuggestFilter, whose results replace the items list object itself.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.util.KeywordHighlighter;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestAdapter extends BaseAdapter implements Filterable {

    private String keyword;
    List<String> items = new ArrayList<>();

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setItems(List<String> items) {
        // A null list is ignored, and the earlier suggestions stay on screen.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is, and only its text is set again.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_search_auto_input_layout, parent, false);
        }

        TextView keywordView = view.findViewById(R.id.txt_search_title);
        keywordView.setText(KeywordHighlighter.highlight(parent.getContext(),
                items.get(position), keyword));
        return view;
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter bound to this adapter.
        return new SearchSuggestFilter(this);
    }
}
