/*
 * Extends the generic detail binding so it also binds the VR player view into mVrView. unbind
 * clears that field before letting the parent clear its own bindings.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.video.views.CoverVrPlayerView;

import com.hongyuan.news.R;

public class VrVideoDetailFragment_ViewBinding extends GenericDetailFragment_ViewBinding {
  private VrVideoDetailFragment target;

  public VrVideoDetailFragment_ViewBinding(VrVideoDetailFragment target, View source) {
    // The parent binds first, so its views are set before mVrView.
    super(target, source);

    this.target = target;

    target.mVrView = Utils.findRequiredViewAsType(source, R.id.vr_view, "field 'mVrView'", CoverVrPlayerView.class);
  }

  @Override
  public void unbind() {
    VrVideoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVrView = null;

    // A second unbind throws here, before the parent is reached.
    super.unbind();
  }
}
