/*
 * Binds the activity's root LinearLayout from ll_root and nulls it on unbind, which may run only
 * once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class VideoPlayAppActivity_ViewBinding implements Unbinder {
  private VideoPlayAppActivity target;

  public VideoPlayAppActivity_ViewBinding(VideoPlayAppActivity target, View source) {
    this.target = target;

    // Throws if ll_root is missing or not a LinearLayout.
    target.mRootLL = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRootLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayAppActivity target = this.target;
    // The cleared target marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLL = null;
  }
}
