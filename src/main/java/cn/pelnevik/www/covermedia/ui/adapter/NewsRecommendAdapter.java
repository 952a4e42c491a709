/*
 * Adds a search entry row to the recommendation list: getItemViewType maps items whose ownType is
 * 2 to view type -1002, onCreateViewHolder builds a SearchHolder from item_search for that type,
 * and onBindViewHolder only reapplies its theme colors. Every other type is created and bound by
 * NewsListRecyclerAdapter. The search holder attaches its click listener when constructed, so
 * binding never touches listeners.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.callback.AdapterCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

public class NewsRecommendAdapter extends NewsListRecyclerAdapter {

    public NewsRecommendAdapter(SuperRecyclerView superRecyclerView, AdapterCallback callback) {
        super(superRecyclerView, callback);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        // The type comes from this class's own getItemViewType, so the switch sees the same value
        // onCreateViewHolder received and the SearchHolder cast holds.
        int kind = getItemViewType(position);
        NewsListItemEntity item = getItems().get(position);
        switch (kind) {
            // -1002 is the search entry row
            case -1002:
                ((SearchHolder)viewHolder).applyTheme();
                break;
            default:
                super.onBindViewHolder(viewHolder, position);
                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int kind) {
        switch (kind) {
            case -1002:
                return new SearchHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_search, parent, false), this);
            default:
                return super.onCreateViewHolder(parent, kind);
        }
    }

    @Override
    public int getItemViewType(int position) {
        NewsListItemEntity item = getItems().get(position);
        // For example, an item with ownType 2 returns -1002 whatever its kind, and the parent is
        // never asked.
        if (item.getOwnType() == 2) {
            return -1002;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Holder for a refresh row whose fields NewsRecommendAdapter$RefreshHolder_ViewBinding
     * assigns; its only constructor passes null for both the item view and the adapter.
     */
    protected static class RefreshHolder extends NewsListViewHolder {

        @BindView(R.id.item_bg)
        View itemBg;
        @BindView(R.id.textView_content)
        TextView textViewContent;
        @BindView(R.id.view_effect)
        View viewEffect;

        protected RefreshHolder() {
            super(null, null);
        }

    }

    protected static class SearchHolder extends NewsListViewHolder {
    
        @BindView(R.id.box_search)
        RelativeLayout boxSearch;
        @BindView(R.id.search_bg)
        LinearLayout searchBg;
        @BindView(R.id.textView_search)
        TextView textViewSearch;

        public SearchHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
            // boxSearch must already be bound by the parent constructor at this point, or this
            // call throws NullPointerException.
            boxSearch.setOnClickListener(new SearchEntryClickListener(this));
        }

        /**
         * The context is read from itemView on each bind, so a theme change shows on the next bind
         * of the row.
         */
        public void applyTheme() {
            if (ThemeUtils.isNightThemeActive(itemView.getContext())) {
                boxSearch.setBackgroundResource(R.drawable.search_bg_night);
            } else {
                boxSearch.setBackgroundResource(R.drawable.search_bg);
            }
            searchBg.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.g5));
            textViewSearch.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b4));
        }

    }


}
