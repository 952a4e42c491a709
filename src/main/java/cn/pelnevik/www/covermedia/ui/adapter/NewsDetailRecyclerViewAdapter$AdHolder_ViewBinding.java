/*
 * Wires an AdHolder to its layout: the constructor finds the title text view and the ad image
 * inside the item view and stores them in the holder's fields, and unbind clears them again.
 * unbind works once per binding; a second call throws IllegalStateException because target has
 * already been set to null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsDetailRecyclerViewAdapter$AdHolder_ViewBinding implements Unbinder {
  private NewsDetailRecyclerViewAdapter.AdHolder target;

  public NewsDetailRecyclerViewAdapter$AdHolder_ViewBinding(
      NewsDetailRecyclerViewAdapter.AdHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, com.hongyuan.news.R.id.ads_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsDetailRecyclerViewAdapter.AdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
  }
}
