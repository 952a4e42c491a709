/*
 * Binds the single RobotMultiNewsView of RobotRecyclerViewAdapter.MultiNewsHolder by id, and
 * clears it on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.RobotMultiNewsView;

import com.hongyuan.news.R;

public class RobotRecyclerViewAdapter$MultiNewsHolder_ViewBinding implements Unbinder {
  private RobotRecyclerViewAdapter.MultiNewsHolder target;

  public RobotRecyclerViewAdapter$MultiNewsHolder_ViewBinding(
      RobotRecyclerViewAdapter.MultiNewsHolder target, View source) {
    this.target = target;

    // Throws if multi_news_view is missing from the row or is not a RobotMultiNewsView.
    target.robotMultiNewsView = Utils.findRequiredViewAsType(source, R.id.multi_news_view, "field 'robotMultiNewsView'", RobotMultiNewsView.class);
  }

  @Override
  public void unbind() {
    RobotRecyclerViewAdapter.MultiNewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.robotMultiNewsView = null;
  }
}
