/*
 * Binds a BannerHolder's ConvenientBanner widget and the LinearLayout that contains it, and clears
 * both on unbind. Both ids must exist in source with those classes, or the constructor throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.BannerHolder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$BannerHolder_ViewBinding implements Unbinder {
  private BannerHolder target;

  public NewsListRecyclerAdapter$BannerHolder_ViewBinding(BannerHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.banner = null;
    target.mContainer = null;
  }
}
