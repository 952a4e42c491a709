/*
 * Connects a DynamicItemView to the views of its inflated layout. The constructor finds each view
 * by id under source, casts it, stores it in a field of the target, and attaches a click listener
 * to ten of them. Those ten views are also kept in this binding's own fields, so unbind can detach
 * their listeners after the target's fields are cleared. unbind works only once: it clears all 23
 * target fields, removes the listeners and drops the target. The layout must contain every id
 * looked up here, or construction fails.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.LongImageView;
import cn.pelnevik.www.covermedia.ui.widget.ImageGridView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.DynamicVideoView;

import com.bigman.wmzx.customcardview.library.CardView;
import com.hongyuan.news.R;

public class DynamicItemView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to detect a repeated call.
   */
  private DynamicItemView target;

  /**
   * Each of these ten fields holds a view that got a click listener, so unbind can reach it
   * without going through the target.
   */
  private View viewRoot;

  private View viewAvatar;

  private View viewName;

  private View viewTime;

  private View viewFocus;

  private View viewSingleImage;

  private View viewDelete;

  private View viewLike;

  private View viewComment;

  private View viewShare;

  /**
   * target receives the views; source is the root searched for each id and must already hold the
   * inflated layout.
   */
  public DynamicItemView_ViewBinding(DynamicItemView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using the description string, if the id is
    // absent, so every id here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'mRootLL' and method 'onclick'");
    // castView throws if the view found is not a LinearLayout, which catches a layout change that
    // swaps the widget type.
    target.mRootLL = Utils.castView(view, R.id.ll_root, "field 'mRootLL'", LinearLayout.class);
    viewRoot = view;
    // Each listener instance is built with this binding and the target, so the target stays
    // reachable from the view until unbind removes the listener.
    view.setOnClickListener(new DynamicItemClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onclick'");
    target.mAvatarIv = Utils.castView(view, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DynamicItemClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mNameTv' and method 'onclick'");
    target.mNameTv = Utils.castView(view, R.id.tv_name, "field 'mNameTv'", TextView.class);
    viewName = view;
    view.setOnClickListener(new DynamicItemClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTimeTv' and method 'onclick'");
    target.mTimeTv = Utils.castView(view, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DynamicItemClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'mFocusTv' and method 'onclick'");
    target.mFocusTv = Utils.castView(view, R.id.tv_focus, "field 'mFocusTv'", TextView.class);
    viewFocus = view;
    view.setOnClickListener(new DynamicItemClickListener5(this, target));
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and fails the same way on a missing id or a wrong type.
    target.mSpanView = Utils.findRequiredViewAsType(source, R.id.span_view, "field 'mSpanView'", DynamicItemSpanView.class);
    view = Utils.findRequiredView(source, R.id.iv_single_image, "field 'mSingleImageIv' and method 'onclick'");
    target.mSingleImageIv = Utils.castView(view, R.id.iv_single_image, "field 'mSingleImageIv'", LongImageView.class);
    viewSingleImage = view;
    view.setOnClickListener(new DynamicItemClickListener6(this, target));
    target.mSingleImageRl = Utils.findRequiredViewAsType(source, R.id.rl_single_image, "field 'mSingleImageRl'", RelativeLayout.class);
    target.mSingleImageTagIv = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'mSingleImageTagIv'", ImageView.class);
    target.mLikeTv = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mLikeTv'", TextView.class);
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mCommentTv'", TextView.class);
    target.mShareTv = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mShareTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDelteTv' and method 'onclick'");
    target.mDelteTv = Utils.castView(view, R.id.tv_delete, "field 'mDelteTv'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DynamicItemClickListener7(this, target));
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
    // The divider is kept as a plain View, so no cast is done.
    target.mDeviderView = Utils.findRequiredView(source, R.id.view_devider, "field 'mDeviderView'");
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'mGridView'", ImageGridView.class);
    target.mVideoRL = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'mVideoRL'", RelativeLayout.class);
    target.mVideoIv = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mVideoIv'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    target.videoTimeTv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'videoTimeTv'", TextView.class);
    target.rootCardView = Utils.findRequiredViewAsType(source, R.id.cardView_root, "field 'rootCardView'", CardView.class);
    target.videoViewRootRL = Utils.findRequiredViewAsType(source, R.id.root_video_view, "field 'videoViewRootRL'", RelativeLayout.class);
    target.dynamicVideoView = Utils.findRequiredViewAsType(source, R.id.dynamic_video_view, "field 'dynamicVideoView'", DynamicVideoView.class);
    // The like, comment and share containers get only a click listener and no target field; their
    // count TextViews are bound separately above.
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onclick'");
    viewLike = view;
    view.setOnClickListener(new DynamicItemClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onclick'");
    viewComment = view;
    view.setOnClickListener(new DynamicItemClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onclick'");
    viewShare = view;
    view.setOnClickListener(new DynamicItemClickListener10(this, target));
  }

  @Override
  public void unbind() {
    DynamicItemView target = this.target;
    // A second unbind ends here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail fast, even if a step below throws.
    this.target = null;

    // Nulling every field the constructor set drops the target's references to the layout's views.
    target.mRootLL = null;
    target.mAvatarIv = null;
    target.mNameTv = null;
    target.mTimeTv = null;
    target.mFocusTv = null;
    target.mSpanView = null;
    target.mSingleImageIv = null;
    target.mSingleImageRl = null;
    target.mSingleImageTagIv = null;
    target.mLikeTv = null;
    target.mCommentTv = null;
    target.mShareTv = null;
    target.mDelteTv = null;
    target.mStatusTv = null;
    target.mDeviderView = null;
    target.mGridView = null;
    target.mVideoRL = null;
    target.mVideoIv = null;
    target.addressTv = null;
    target.videoTimeTv = null;
    target.rootCardView = null;
    target.videoViewRootRL = null;
    target.dynamicVideoView = null;

    // Removing each listener breaks the link from the view to the listener, which holds this
    // binding and the target.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewFocus.setOnClickListener(null);
    viewFocus = null;
    viewSingleImage.setOnClickListener(null);
    viewSingleImage = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
