/*
 * Binds and unbinds the five view fields of a GuessFavouriteHolder. Typed fields go through
 * findRequiredViewAsType, which casts and fails with IllegalStateException on a wrong type. The
 * two plain View fields use findRequiredView, which only checks that the id exists. unbind throws
 * if called a second time, because the target is cleared before the fields.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.LoopRecyclerViewPager;

import com.hongyuan.news.R;

public class GuessFavouriteHolder_ViewBinding implements Unbinder {
  private GuessFavouriteHolder target;

  public GuessFavouriteHolder_ViewBinding(GuessFavouriteHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", LoopRecyclerViewPager.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textView_guess_label, "field 'textViewLabel'", TextView.class);
    // header_view must be a LinearLayout here; a layout that uses a RelativeLayout for the same id
    // would make this cast fail.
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
