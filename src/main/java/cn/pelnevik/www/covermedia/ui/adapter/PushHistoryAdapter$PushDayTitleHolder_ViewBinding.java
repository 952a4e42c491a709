/*
 * Wires the four views of a push history day-title row into its holder and clears them again on
 * unbind. The constructor finds each view by id inside the source view; a required lookup fails
 * with the quoted field description if the id is absent, and typed lookups also fail on the wrong
 * view class. unbind may run only once, because a second call finds target already null and
 * throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class PushHistoryAdapter$PushDayTitleHolder_ViewBinding implements Unbinder {
  private PushHistoryAdapter.PushDayTitleHolder target;

  public PushHistoryAdapter$PushDayTitleHolder_ViewBinding(
      PushHistoryAdapter.PushDayTitleHolder target, View source) {
    this.target = target;

    target.txtDayTitle = Utils.findRequiredViewAsType(source, R.id.txtDayTitle, "field 'txtDayTitle'", TextView.class);
    target.layoutTitleBg = Utils.findRequiredViewAsType(source, R.id.title_bg_layout, "field 'layoutTitleBg'", RelativeLayout.class);
    target.mRedLine = Utils.findRequiredView(source, R.id.red_line, "field 'mRedLine'");
    // The rootLayout id fills the field named mTootView.
    target.mTootView = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mTootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PushHistoryAdapter.PushDayTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDayTitle = null;
    target.layoutTitleBg = null;
    target.mRedLine = null;
    target.mTootView = null;
  }
}
