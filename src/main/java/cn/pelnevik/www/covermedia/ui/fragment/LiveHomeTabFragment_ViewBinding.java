/*
 * Looks up the tab layout, the pager and the header background by id in the inflated view and
 * assigns them to LiveHomeTabFragment's fields, throwing if any is missing. unbind nulls them and
 * may run only once, since a second call finds no target and throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.hongyuan.news.R;

public class LiveHomeTabFragment_ViewBinding implements Unbinder {
  private LiveHomeTabFragment target;

  public LiveHomeTabFragment_ViewBinding(LiveHomeTabFragment target, View source) {
    this.target = target;

    target.tl = Utils.findRequiredViewAsType(source, R.id.live_video_tablayout, "field 'tl'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.live_video_viewpager, "field 'vp'", CoverViewPager.class);
    target.topContainer = Utils.findRequiredView(source, R.id.top_container_bg, "field 'topContainer'");
  }

  @Override
  public void unbind() {
    LiveHomeTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vp = null;

    target.topContainer = null;
  }
}
