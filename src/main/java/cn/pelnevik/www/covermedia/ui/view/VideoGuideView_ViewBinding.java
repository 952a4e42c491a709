/*
 * Assigns the guide view's two image fields from the source view, failing fast if either id is
 * missing or is not an ImageView, and clears them in unbind, which throws if called a second time.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class VideoGuideView_ViewBinding implements Unbinder {
  private VideoGuideView target;

  public VideoGuideView_ViewBinding(VideoGuideView target, View source) {
    this.target = target;

    target.animIv = Utils.findRequiredViewAsType(source,
        R.id.iv_anim, "field 'animIv'", ImageView.class);
    target.tipIv = Utils.findRequiredViewAsType(source,
        R.id.iv_tip, "field 'tipIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoGuideView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animIv = null;
    target.tipIv = null;
  }
}
