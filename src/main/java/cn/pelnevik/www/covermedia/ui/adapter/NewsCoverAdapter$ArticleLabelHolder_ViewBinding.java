/*
 * Butter Knife binding for the article label holder. The constructor finds the label background
 * layout and the label text view in the source view and assigns them to the holder. Unbind clears
 * both fields and drops the target, so any later unbind call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsCoverAdapter$ArticleLabelHolder_ViewBinding implements Unbinder {
  private NewsCoverAdapter$ArticleLabelHolder target;

  public NewsCoverAdapter$ArticleLabelHolder_ViewBinding(
      NewsCoverAdapter$ArticleLabelHolder target, View source) {
    this.target = target;

    target.mLayoutLabelBg = Utils.findRequiredViewAsType(source, R.id.layout_label_bg, "field 'mLayoutLabelBg'", RelativeLayout.class);
    target.txtLabelName = Utils.findRequiredViewAsType(source, R.id.txt_new_content, "field 'txtLabelName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsCoverAdapter$ArticleLabelHolder target = this.target;
    // Nulling target after the check is what makes a second unbind fail at this line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutLabelBg = null;
    target.txtLabelName = null;
  }
}
