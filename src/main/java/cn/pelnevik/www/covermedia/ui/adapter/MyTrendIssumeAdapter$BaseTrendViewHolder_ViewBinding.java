/*
 * Attaches the single DynamicItemView of a trend row to its holder, and detaches it again on
 * unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;

import com.hongyuan.news.R;

public class MyTrendIssumeAdapter$BaseTrendViewHolder_ViewBinding implements Unbinder {
  private MyTrendIssumeAdapter.BaseTrendViewHolder target;

  public MyTrendIssumeAdapter$BaseTrendViewHolder_ViewBinding(MyTrendIssumeAdapter.BaseTrendViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the inflated row has no dynamic_info_view or that view is not a
    // DynamicItemView.
    target.mView = Utils.findRequiredViewAsType(source, R.id.dynamic_info_view, "field 'mView'", DynamicItemView.class);
  }

  @Override
  public void unbind() {
    MyTrendIssumeAdapter.BaseTrendViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
  }
}
