/*
 * Fills SubscribeViewHolder's four view fields from a row view and clears them on unbind.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubscribeViewHolder_ViewBinding implements Unbinder {
  private SubscribeViewHolder target;

  public SubscribeViewHolder_ViewBinding(SubscribeViewHolder target, View source) {
    this.target = target;

    // icon and title use butterknife.R ids while desc and tv_sub use the app's R, matching the ids
    // on the holder's fields; any missing view throws.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, com.hongyuan.news.R.id.desc, "field 'mDesc'", TextView.class);
    target.mSub = Utils.findRequiredViewAsType(source, com.hongyuan.news.R.id.tv_sub, "field 'mSub'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
    target.mDesc = null;
    target.mSub = null;
  }
}
