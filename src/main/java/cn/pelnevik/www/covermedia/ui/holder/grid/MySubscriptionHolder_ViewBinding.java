/*
 * Binds the same five ids as GuessFavouriteHolder_ViewBinding, but casts header_view to
 * RelativeLayout and recycler_subject_news to RecyclerView, so each binding fits only its own
 * layout. A missing id or a wrong type raises IllegalStateException naming the quoted field.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MySubscriptionHolder_ViewBinding implements Unbinder {
  private MySubscriptionHolder target;

  public MySubscriptionHolder_ViewBinding(MySubscriptionHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", RecyclerView.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textView_guess_label, "field 'textViewLabel'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // unbind nulls all five fields after clearing this.target; a second call throws
    // IllegalStateException instead of touching the holder.
    MySubscriptionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewEffect = null;
    target.itemBg = null;
    target.textViewLabel = null;
    target.headerView = null;
  }
}
