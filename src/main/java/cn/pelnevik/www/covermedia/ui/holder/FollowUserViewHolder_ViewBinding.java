/*
 * Connects FollowUserViewHolder to its layout. The constructor looks up each required view by id,
 * stores it in the holder's field, and attaches click listeners to the follow icon and the row
 * background. unbind reverses all of this and works only once per instance.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class FollowUserViewHolder_ViewBinding implements Unbinder {
  private FollowUserViewHolder target;

  private View followView;

  private View itemBgView;

  public FollowUserViewHolder_ViewBinding(final FollowUserViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imgLabel = Utils.findRequiredViewAsType(source, R.id.imgLabel, "field 'imgLabel'", ImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'mTxtName'", TextView.class);
    target.mLoggerLabel = Utils.findRequiredViewAsType(source, R.id.txt_logger_label, "field 'mLoggerLabel'", TextView.class);
    target.mTxtFans = Utils.findRequiredViewAsType(source, R.id.txt_fans_count, "field 'mTxtFans'", TextView.class);
    // The follow icon is looked up once and serves both as the imgFollow field and as the click
    // target. It is kept in followView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_follow, "field 'imgFollow' and method 'onFollowClick'");
    target.imgFollow = Utils.castView(view, R.id.img_follow, "field 'imgFollow'", ImageView.class);
    followView = view;
    view.setOnClickListener(new FollowClickListener(this, target));
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);
    // The row background has no field in the holder; it is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.item_bg, "method 'onUserItemClick'");
    itemBgView = view;
    view.setOnClickListener(new FollowUserItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    FollowUserViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imgLabel = null;
    target.mTxtName = null;
    target.mLoggerLabel = null;
    target.mTxtFans = null;
    target.imgFollow = null;
    target.mLayoutBg = null;

    // Detaching the listeners removes the views' references to the listener objects built with
    // this binding and the holder.
    followView.setOnClickListener(null);
    followView = null;
    itemBgView.setOnClickListener(null);
    itemBgView = null;
  }
}
