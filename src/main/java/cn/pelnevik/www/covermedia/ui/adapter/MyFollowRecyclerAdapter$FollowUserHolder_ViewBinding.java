/*
 * Butter Knife binding for a followed-user row. It fills the avatar, label icon, name, label text,
 * fan count, follow button and background layout on top of the base fields. Clicks on the follow
 * button go to onFollowClick, and clicks on the row background go to onUserItemClick. Both clicked
 * views are kept so unbind can remove their listeners before it clears the fields and calls the
 * base unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MyFollowRecyclerAdapter$FollowUserHolder_ViewBinding extends MyFollowRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  private MyFollowRecyclerAdapter.FollowUserHolder target;

  private View viewItemBg;

  private View viewImgFollow;

  public MyFollowRecyclerAdapter$FollowUserHolder_ViewBinding(final MyFollowRecyclerAdapter.FollowUserHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imgLabel = Utils.findRequiredViewAsType(source, R.id.imgLabel, "field 'imgLabel'", ImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'mTxtName'", TextView.class);
    target.mLoggerLabel = Utils.findRequiredViewAsType(source, R.id.txt_logger_label, "field 'mLoggerLabel'", TextView.class);
    target.mTxtFans = Utils.findRequiredViewAsType(source, R.id.txt_fans_count, "field 'mTxtFans'", TextView.class);
    // One lookup serves both the imgFollow field and the follow click; a missing view or one that
    // is not an ImageView throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.img_follow, "field 'imgFollow' and method 'onFollowClick'");
    target.imgFollow = Utils.castView(view, R.id.img_follow, "field 'imgFollow'", ImageView.class);
    viewImgFollow = view;
    // Debounced, so quick repeated taps trigger one follow or unfollow request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClick();
      }
    });
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);
    // Same item_bg view the base binding stores as itemBg; only the row click is attached here.
    view = Utils.findRequiredView(source, R.id.item_bg, "method 'onUserItemClick'");
    viewItemBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFollowRecyclerAdapter.FollowUserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imgLabel = null;
    target.mTxtName = null;
    target.mLoggerLabel = null;
    target.mTxtFans = null;
    target.imgFollow = null;
    target.mLayoutBg = null;

    // Listeners are detached in the reverse order from how they were looked up, then the base
    // unbind clears itemBg and viewEffect.
    viewImgFollow.setOnClickListener(null);
    viewImgFollow = null;
    viewItemBg.setOnClickListener(null);
    viewItemBg = null;

    super.unbind();
  }
}
