/*
 * Binds an ItemViewHolder to its row. The constructor finds the required report_item view, casts
 * it into the holder's itemView field and sets a ButterKnife debouncing click listener that calls
 * the holder's onItemClick. unbind reverses this once, clearing both the field and the listener.
 */
package cn.pelnevik.www.covermedia.util;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ArticleReportItemView;

import com.hongyuan.news.R;

public class ArticleReportUtil$DataTipsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ArticleReportUtil.DataTipsAdapter.ItemViewHolder target;

  private View reportItemView;

  public ArticleReportUtil$DataTipsAdapter$ItemViewHolder_ViewBinding(
      final ArticleReportUtil.DataTipsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.report_item, "field 'itemView' and method 'onItemClick'");
    target.itemView = Utils.castView(view, R.id.report_item, "field 'itemView'", ArticleReportItemView.class);
    reportItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleReportUtil.DataTipsAdapter.ItemViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;

    reportItemView.setOnClickListener(null);
    reportItemView = null;
  }
}
