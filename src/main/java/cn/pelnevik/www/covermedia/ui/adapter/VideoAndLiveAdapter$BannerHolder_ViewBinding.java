/*
 * Injects a VideoAndLiveAdapter BannerHolder's banner view and background image from its row view,
 * ButterKnife style, and clears both in unbind. unbind nulls target first, so it works once and a
 * second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.banner.BannerView;

import com.hongyuan.news.R;

public class VideoAndLiveAdapter$BannerHolder_ViewBinding implements Unbinder {
  private VideoAndLiveAdapter.BannerHolder target;

  public VideoAndLiveAdapter$BannerHolder_ViewBinding(VideoAndLiveAdapter.BannerHolder bannerHolder, View view) {
    target = bannerHolder;
    // findRequiredViewAsType throws if the layout has no view with that id, naming the field in
    // the message.
    bannerHolder.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", BannerView.class);
    bannerHolder.bg = Utils.findRequiredViewAsType(view, R.id.bg_img, "field 'bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoAndLiveAdapter.BannerHolder bannerHolder = target;
    if (bannerHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target = null;
      bannerHolder.banner = null;
      bannerHolder.bg = null;
    }
  }
}
