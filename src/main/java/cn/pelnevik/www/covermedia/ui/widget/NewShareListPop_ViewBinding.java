/*
 * Connects a NewShareListPop to its inflated menu view. The constructor finds each required view
 * by id, writes it into the target's fields and, for clickable items, attaches a
 * DebouncingOnClickListener that forwards to shareContent or cancel. It also keeps its own
 * reference to every clickable view so that unbind can later detach those listeners. unbind clears
 * both the target's fields and the listeners, and it works only once.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewShareListPop_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * cleared.
   */
  private NewShareListPop target;

  /**
   * One reference for each view that has a click listener, including share_qzone, share_copy_link
   * and ll_night_switch, which have no field in the target. unbind uses these to remove the
   * listeners.
   */
  private View shareQqView;

  private View shareCircleView;

  private View shareWechatView;

  private View shareWeiboView;

  private View shareCopyLinkView;

  private View shareDingDingView;

  private View discloseView;

  private View shareQzoneView;

  private View articleReportView;

  private View sharePostView;

  private View shareScreenShotView;

  private View textFontView;

  private View nightSwitchView;

  private View cancelView;

  /**
   * Lookups use the source view passed in, which is the popup's inflated root. findRequiredView
   * throws if an id is missing from the layout, and the description string names the field and
   * method in that error.
   */
  public NewShareListPop_ViewBinding(NewShareListPop target, View source) {
    this.target = target;

    View view;
    // castView checks the type before assigning; the listener passes the clicked view to
    // shareContent, which branches on its id.
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'mShareQq' and method 'shareContent'");
    target.mShareQq = Utils.castView(view, R.id.share_qq, "field 'mShareQq'", LinearLayout.class);
    shareQqView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap does not run shareContent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat, "field 'mShareWechat' and method 'shareContent'");
    target.mShareWechat = Utils.castView(view, R.id.share_wechat, "field 'mShareWechat'", LinearLayout.class);
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_circle, "field 'mShareCircle' and method 'shareContent'");
    target.mShareCircle = Utils.castView(view, R.id.share_circle, "field 'mShareCircle'", LinearLayout.class);
    shareCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo, "field 'mShareWeibo' and method 'shareContent'");
    target.mShareWeibo = Utils.castView(view, R.id.share_weibo, "field 'mShareWeibo'", LinearLayout.class);
    shareWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    // Only the cancel text is routed to cancel() and not to shareContent, so it notifies the
    // cancel listener before the popup closes.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'cancel'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    // This container has no listener; it is bound only so applyBlackMode can recolour its
    // background.
    target.arcLayout = Utils.findRequiredViewAsType(source, R.id.arc_layout, "field 'arcLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.share_dingding, "field 'mShareDingDingLL' and method 'shareContent'");
    target.mShareDingDingLL = Utils.castView(view, R.id.share_dingding, "field 'mShareDingDingLL'", LinearLayout.class);
    shareDingDingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_screen_shot, "field 'mShareScreenShotLL' and method 'shareContent'");
    target.mShareScreenShotLL = Utils.castView(view, R.id.share_screen_shot, "field 'mShareScreenShotLL'", LinearLayout.class);
    shareScreenShotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    // The night-switch icon and label are bound as plain views; clicks are taken by their parent
    // ll_night_switch, which is bound further down.
    target.mNightSwitchIv = Utils.findRequiredViewAsType(source, R.id.iv_night_switch, "field 'mNightSwitchIv'", ImageView.class);
    target.mNightSwitchTv = Utils.findRequiredViewAsType(source, R.id.tv_night_switch, "field 'mNightSwitchTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_post_share, "field 'mSharePostLL' and method 'shareContent'");
    target.mSharePostLL = Utils.castView(view, R.id.share_post_share, "field 'mSharePostLL'", LinearLayout.class);
    sharePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    // The clue item's click reaches shareContent, which starts NewsClueActivity.
    view = Utils.findRequiredView(source, R.id.ll_disclose, "field 'mShareClueLL' and method 'shareContent'");
    target.mShareClueLL = Utils.castView(view, R.id.ll_disclose, "field 'mShareClueLL'", LinearLayout.class);
    discloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_font, "field 'mTextFontLL' and method 'shareContent'");
    target.mTextFontLL = Utils.castView(view, R.id.text_font, "field 'mTextFontLL'", LinearLayout.class);
    textFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_report, "field 'mArticleReport' and method 'shareContent'");
    target.mArticleReport = Utils.castView(view, R.id.article_report, "field 'mArticleReport'", LinearLayout.class);
    articleReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    // The icon and label pairs have no listeners; they are bound only so applyBlackMode can swap
    // icons and text colours.
    target.postShareIv = Utils.findRequiredViewAsType(source, R.id.iv_share_post_share, "field 'postShareIv'", ImageView.class);
    target.postShareTv = Utils.findRequiredViewAsType(source, R.id.tv_share_post_share, "field 'postShareTv'", TextView.class);
    target.wechatIv = Utils.findRequiredViewAsType(source, R.id.iv_share_wechat, "field 'wechatIv'", ImageView.class);
    target.wechatTv = Utils.findRequiredViewAsType(source, R.id.tv_share_wechat, "field 'wechatTv'", TextView.class);
    target.circleIv = Utils.findRequiredViewAsType(source, R.id.iv_share_circle, "field 'circleIv'", ImageView.class);
    target.circleTv = Utils.findRequiredViewAsType(source, R.id.tv_share_circle, "field 'circleTv'", TextView.class);
    target.qqIv = Utils.findRequiredViewAsType(source, R.id.iv_share_qq, "field 'qqIv'", ImageView.class);
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.tv_share_qq, "field 'qqTv'", TextView.class);
    target.qzonIv = Utils.findRequiredViewAsType(source, R.id.iv_share_qzone, "field 'qzonIv'", ImageView.class);
    target.qzonTv = Utils.findRequiredViewAsType(source, R.id.tv_share_qzone, "field 'qzonTv'", TextView.class);
    target.weiboIv = Utils.findRequiredViewAsType(source, R.id.iv_share_weibo, "field 'weiboIv'", ImageView.class);
    target.weiboTv = Utils.findRequiredViewAsType(source, R.id.tv_share_weibo, "field 'weiboTv'", TextView.class);
    target.dingDingIv = Utils.findRequiredViewAsType(source, R.id.iv_share_dingding, "field 'dingDingIv'", ImageView.class);
    target.dingDingTv = Utils.findRequiredViewAsType(source, R.id.tv_share_dingding, "field 'dingDingTv'", TextView.class);
    target.screenShotIv = Utils.findRequiredViewAsType(source, R.id.iv_share_screen_shot, "field 'screenShotIv'", ImageView.class);
    target.screenShotTv = Utils.findRequiredViewAsType(source, R.id.tv_share_screen_shot, "field 'screenShotTv'", TextView.class);
    target.copyLinkIv = Utils.findRequiredViewAsType(source, R.id.iv_share_copy_link, "field 'copyLinkIv'", ImageView.class);
    target.copyLinkTv = Utils.findRequiredViewAsType(source, R.id.tv_share_copy_link, "field 'copyLinkTv'", TextView.class);
    target.articleReportIv = Utils.findRequiredViewAsType(source, R.id.iv_article_report, "field 'articleReportIv'", ImageView.class);
    target.articleReporTv = Utils.findRequiredViewAsType(source, R.id.tv_article_report, "field 'articleReporTv'", TextView.class);
    target.discloseIv = Utils.findRequiredViewAsType(source, R.id.iv_disclose, "field 'discloseIv'", ImageView.class);
    target.discloseTv = Utils.findRequiredViewAsType(source, R.id.tv_disclose, "field 'discloseTv'", TextView.class);
    // Must be bound before the target uses it, since applyBlackMode may show it and load an image
    // into it.
    target.blurIv = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'blurIv'", ImageView.class);
    // These three items get listeners but no target field, because the popup never reads or
    // changes them; the description therefore names only the method.
    view = Utils.findRequiredView(source, R.id.share_qzone, "method 'shareContent'");
    shareQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_copy_link, "method 'shareContent'");
    shareCopyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    // A click here reaches the night-switch branch of shareContent, which toggles the theme and
    // relabels the switch.
    view = Utils.findRequiredView(source, R.id.ll_night_switch, "method 'shareContent'");
    nightSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing, so a second
    // unbind call reaches the check and throws IllegalStateException.
    NewShareListPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields means the popup object no longer refers to the menu views after
    // unbind; the popup's methods that use these fields must not run after that.
    target.mShareQq = null;
    target.mShareWechat = null;
    target.mShareCircle = null;
    target.mShareWeibo = null;
    target.mCancel = null;
    target.arcLayout = null;
    target.mShareDingDingLL = null;
    target.mShareScreenShotLL = null;
    target.mNightSwitchIv = null;
    target.mNightSwitchTv = null;
    target.mSharePostLL = null;
    target.mShareClueLL = null;
    target.mTextFontLL = null;
    target.mArticleReport = null;
    target.postShareIv = null;
    target.postShareTv = null;
    target.wechatIv = null;
    target.wechatTv = null;
    target.circleIv = null;
    target.circleTv = null;
    target.qqIv = null;
    target.qqTv = null;
    target.qzonIv = null;
    target.qzonTv = null;
    target.weiboIv = null;
    target.weiboTv = null;
    target.dingDingIv = null;
    target.dingDingTv = null;
    target.screenShotIv = null;
    target.screenShotTv = null;
    target.copyLinkIv = null;
    target.copyLinkTv = null;
    target.articleReportIv = null;
    target.articleReporTv = null;
    target.discloseIv = null;
    target.discloseTv = null;
    target.blurIv = null;

    // Removing each listener breaks the link from the views back to the target through the
    // anonymous classes, and then the stored view is dropped.
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareCircleView.setOnClickListener(null);
    shareCircleView = null;
    shareWeiboView.setOnClickListener(null);
    shareWeiboView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    shareDingDingView.setOnClickListener(null);
    shareDingDingView = null;
    shareScreenShotView.setOnClickListener(null);
    shareScreenShotView = null;
    sharePostView.setOnClickListener(null);
    sharePostView = null;
    discloseView.setOnClickListener(null);
    discloseView = null;
    textFontView.setOnClickListener(null);
    textFontView = null;
    articleReportView.setOnClickListener(null);
    articleReportView = null;
    shareQzoneView.setOnClickListener(null);
    shareQzoneView = null;
    shareCopyLinkView.setOnClickListener(null);
    shareCopyLinkView = null;
    // The night switch is released last, which completes the set of fourteen clickable views that
    // the constructor registered.
    nightSwitchView.setOnClickListener(null);
    nightSwitchView = null;
  }
}
