/*
 * Binds the cover-account row holder by looking up each required view by id into the holder's
 * fields. It also attaches debounced click listeners to the subscribe button and the row
 * background, which call the holder's onSubscribeClick() and onItemClick(). unbind() reverses this
 * by nulling the fields and detaching both listeners, and calling it twice throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CoverTypeAdapter$CoverItemHolder_ViewBinding implements Unbinder {
  private CoverTypeAdapter.CoverItemHolder target;

  /**
   * The two clickable views are kept so unbind() can still detach their listeners after the holder
   * fields are cleared.
   */
  private View subscribeView;

  private View itemBgView;

  public CoverTypeAdapter$CoverItemHolder_ViewBinding(final CoverTypeAdapter.CoverItemHolder target,
      View source) {
    this.target = target;

    View view;
    target.mViewTopDivider = Utils.findRequiredView(source, R.id.view_top_divider, "field 'mViewTopDivider'");
    target.mCoverIcon = Utils.findRequiredViewAsType(source, R.id.public_topic_account_icon, "field 'mCoverIcon'", ImageView.class);
    target.mCoverName = Utils.findRequiredViewAsType(source, R.id.public_topic_account_name, "field 'mCoverName'", TextView.class);
    target.mCoverDesc = Utils.findRequiredViewAsType(source, R.id.public_topic_account_desc, "field 'mCoverDesc'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.public_topic_subscribe, "field 'mSubscribe' and method 'onSubscribeClick'");
    target.mSubscribe = Utils.castView(view, R.id.public_topic_subscribe, "field 'mSubscribe'", Button.class);
    subscribeView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap reaches
    // onSubscribeClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubscribeClick();
      }
    });
    target.mViewBottomDivider = Utils.findRequiredView(source, R.id.view_bottom_divider, "field 'mViewBottomDivider'");
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.item_bg, "field 'mItemBg' and method 'onItemClick'");
    target.mItemBg = Utils.castView(view, R.id.item_bg, "field 'mItemBg'", RelativeLayout.class);
    itemBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    CoverTypeAdapter.CoverItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTopDivider = null;
    target.mCoverIcon = null;
    target.mCoverName = null;
    target.mCoverDesc = null;
    target.mSubscribe = null;
    target.mViewBottomDivider = null;
    target.mLayoutBg = null;
    target.mItemBg = null;

    // Detaching drops the anonymous listeners, which capture the holder as target.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    itemBgView.setOnClickListener(null);
    itemBgView = null;
  }
}
