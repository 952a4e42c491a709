/*
 * Binds PosterShareDialog to its layout. The constructor looks up each required view in source,
 * stores the typed views in the dialog's fields and sets a click listener on every view the
 * dialog's onClick handles. It keeps references to the clickable views so unbind can detach their
 * listeners and null the dialog's fields. unbind may run only once: it clears target and throws on
 * any later call.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class PosterShareDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind clears it, and a null value marks the binding as already
   * unbound.
   */
  private PosterShareDialog target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View posterImageClickView;
  private View rootClickView;
  private View cancelClickView;
  private View wechatShareView;
  private View circleShareView;
  private View qqShareView;
  private View qzoneShareView;
  private View weiboShareView;
  private View dingdingShareView;

  /**
   * Every lookup goes through the required-view helpers, which throw with the quoted field or
   * method description when the id is missing or the type does not match, so a layout change fails
   * here rather than as a later null.
   */
  public PosterShareDialog_ViewBinding(PosterShareDialog target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once, cast into the field, kept,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_poster_image, "field 'mPosterImageIv' and method 'onClick'");
    target.mPosterImageIv = Utils.castView(view, R.id.iv_poster_image, "field 'mPosterImageIv'", ImageView.class);
    posterImageClickView = view;
    // The listener class differs per view, but each one receives the same binding and dialog pair.
    view.setOnClickListener(new PosterShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_root, "field 'mRootRL' and method 'onClick'");
    target.mRootRL = Utils.castView(view, R.id.rl_root, "field 'mRootRL'", RelativeLayout.class);
    rootClickView = view;
    view.setOnClickListener(new PosterShareClickListenerAlt(this, target));
    // Display-only views get no listener, so no reference to them is kept here.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.wechatIv = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'wechatIv'", ImageView.class);
    target.wechatTv = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'wechatTv'", TextView.class);
    target.circleIv = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'circleIv'", ImageView.class);
    target.circleTv = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'circleTv'", TextView.class);
    target.qqIv = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'qqIv'", ImageView.class);
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'qqTv'", TextView.class);
    target.qzoneIv = Utils.findRequiredViewAsType(source, R.id.iv_qzone, "field 'qzoneIv'", ImageView.class);
    target.qzoneTv = Utils.findRequiredViewAsType(source, R.id.tv_qzone, "field 'qzoneTv'", TextView.class);
    target.weiboIv = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'weiboIv'", ImageView.class);
    target.weiboTv = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'weiboTv'", TextView.class);
    target.dingdingIv = Utils.findRequiredViewAsType(source, R.id.iv_dingding, "field 'dingdingIv'", ImageView.class);
    target.dingdingTv = Utils.findRequiredViewAsType(source, R.id.tv_dingding, "field 'dingdingTv'", TextView.class);
    target.blurIv = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'blurIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel, "field 'cancelTv'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new PosterShareClickListenerSecond(this, target));
    target.contentRL = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'contentRL'", RelativeLayout.class);
    // The share_* containers have no field in the dialog and are bound only as click targets; the
    // matching icon and label fields are bound above.
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onClick'");
    wechatShareView = view;
    view.setOnClickListener(new PosterShareClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.share_circle, "method 'onClick'");
    circleShareView = view;
    view.setOnClickListener(new PosterShareDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onClick'");
    qqShareView = view;
    view.setOnClickListener(new PosterShareDialogClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.share_qzone, "method 'onClick'");
    qzoneShareView = view;
    view.setOnClickListener(new PosterShareDialogTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_weibo, "method 'onClick'");
    weiboShareView = view;
    view.setOnClickListener(new WeiboClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_dingding, "method 'onClick'");
    dingdingShareView = view;
    view.setOnClickListener(new DingdingClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of clearing the fields again.
    PosterShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPosterImageIv = null;
    target.mRootRL = null;
    target.mScrollView = null;
    target.wechatIv = null;
    target.wechatTv = null;
    target.circleIv = null;
    target.circleTv = null;
    target.qqIv = null;
    target.qqTv = null;
    target.qzoneIv = null;
    target.qzoneTv = null;
    target.weiboIv = null;
    target.weiboTv = null;
    target.dingdingIv = null;
    target.dingdingTv = null;
    target.blurIv = null;
    target.cancelTv = null;
    target.contentRL = null;

    // Removing the listeners drops the references from these views back to the dialog that the
    // listener objects held.
    posterImageClickView.setOnClickListener(null);
    posterImageClickView = null;
    rootClickView.setOnClickListener(null);
    rootClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    wechatShareView.setOnClickListener(null);
    wechatShareView = null;
    circleShareView.setOnClickListener(null);
    circleShareView = null;
    qqShareView.setOnClickListener(null);
    qqShareView = null;
    qzoneShareView.setOnClickListener(null);
    qzoneShareView = null;
    weiboShareView.setOnClickListener(null);
    weiboShareView = null;
    dingdingShareView.setOnClickListener(null);
    dingdingShareView = null;
  }
}
