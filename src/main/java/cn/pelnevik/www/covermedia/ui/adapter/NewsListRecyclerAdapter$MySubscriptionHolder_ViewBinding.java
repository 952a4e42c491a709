/*
 * Binds the same five ids as the guess-favourite binding, but for a MySubscriptionHolder, and with
 * different class requirements: the list may be any RecyclerView and the header must be a
 * RelativeLayout. All lookups are required. unbind clears the fields and permits a single call.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.MySubscriptionHolder;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$MySubscriptionHolder_ViewBinding implements Unbinder {
  private MySubscriptionHolder target;

  public NewsListRecyclerAdapter$MySubscriptionHolder_ViewBinding(MySubscriptionHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", RecyclerView.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textView_guess_label, "field 'textViewLabel'", TextView.class);
    // header_view must be a RelativeLayout here, while the guess-favourite binding needs a
    // LinearLayout at the same id, so the two layouts are not interchangeable.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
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
