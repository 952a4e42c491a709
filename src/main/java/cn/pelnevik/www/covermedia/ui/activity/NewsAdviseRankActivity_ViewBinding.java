/*
 * Binds NewsAdviseRankActivity's title, back icon and ranking list from the inflated layout. It
 * also attaches click listeners on the back view and the rule view that lead to onBackClick and
 * onRuleClick. unbind nulls the fields and detaches both listeners, and throws
 * IllegalStateException on a second call.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class NewsAdviseRankActivity_ViewBinding implements Unbinder {
  private NewsAdviseRankActivity target;

  /**
   * Kept so unbind can remove the back click listener.
   */
  private View backView;

  /**
   * Kept so unbind can remove the rule click listener.
   */
  private View ruleView;

  public NewsAdviseRankActivity_ViewBinding(final NewsAdviseRankActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitleView'", TextView.class);
    // One lookup serves both the ivBackView field and the click handler, so the view is cast to
    // ImageView separately.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'ivBackView' and method 'onBackClick'");
    target.ivBackView = Utils.castView(view, R.id.img_back, "field 'ivBackView'", ImageView.class);
    backView = view;
    view.setOnClickListener(new NewsAdviseRankBackClickListener(this, target));
    target.rankListView = Utils.findRequiredViewAsType(source, R.id.advise_rank_list_view, "field 'rankListView'", SuperRecyclerView.class);
    // The rule view is used only for its click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_advise_rule, "method 'onRuleClick'");
    ruleView = view;
    view.setOnClickListener(new RuleClickListener(this, target));
  }

  @Override
  public void unbind() {
    NewsAdviseRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.ivBackView = null;
    target.rankListView = null;

    backView.setOnClickListener(null);
    backView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
