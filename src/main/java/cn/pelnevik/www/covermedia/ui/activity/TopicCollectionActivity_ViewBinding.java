/*
 * Binds TopicCollectionActivity's toolbar and frame layout from the source view. unbind checks the
 * stored activity reference and nulls the two view fields, then clears that reference, so any
 * second unbind throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class TopicCollectionActivity_ViewBinding implements Unbinder {
  private TopicCollectionActivity activity;

  public TopicCollectionActivity_ViewBinding(TopicCollectionActivity target, View source) {
    this.activity = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CoverToolBarLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TopicCollectionActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.toolbar = null;
    target.frameLayout = null;
  }
}
