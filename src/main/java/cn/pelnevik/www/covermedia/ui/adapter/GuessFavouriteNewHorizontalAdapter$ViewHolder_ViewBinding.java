/*
 * View binder for the second horizontal adapter's holder. The constructor resolves eight views
 * from the source view into the holder's fields, and unbind releases them. Each binder can be
 * unbound once; calling unbind again throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class GuessFavouriteNewHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuessFavouriteNewHorizontalAdapter$ViewHolder target;

  public GuessFavouriteNewHorizontalAdapter$ViewHolder_ViewBinding(GuessFavouriteNewHorizontalAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class. The quoted field name
    // appears in that error message.
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.sub_item_bg, "field 'itemBg'", ViewGroup.class);
    target.imageViewMain = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'imageViewMain'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'textViewTitle'", TextView.class);
    target.imageViewSubscribe = Utils.findRequiredViewAsType(source, R.id.is_subscribed, "field 'imageViewSubscribe'", TextView.class);
    target.textViewBrief = Utils.findRequiredViewAsType(source, R.id.topic_desc, "field 'textViewBrief'", TextView.class);
    target.imageViewAuthor = Utils.findRequiredViewAsType(source, R.id.item_author_bg, "field 'imageViewAuthor'", ImageView.class);
    // Looked up without a type, since the holder declares mMoreView as a plain View.
    target.mMoreView = Utils.findRequiredView(source, R.id.more, "field 'mMoreView'");
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    GuessFavouriteNewHorizontalAdapter$ViewHolder target = this.target;
    // A null target means the bindings were already cleared, which makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to views from the unbound layout.
    target.itemBg = null;
    target.imageViewMain = null;
    target.textViewTitle = null;
    target.imageViewSubscribe = null;
    target.textViewBrief = null;
    target.imageViewAuthor = null;
    target.mMoreView = null;
    target.mContainer = null;
  }
}
