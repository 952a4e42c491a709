/*
 * View holder for a search bar row holding its background layout, search text and search box, all
 * set by the matching view binding. The no-argument constructor passes a null view and a null
 * adapter to the base holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;

import com.hongyuan.news.R;

public class WanXiangAdapter$SearchHolder extends NewsListViewHolder {
    @BindView(R.id.search_bg)
    LinearLayout searchBg;
    @BindView(R.id.textView_search)
    TextView textViewSearch;
    @BindView(R.id.box_search)
    RelativeLayout boxSearch;

    protected WanXiangAdapter$SearchHolder() {
        super(null, null);
    }
}
