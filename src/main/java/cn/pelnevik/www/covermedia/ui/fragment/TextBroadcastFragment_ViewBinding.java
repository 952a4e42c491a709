/*
 * Binds and clears the three views that TextBroadcastFragment declares with @BindView, layered on
 * WebSocketDetailFragment_ViewBinding. The constructor binds the parent's views first through
 * super, then this class's. unbind clears this class's fields and then calls super.unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.ThumbFlyView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hongyuan.news.R;

public class TextBroadcastFragment_ViewBinding extends WebSocketDetailFragment_ViewBinding {
  private TextBroadcastFragment target;

  public TextBroadcastFragment_ViewBinding(TextBroadcastFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the source view or if the view is not of the
    // stated type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mThumbFlyView = Utils.findRequiredViewAsType(source, R.id.thumb_fly, "field 'mThumbFlyView'", ThumbFlyView.class);
  }

  @Override
  public void unbind() {
    TextBroadcastFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mThumbFlyView = null;

    super.unbind();
  }
}
