/*
 * Links a JazzyViewPager's pager field to the view with id jazzy_vpager and clears it again on
 * unbind. The lookup fails if that view is missing or is of another type.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;

import com.hongyuan.news.R;

public class JazzyViewPager_ViewBinding implements Unbinder {
  private JazzyViewPager target;

  public JazzyViewPager_ViewBinding(JazzyViewPager target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.jazzy_vpager, "field 'mViewPager'", CoverViewPager.class);
  }

  @Override
  public void unbind() {
    JazzyViewPager target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
