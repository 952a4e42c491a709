/*
 * Butter Knife binding for a followed-topic row. After the base binding fills itemBg and
 * viewEffect, it looks up the image, title, subtitle, follow button and background layout. It
 * wires clicks on the follow button and on the whole row to the holder's onFollowClick and
 * onTopicItemClick. The clicked views are kept in fields so unbind can remove their listeners, and
 * unbind clears its own fields before handing over to the base unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MyFollowRecyclerAdapter$FollowTopicHolder_ViewBinding extends MyFollowRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  private MyFollowRecyclerAdapter.FollowTopicHolder target;

  /**
   * Kept only so unbind can detach the follow-button listener.
   */
  private View viewImgFollow;

  private View viewItemBg;

  public MyFollowRecyclerAdapter$FollowTopicHolder_ViewBinding(final MyFollowRecyclerAdapter.FollowTopicHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.textView_subtitle, "field 'txtSubTitle'", TextView.class);
    // img_follow is looked up once and used both as the imgFollow field, cast to ImageView, and as
    // the click target; a missing or wrongly typed view throws here with the quoted description.
    view = Utils.findRequiredView(source, R.id.img_follow, "field 'imgFollow' and method 'onFollowClick'");
    target.imgFollow = Utils.castView(view, R.id.img_follow, "field 'imgFollow'", ImageView.class);
    viewImgFollow = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onFollowClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClick();
      }
    });
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);
    // item_bg is already stored as itemBg by the base binding; here it only gains the row click
    // listener.
    view = Utils.findRequiredView(source, R.id.item_bg, "method 'onTopicItemClick'");
    viewItemBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopicItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFollowRecyclerAdapter.FollowTopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.imageView = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.imgFollow = null;
    target.mLayoutBg = null;

    viewImgFollow.setOnClickListener(null);
    viewImgFollow = null;
    viewItemBg.setOnClickListener(null);
    viewItemBg = null;

    // Base unbind runs last and clears itemBg and viewEffect.
    super.unbind();
  }
}
