/*
 * Binds CoverSearchHolder's icon, title, description and subscribe views by id in the constructor,
 * and each lookup fails if the id is missing or the view type differs. unbind nulls the same four
 * fields. The first unbind clears the target, so any later unbind throws instead of touching the
 * holder again.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CoverSearchHolder_ViewBinding implements Unbinder {
  private CoverSearchHolder target;

  @UiThread
  public CoverSearchHolder_ViewBinding(CoverSearchHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.topic_icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    target.mSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'mSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverSearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
    target.mDesc = null;
    target.mSub = null;
  }
}
