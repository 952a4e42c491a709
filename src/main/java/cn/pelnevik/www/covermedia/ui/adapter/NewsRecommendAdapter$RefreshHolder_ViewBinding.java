/*
 * Assigns the item background, effect view and content text of a
 * NewsRecommendAdapter.RefreshHolder from a source view by id, and nulls the same three fields in
 * unbind. A missing id, or a content view that is not a TextView, makes the constructor throw
 * through the Utils lookups; a second unbind throws IllegalStateException because the first clears
 * target.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsRecommendAdapter$RefreshHolder_ViewBinding implements Unbinder {
  private NewsRecommendAdapter.RefreshHolder target;

  public NewsRecommendAdapter$RefreshHolder_ViewBinding(NewsRecommendAdapter.RefreshHolder target,
      View source) {
    this.target = target;

    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textView_content, "field 'textViewContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsRecommendAdapter.RefreshHolder target = this.target;
    // The null check is what turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBg = null;
    target.viewEffect = null;
    target.textViewContent = null;
  }
}
