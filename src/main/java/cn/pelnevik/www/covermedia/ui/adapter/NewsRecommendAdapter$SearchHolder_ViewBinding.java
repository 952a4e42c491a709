/*
 * Assigns the search box, its background container and the search text view of a
 * NewsRecommendAdapter.SearchHolder by id, and clears the same three fields in unbind, which may
 * run only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsRecommendAdapter$SearchHolder_ViewBinding implements Unbinder {
  private NewsRecommendAdapter.SearchHolder target;

  public NewsRecommendAdapter$SearchHolder_ViewBinding(NewsRecommendAdapter.SearchHolder target,
      View source) {
    this.target = target;

    // Typed lookups throw if an id is absent or the view has another class, so the row layout must
    // hold a RelativeLayout box_search, a LinearLayout search_bg and a TextView textView_search.
    target.boxSearch = Utils.findRequiredViewAsType(source, R.id.box_search, "field 'boxSearch'", RelativeLayout.class);
    target.searchBg = Utils.findRequiredViewAsType(source, R.id.search_bg, "field 'searchBg'", LinearLayout.class);
    target.textViewSearch = Utils.findRequiredViewAsType(source, R.id.textView_search, "field 'textViewSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsRecommendAdapter.SearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.boxSearch = null;
    target.searchBg = null;
    target.textViewSearch = null;
  }
}
