/*
 * Injects the single TextView of a VideoAndLiveAdapter MoreHolder from its row view and clears it
 * again in unbind, which works only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class VideoAndLiveAdapter$MoreHolder_ViewBinding implements Unbinder {
  private VideoAndLiveAdapter.MoreHolder target;

  public VideoAndLiveAdapter$MoreHolder_ViewBinding(VideoAndLiveAdapter.MoreHolder moreHolder, View view) {
    target = moreHolder;
    moreHolder.mMoreLiveBtn = Utils.findRequiredViewAsType(view, R.id.more_live, "field 'mMoreLiveBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoAndLiveAdapter.MoreHolder moreHolder = target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (moreHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target = null;
      moreHolder.mMoreLiveBtn = null;
    }
  }
}
