/*
 * Fills the six view fields of MyIncomeVideoAdapter$ViewHolder from a row's root view and clears
 * them again. Construction does the binding, and unbind may be called once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class MyIncomeVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyIncomeVideoAdapter$ViewHolder target;

  /**
   * Each lookup throws with the quoted field name when the id is missing under source or the view
   * is not of the given class. title and time are found through butterknife.R ids, not the app's
   * R.
   */
  public MyIncomeVideoAdapter$ViewHolder_ViewBinding(MyIncomeVideoAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.myIncomeVideoBgIv = Utils.findRequiredViewAsType(source, R.id.my_income_video_bg_iv, "field 'myIncomeVideoBgIv'", BigSingleImageView.class);
    target.videoIconIv = Utils.findRequiredViewAsType(source, R.id.video_icon_iv, "field 'videoIconIv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.moneyIcon = Utils.findRequiredViewAsType(source, R.id.money_icon, "field 'moneyIcon'", ImageView.class);
    target.myIncomeVideoRewardCount = Utils.findRequiredViewAsType(source, R.id.my_income_video_reward_count_tv, "field 'myIncomeVideoRewardCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind fail on the null check.
    MyIncomeVideoAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myIncomeVideoBgIv = null;
    target.videoIconIv = null;
    target.title = null;
    target.time = null;
    target.moneyIcon = null;
    target.myIncomeVideoRewardCount = null;
  }
}
