/*
 * Binds the looping pager, effect overlay, background, label and header of a GuessFavouriteHolder;
 * every id is required. unbind releases the five fields and allows only one call.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.GuessFavouriteHolder;
import cn.pelnevik.www.covermedia.ui.widget.LoopRecyclerViewPager;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$GuessFavouriteHolder_ViewBinding implements Unbinder {
  private GuessFavouriteHolder target;

  public NewsListRecyclerAdapter$GuessFavouriteHolder_ViewBinding(GuessFavouriteHolder target,
      View source) {
    this.target = target;

    // The lookup requires a LoopRecyclerViewPager, so a plain RecyclerView at
    // recycler_subject_news fails here. The subscription holder's binding, by contrast, accepts
    // any RecyclerView at the same id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", LoopRecyclerViewPager.class);
    // viewEffect and itemBg are stored as plain Views, so their classes are not checked.
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textView_guess_label, "field 'textViewLabel'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuessFavouriteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewEffect = null;
    target.itemBg = null;
    target.textViewLabel = null;
    target.headerView = null;
  }
}
