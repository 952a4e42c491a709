/*
 * ButterKnife binding for one row of the countdown list. The constructor finds each required view
 * by id, casts it to the declared type and assigns it to the holder, and it fails if a view is
 * absent or of another type. unbind releases all five fields.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CountDownDialog$AudioDetailListAdapter$AudioListItemHolder_ViewBinding implements Unbinder {
  private CountDownDialog.AudioDetailListAdapter.AudioListItemHolder holder;

  public CountDownDialog$AudioDetailListAdapter$AudioListItemHolder_ViewBinding(CountDownDialog.AudioDetailListAdapter.AudioListItemHolder target,
          View source) {
    this.holder = target;

    target.leftTv = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'leftTv'", TextView.class);
    target.middleTv = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'middleTv'", TextView.class);
    // The right-hand slot is bound as a CountdownView, so the row layout must use that class at
    // tv_right.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'countdownView'", CountdownView.class);
    target.countDownIv = Utils.findRequiredViewAsType(source, R.id.iv_count_down, "field 'countDownIv'", ImageView.class);
    target.itemRL = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'itemRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CountDownDialog.AudioDetailListAdapter.AudioListItemHolder holder = this.holder;
    // Unbinding twice throws, because the holder reference is cleared on the first call.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.leftTv = null;
    holder.middleTv = null;
    holder.countdownView = null;
    holder.countDownIv = null;
    holder.itemRL = null;
  }
}
