/*
 * Binds the one confirm text view of a DeleteHolder and releases it on unbind; a second unbind
 * throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.DeleteHolder;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$DeleteHolder_ViewBinding implements Unbinder {
  private DeleteHolder target;

  public NewsListRecyclerAdapter$DeleteHolder_ViewBinding(DeleteHolder target, View source) {
    this.target = target;

    // This is a required lookup: the constructor throws if textView_confirm is missing from the
    // layout or is not a TextView.
    target.textViewConfirm = Utils.findRequiredViewAsType(source, R.id.textView_confirm, "field 'textViewConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewConfirm = null;
  }
}
