/*
 * Binds the text view and root view of FullscreenTextActivity and clears them in unbind, which
 * throws if called twice.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

public class FullscreenTextActivity_ViewBinding implements Unbinder {
  private FullscreenTextActivity target;

  public FullscreenTextActivity_ViewBinding(FullscreenTextActivity target, View source) {
    this.target = target;

    // R here is the butterknife R imported above, matching the activity's annotation; the root id
    // uses the app's R by its full name.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", RobotEmotionTextView.class);
    target.mRoot = Utils.findRequiredView(source, com.hongyuan.news.R.id.rootView, "field 'mRoot'");
  }

  @Override
  public void unbind() {
    FullscreenTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mRoot = null;
  }
}
