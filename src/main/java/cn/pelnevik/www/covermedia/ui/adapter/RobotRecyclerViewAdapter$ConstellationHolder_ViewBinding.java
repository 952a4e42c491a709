/*
 * Binds the eleven view fields of RobotRecyclerViewAdapter.ConstellationHolder to views in its row
 * layout by id, and clears them on unbind. Every lookup is required. The layout must therefore
 * hold all eleven ids, with imageView_bg as a LeftRoundedGifImageView and the three star ids as
 * StarView widgets.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.StarView;
import cn.pelnevik.www.covermedia.ui.widget.robot.LeftRoundedGifImageView;

import com.hongyuan.news.R;

public class RobotRecyclerViewAdapter$ConstellationHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings are gone.
   */
  private RobotRecyclerViewAdapter.ConstellationHolder target;

  public RobotRecyclerViewAdapter$ConstellationHolder_ViewBinding(
      RobotRecyclerViewAdapter.ConstellationHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    // The cast type must match the holder's field type, LeftRoundedGifImageView. A plain ImageView
    // under this id makes the lookup throw.
    target.imageViewBg = Utils.findRequiredViewAsType(source, R.id.imageView_bg, "field 'imageViewBg'", LeftRoundedGifImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'textViewName'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'textViewDate'", TextView.class);
    target.textViewRank = Utils.findRequiredViewAsType(source, R.id.textView_rank, "field 'textViewRank'", TextView.class);
    // Luck, wealth and health each have their own StarView id. ConstellationHolder fills them from
    // the luck, fortune and health values of the parsed entity.
    target.starViewLuck = Utils.findRequiredViewAsType(source, R.id.star_luck, "field 'starViewLuck'", StarView.class);
    target.starViewWealth = Utils.findRequiredViewAsType(source, R.id.star_wealth, "field 'starViewWealth'", StarView.class);
    target.starViewHealth = Utils.findRequiredViewAsType(source, R.id.star_health, "field 'starViewHealth'", StarView.class);
    target.textViewLuckyColor = Utils.findRequiredViewAsType(source, R.id.textView_luckyColor, "field 'textViewLuckyColor'", TextView.class);
    target.textViewDetail = Utils.findRequiredViewAsType(source, R.id.textView_detail, "field 'textViewDetail'", TextView.class);
    target.imageViewMore = Utils.findRequiredViewAsType(source, R.id.imageView_more, "field 'imageViewMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    RobotRecyclerViewAdapter.ConstellationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeat call fails at the null check above and
    // never reaches the field assignments.
    this.target = null;

    target.textViewTitle = null;
    target.imageViewBg = null;
    target.textViewName = null;
    target.textViewDate = null;
    target.textViewRank = null;
    target.starViewLuck = null;
    target.starViewWealth = null;
    target.starViewHealth = null;
    target.textViewLuckyColor = null;
    target.textViewDetail = null;
    target.imageViewMore = null;
  }
}
