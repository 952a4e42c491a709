/*
 * Assigns NewVideoActivity's player, list and container fields from the inflated layout and sends
 * clicks on the live share button to the activity through NewVideoShareClickListener. unbind nulls
 * those fields and removes the click listener. A second unbind throws IllegalStateException
 * because target is cleared on the first.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.TvVideoView;

import com.hongyuan.news.R;

public class NewVideoActivity_ViewBinding implements Unbinder {
  private NewVideoActivity target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View shareView;

  public NewVideoActivity_ViewBinding(final NewVideoActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // has another type.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", TvVideoView.class);
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'listContainer'", RelativeLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", SuperRecyclerView.class);
    target.liveContainer = Utils.findRequiredViewAsType(source, R.id.live_container, "field 'liveContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_share_btn, "method 'share'");
    shareView = view;
    view.setOnClickListener(new NewVideoShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    NewVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.listContainer = null;
    target.list = null;
    target.liveContainer = null;

    shareView.setOnClickListener(null);
    shareView = null;
  }
}
