/*
 * Connects a SetActivity to its inflated layout. The constructor looks up each required view in
 * source by id, casts it to the field's type and stores it directly in the activity. For the
 * tappable views it also keeps the view and attaches a listener built from this binding and the
 * activity. unbind undoes all of this and may run only once: it clears target first and throws
 * IllegalStateException on a second call. The description strings passed to Utils are the text
 * Butter Knife reports when a required view is missing or has the wrong type.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * cleared.
   */
  private SetActivity target;

  /**
   * These twelve view references exist so that unbind can detach the listeners attached in the
   * constructor. The activity has no fields for item_service and item_privacy, so these two are
   * held only here.
   */
  private View viewLogout;

  private View viewSmall;

  private View viewNormal;

  private View viewLarge;

  private View viewClear;

  private View viewVersion;

  private View viewNotice;

  private View viewAudio;

  private View viewNight;

  private View viewAbout;

  private View viewService;

  private View viewPrivacy;

  /**
   * source must contain every id used here. A missing or mistyped view stops binding with an
   * exception, and fields assigned before that point stay set.
   */
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // For a tappable view, the one View is used three ways: cast into the activity field, kept for
    // unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.button_logout, "field 'buttonLogout' and method 'logout'");
    target.buttonLogout = Utils.castView(view, R.id.button_logout, "field 'buttonLogout'", ImageView.class);
    viewLogout = view;
    view.setOnClickListener(new LogoutClickListener(this,target));
    // Views without a tap handler are found and cast in one step, and nothing else keeps them.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.sc_notify = Utils.findRequiredViewAsType(source, R.id.sc_notify, "field 'sc_notify'", SwitchCompat.class);
    target.sc_audio = Utils.findRequiredViewAsType(source, R.id.sc_audio, "field 'sc_audio'", SwitchCompat.class);
    target.sc_night = Utils.findRequiredViewAsType(source, R.id.sc_night, "field 'sc_night'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_small, "field 'tv_small' and method 'small'");
    target.tv_small = Utils.castView(view, R.id.tv_small, "field 'tv_small'", TextView.class);
    viewSmall = view;
    view.setOnClickListener(new SmallClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_normal, "field 'tv_normal' and method 'normal'");
    target.tv_normal = Utils.castView(view, R.id.tv_normal, "field 'tv_normal'", TextView.class);
    viewNormal = view;
    view.setOnClickListener(new NormalClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_large, "field 'tv_large' and method 'large'");
    target.tv_large = Utils.castView(view, R.id.tv_large, "field 'tv_large'", TextView.class);
    viewLarge = view;
    view.setOnClickListener(new SetActivityClickListener(this,target));
    target.pw_loading = Utils.findRequiredViewAsType(source, R.id.progress, "field 'pw_loading'", ProgressWheel.class);
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'clearBox' and method 'clear'");
    target.clearBox = Utils.castView(view, R.id.rl_clear, "field 'clearBox'", RelativeLayout.class);
    viewClear = view;
    view.setOnClickListener(new SetClearClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'verBox' and method 'version'");
    target.verBox = Utils.castView(view, R.id.rl_version, "field 'verBox'", RelativeLayout.class);
    viewVersion = view;
    view.setOnClickListener(new SetVersionClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'noticeBox' and method 'switchNotice'");
    target.noticeBox = Utils.castView(view, R.id.rl_notice, "field 'noticeBox'", RelativeLayout.class);
    viewNotice = view;
    view.setOnClickListener(new SetNoticeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_audio, "field 'audioBox' and method 'switchAudio'");
    target.audioBox = Utils.castView(view, R.id.rl_audio, "field 'audioBox'", RelativeLayout.class);
    viewAudio = view;
    view.setOnClickListener(new SwitchAudioListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_night, "field 'nightBox' and method 'switchNight'");
    target.nightBox = Utils.castView(view, R.id.rl_night, "field 'nightBox'", RelativeLayout.class);
    viewNight = view;
    view.setOnClickListener(new SetNightClickListener(this,target));
    // sizeBox is bound without a listener; only the three size labels respond to taps.
    target.sizeBox = Utils.findRequiredViewAsType(source, R.id.rl_size, "field 'sizeBox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.item_about, "field 'aboutBox' and method 'goAbout'");
    target.aboutBox = Utils.castView(view, R.id.item_about, "field 'aboutBox'", RelativeLayout.class);
    viewAbout = view;
    view.setOnClickListener(new AboutClickListener(this,target));
    target.llSizeDivider = Utils.findRequiredViewAsType(source, R.id.ll_size_divider, "field 'llSizeDivider'", LinearLayout.class);
    target.llClearDivider = Utils.findRequiredViewAsType(source, R.id.ll_clear_divider, "field 'llClearDivider'", LinearLayout.class);
    target.llNoticeDivider = Utils.findRequiredViewAsType(source, R.id.ll_notice_divider, "field 'llNoticeDivider'", LinearLayout.class);
    target.llAudioDivider = Utils.findRequiredViewAsType(source, R.id.ll_audio_divider, "field 'llAudioDivider'", LinearLayout.class);
    target.llNightDivider = Utils.findRequiredViewAsType(source, R.id.ll_night_divider, "field 'llNightDivider'", LinearLayout.class);
    target.llVersionDivider = Utils.findRequiredViewAsType(source, R.id.ll_version_divider, "field 'llVersionDivider'", LinearLayout.class);
    target.llAboutDivider = Utils.findRequiredViewAsType(source, R.id.ll_about_divider, "field 'llAboutDivider'", LinearLayout.class);
    target.tvSizeLabel = Utils.findRequiredViewAsType(source, R.id.tv_size_label, "field 'tvSizeLabel'", TextView.class);
    target.tvClearLabel = Utils.findRequiredViewAsType(source, R.id.tv_clear_label, "field 'tvClearLabel'", TextView.class);
    target.tvNoticeLabel = Utils.findRequiredViewAsType(source, R.id.tv_notice_label, "field 'tvNoticeLabel'", TextView.class);
    target.tvAudioLabel = Utils.findRequiredViewAsType(source, R.id.tv_audio_label, "field 'tvAudioLabel'", TextView.class);
    target.tvNightLabel = Utils.findRequiredViewAsType(source, R.id.tv_night_label, "field 'tvNightLabel'", TextView.class);
    target.tvVersionLabel = Utils.findRequiredViewAsType(source, R.id.tv_version_label, "field 'tvVersionLabel'", TextView.class);
    target.tvAboutLabel = Utils.findRequiredViewAsType(source, R.id.tv_about_label, "field 'tvAboutLabel'", TextView.class);
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", RelativeLayout.class);
    target.mSvContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'mSvContainer'", ScrollView.class);
    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
    target.toolbarDivider = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_divider, "field 'toolbarDivider'", LinearLayout.class);
    // item_service and item_privacy are looked up only to attach listeners, which is why their
    // description names just a method.
    view = Utils.findRequiredView(source, R.id.item_service, "method 'onServiceClicked'");
    viewService = view;
    view.setOnClickListener(new ServiceClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.item_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new SetViewClickListener(this,target));
  }

  @Override
  public void unbind() {
    // target is read and cleared before anything else, so a second unbind throws at once instead
    // of clearing the fields again.
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so after unbinding the activity no longer refers to views from this
    // layout.
    target.buttonLogout = null;
    target.tv_version = null;
    target.sc_notify = null;
    target.sc_audio = null;
    target.sc_night = null;
    target.tv_small = null;
    target.tv_normal = null;
    target.tv_large = null;
    target.pw_loading = null;
    target.clearBox = null;
    target.verBox = null;
    target.noticeBox = null;
    target.audioBox = null;
    target.nightBox = null;
    target.sizeBox = null;
    target.aboutBox = null;
    target.llSizeDivider = null;
    target.llClearDivider = null;
    target.llNoticeDivider = null;
    target.llAudioDivider = null;
    target.llNightDivider = null;
    target.llVersionDivider = null;
    target.llAboutDivider = null;
    target.tvSizeLabel = null;
    target.tvClearLabel = null;
    target.tvNoticeLabel = null;
    target.tvAudioLabel = null;
    target.tvNightLabel = null;
    target.tvVersionLabel = null;
    target.tvAboutLabel = null;
    target.mLayoutContainer = null;
    target.mSvContainer = null;
    target.myToolBarLayout = null;
    target.toolbarDivider = null;

    // Each listener was built with this binding and the activity. Setting the view's listener to
    // null detaches it, and then the stored view reference is released.
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewSmall.setOnClickListener(null);
    viewSmall = null;
    viewNormal.setOnClickListener(null);
    viewNormal = null;
    viewLarge.setOnClickListener(null);
    viewLarge = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewAudio.setOnClickListener(null);
    viewAudio = null;
    viewNight.setOnClickListener(null);
    viewNight = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
  }
}
