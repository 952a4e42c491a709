/*
 * Wires the fragment's list, guide view and back button by view id for ButterKnife, and undoes the
 * wiring in unbind. The constructor assigns the target's fields directly, and the back click goes
 * through VideoDetailBackClickListener2. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.VideoGuideView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class VideoDetailListFragment_ViewBinding implements Unbinder {
  private VideoDetailListFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View backButton;

  public VideoDetailListFragment_ViewBinding(final VideoDetailListFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.video_detail_list, "field 'list'", SuperRecyclerView.class);
    target.videoGuideView = Utils.findRequiredViewAsType(source, R.id.video_guide_view, "field 'videoGuideView'", VideoGuideView.class);
    view = Utils.findRequiredView(source, R.id.video_detail_back_btn, "method 'backPressed'");
    backButton = view;
    view.setOnClickListener(new VideoDetailBackClickListener2(this, target));
  }

  @Override
  public void unbind() {
    VideoDetailListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.videoGuideView = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
