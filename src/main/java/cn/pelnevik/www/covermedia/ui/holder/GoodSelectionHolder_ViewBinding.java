/*
 * Connects GoodSelectionHolder to its layout. The constructor looks up the required views by id,
 * stores them in the holder's fields, and attaches click listeners to the video cover and the
 * bottom bar. unbind clears those fields and listeners and can run only once.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class GoodSelectionHolder_ViewBinding implements Unbinder {
  private GoodSelectionHolder target;

  private View videoView;

  private View bottomView;

  public GoodSelectionHolder_ViewBinding(final GoodSelectionHolder target, View source) {
    this.target = target;

    View view;
    // The cover view is looked up once and serves both as the videoIv field and as the click
    // target. It is kept in videoView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'videoIv' and method 'onClickVideo'");
    target.videoIv = Utils.castView(view, R.id.iv_video, "field 'videoIv'", ImageView.class);
    videoView = view;
    view.setOnClickListener(new GoodSelectionVideoClickListener(this, target));
    target.headIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.playIv = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'playIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tagTv'", TextView.class);
    // The bottom bar has no holder field; it is kept only so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onClickBottom'");
    bottomView = view;
    view.setOnClickListener(new GoodSelectionBottomClickListener(this, target));
  }

  @Override
  public void unbind() {
    GoodSelectionHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoIv = null;
    target.headIv = null;
    target.nameTv = null;
    target.playIv = null;
    target.titleTv = null;
    target.tagTv = null;

    // Removing the listeners drops the views' references to the listener objects built with this
    // binding and holder.
    videoView.setOnClickListener(null);
    videoView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
  }
}
