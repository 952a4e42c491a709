/*
 * Connects NewsClueActivity's annotated fields to views in its layout, wires five click targets to
 * the activity's handler methods, and undoes all of it in unbind. The constructor looks up each
 * view by id, and Butter Knife throws if a required one is missing. It then casts the view to the
 * field's type and, where a method is bound, attaches a debouncing click listener that calls it.
 * The clickable views are kept in this object so unbind can detach their listeners after clearing
 * the target's fields.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ClueImagePickView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmotionEditText;

import com.hongyuan.news.R;

public class NewsClueActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as released.
   */
  private NewsClueActivity target;

  /**
   * This and the next four fields hold the views that received listeners, so unbind can detach
   * them.
   */
  private View submitView;

  private View phoneView;

  private View publicView;

  private View privateView;

  private View locationView;

  public NewsClueActivity_ViewBinding(final NewsClueActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method so a missing view is reported with
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onSubmit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    submitView = view;
    // Butter Knife's debouncing listener drops a click that arrives while a previous one is still
    // being handled, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.imagePickView = Utils.findRequiredViewAsType(source, R.id.imagePickView, "field 'imagePickView'", ClueImagePickView.class);
    target.videoPickView = Utils.findRequiredViewAsType(source, R.id.videoPickView, "field 'videoPickView'", ClueImagePickView.class);
    target.editNewsClue = Utils.findRequiredViewAsType(source, R.id.edit_clue, "field 'editNewsClue'", EmotionEditText.class);
    view = Utils.findRequiredView(source, R.id.edit_phone, "field 'editPhone' and method 'onPhoneClick'");
    target.editPhone = Utils.castView(view, R.id.edit_phone, "field 'editPhone'", AppCompatTextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    target.txtContentSize = Utils.findRequiredViewAsType(source, R.id.txt_content_size, "field 'txtContentSize'", AppCompatTextView.class);
    target.imgMsg = Utils.findRequiredViewAsType(source, R.id.img_msg, "field 'imgMsg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublicView' and method 'onSelectPublic'");
    target.tvPublicView = Utils.castView(view, R.id.tv_public, "field 'tvPublicView'", TextView.class);
    publicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPublic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivateView' and method 'onSelectPrivate'");
    target.tvPrivateView = Utils.castView(view, R.id.tv_private, "field 'tvPrivateView'", TextView.class);
    privateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPrivate();
      }
    });
    target.tvLocationView = Utils.findRequiredViewAsType(source, R.id.tv_advise_location, "field 'tvLocationView'", TextView.class);
    target.cbAnonymousCheckView = Utils.findRequiredViewAsType(source, R.id.cb_anonymous, "field 'cbAnonymousCheckView'", CheckBox.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CoverToolBarLayout.class);
    // This layout view has only a click binding and no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_advise_location, "method 'onLocationClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewsClueActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.imagePickView = null;
    target.videoPickView = null;
    target.editNewsClue = null;
    target.editPhone = null;
    target.txtContentSize = null;
    target.imgMsg = null;
    target.tvPublicView = null;
    target.tvPrivateView = null;
    target.tvLocationView = null;
    target.cbAnonymousCheckView = null;
    target.mToolBar = null;

    // Listeners are removed so the retained views no longer call back into the released activity.
    submitView.setOnClickListener(null);
    submitView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    publicView.setOnClickListener(null);
    publicView = null;
    privateView.setOnClickListener(null);
    privateView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
