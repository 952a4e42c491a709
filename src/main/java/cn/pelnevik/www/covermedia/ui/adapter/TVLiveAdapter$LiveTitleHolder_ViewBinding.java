/*
 * Binds a LiveTitleHolder's icon and title fields to its row views and nulls them on unbind. It
 * registers no click listeners, so it keeps no view references of its own.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TVLiveAdapter$LiveTitleHolder_ViewBinding implements Unbinder {
  private TVLiveAdapter.LiveTitleHolder target;

  public TVLiveAdapter$LiveTitleHolder_ViewBinding(TVLiveAdapter.LiveTitleHolder target,
      View source) {
    this.target = target;

    target.titleIcon = Utils.findRequiredViewAsType(source, R.id.title_icon, "field 'titleIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TVLiveAdapter.LiveTitleHolder target = this.target;
    // Clearing twice throws, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleIcon = null;
    target.title = null;
  }
}
