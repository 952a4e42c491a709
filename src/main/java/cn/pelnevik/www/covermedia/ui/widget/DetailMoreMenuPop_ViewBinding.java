/*
 * Binds the views of a DetailMoreMenuPop layout to the popup's fields and attaches a click
 * listener to the big, middle, small and cancel views. The constructor looks up every view in the
 * given source view and fails if a required view is absent. unbind reverses this only once: it
 * clears the popup's fields and detaches the four listeners. The binding keeps its own references
 * to the four clickable views, so unbind can still reach them after the popup's fields are nulled.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class DetailMoreMenuPop_ViewBinding implements Unbinder {
  private DetailMoreMenuPop target;

  private View bigView;

  private View middleView;

  private View smallView;

  private View cancelView;

  /**
   * Each lookup throws if the id is not found under source. The quoted text names the field and
   * method for that error message.
   */
  public DetailMoreMenuPop_ViewBinding(final DetailMoreMenuPop target, View source) {
    this.target = target;

    View view;
    target.mThemeSwitch = Utils.findRequiredViewAsType(source, R.id.theme_switch, "field 'mThemeSwitch'", SwitchCompat.class);
    target.mThemeMode = Utils.findRequiredViewAsType(source, R.id.theme_mode, "field 'mThemeMode'", TextView.class);
    target.mRoot = Utils.findRequiredView(source, R.id.root, "field 'mRoot'");
    view = Utils.findRequiredView(source, R.id.big, "field 'mBig' and method 'changeFontSize'");
    target.mBig = Utils.castView(view, R.id.big, "field 'mBig'", TextView.class);
    bigView = view;
    // Each of the four clickable views gets its own listener object, which holds both this binding
    // and the popup.
    view.setOnClickListener(new DetailMoreMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.middle, "field 'mMiddle' and method 'changeFontSize'");
    target.mMiddle = Utils.castView(view, R.id.middle, "field 'mMiddle'", TextView.class);
    middleView = view;
    view.setOnClickListener(new DetailMoreMenuFontListener(this, target));
    view = Utils.findRequiredView(source, R.id.small, "field 'mSmall' and method 'changeFontSize'");
    target.mSmall = Utils.castView(view, R.id.small, "field 'mSmall'", TextView.class);
    smallView = view;
    view.setOnClickListener(new DetailMoreMenuFontSizeListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'cancel'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DetailMoreMenuCancelListener(this, target));
    target.mDivider2 = Utils.findRequiredView(source, R.id.divider2, "field 'mDivider2'");
    target.mDivider3 = Utils.findRequiredView(source, R.id.divider3, "field 'mDivider3'");
    target.mFontSize = Utils.findRequiredViewAsType(source, R.id.font_size, "field 'mFontSize'", TextView.class);
  }

  /**
   * Clearing target before anything else makes a second call throw, rather than touching views
   * that were already released.
   */
  @Override
  public void unbind() {
    DetailMoreMenuPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThemeSwitch = null;
    target.mThemeMode = null;
    target.mRoot = null;
    target.mBig = null;
    target.mMiddle = null;
    target.mSmall = null;
    target.mCancel = null;
    target.mDivider2 = null;
    target.mDivider3 = null;
    target.mFontSize = null;

    // Listeners are removed through the binding's own view references, because the popup's
    // matching fields were nulled just above.
    bigView.setOnClickListener(null);
    bigView = null;
    middleView.setOnClickListener(null);
    middleView = null;
    smallView.setOnClickListener(null);
    smallView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
