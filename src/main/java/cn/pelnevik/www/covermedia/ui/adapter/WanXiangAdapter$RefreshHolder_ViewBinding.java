/*
 * Fills the refresh holder's background, effect and text views from the source view, throwing if
 * an id is missing or the text view has the wrong type. unbind() clears target first and then
 * nulls the three fields, so a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

/**
 * 刷新栏
 */
public class WanXiangAdapter$RefreshHolder_ViewBinding implements Unbinder {
  private WanXiangAdapter$RefreshHolder target;

  public WanXiangAdapter$RefreshHolder_ViewBinding(WanXiangAdapter$RefreshHolder target, View source) {
    this.target = target;

    // The two plain View lookups need no type check; only the text view lookup casts.
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textView_content, "field 'textViewContent'", TextView.class);
  }

  @Override
  public void unbind() {
    WanXiangAdapter$RefreshHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBg = null;
    target.viewEffect = null;
    target.textViewContent = null;
  }
}
