/*
 * Binds the six views of a SeachUserViewHolder and attaches a SearchUserClickListener to the
 * follow button. The follow view is kept in a field of its own, so unbind can still detach that
 * listener after it has cleared the holder's fields.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class SeachUserViewHolder_ViewBinding implements Unbinder {
  private SeachUserViewHolder target;

  /**
   * Held apart from target.ivFollow because unbind nulls that field before it removes the click
   * listener.
   */
  private View followView;

  public SeachUserViewHolder_ViewBinding(final SeachUserViewHolder target, View source) {
    this.target = target;

    View view;
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLayout'", LinearLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAccoumt = Utils.findRequiredViewAsType(source, R.id.tv_accoumt, "field 'tvAccoumt'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    // Looked up as a plain View first, so the same reference serves both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    followView = view;
    // The listener receives both this binding and the holder.
    view.setOnClickListener(new SearchUserClickListener(this, target));
  }

  @Override
  public void unbind() {
    SeachUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws at the check above.
    this.target = null;

    target.mLayout = null;
    target.userIcon = null;
    target.tvTitle = null;
    target.tvAccoumt = null;
    target.tvFans = null;
    target.ivFollow = null;

    // Removing the listener drops the view's references to the binding and the holder.
    followView.setOnClickListener(null);
    followView = null;
  }
}
