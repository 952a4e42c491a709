/*
 * Binds the six views of a push news row (time, triangle marker, bottom line, content text, root
 * and content layout) from the row view into its holder, and clears them on unbind. Each lookup is
 * required: a missing id fails at construction with the quoted field description, and typed
 * lookups also fail if the view has the wrong class.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class PushHistoryAdapter$PushNewsItemHolder_ViewBinding implements Unbinder {
  private PushHistoryAdapter.PushNewsItemHolder target;

  public PushHistoryAdapter$PushNewsItemHolder_ViewBinding(PushHistoryAdapter.PushNewsItemHolder target,
      View source) {
    this.target = target;

    target.imgTriangle = Utils.findRequiredViewAsType(source, R.id.img_triangle, "field 'imgTriangle'", ImageView.class);
    target.txtNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'txtNewsTime'", TextView.class);
    // lineBottom is a plain View, so it uses the untyped lookup with no class check.
    target.lineBottom = Utils.findRequiredView(source, R.id.red_line_bottom, "field 'lineBottom'");
    target.txtNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'txtNewsContent'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootView'", RelativeLayout.class);
    target.mLayoutNewsContent = Utils.findRequiredViewAsType(source, R.id.layout_news_content, "field 'mLayoutNewsContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled first, so a second unbind finds null and throws; callers must
    // unbind exactly once. Nulling the fields drops the holder's references to the views.
    PushHistoryAdapter.PushNewsItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTriangle = null;
    target.txtNewsTime = null;
    target.lineBottom = null;
    target.txtNewsContent = null;
    target.mRootView = null;
    target.mLayoutNewsContent = null;
  }
}
