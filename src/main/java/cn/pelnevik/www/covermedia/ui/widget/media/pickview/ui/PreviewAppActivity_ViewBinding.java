/*
 * Butter Knife binding for PreviewAppActivity. The constructor looks up the four required views in
 * the inflated layout and wires the back button to onBack through BackClickListener, and unbind
 * reverses this.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.CheckView;

import com.hongyuan.news.R;

public class PreviewAppActivity_ViewBinding implements Unbinder {
  private PreviewAppActivity target;

  private View viewBtnBack;

  public PreviewAppActivity_ViewBinding(final PreviewAppActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the given field description if the id is missing or
    // the view is of another type.
    target.pre_txt_index = Utils.findRequiredViewAsType(source, R.id.pre_txt_index, "field 'pre_txt_index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onBack'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.preCheckView = Utils.findRequiredViewAsType(source, R.id.preCheckView, "field 'preCheckView'", CheckView.class);
    target.preViewpager = Utils.findRequiredViewAsType(source, R.id.preViewpager, "field 'preViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PreviewAppActivity target = this.target;
    // unbind may run only once. A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pre_txt_index = null;
    target.btn_back = null;
    target.preCheckView = null;
    target.preViewpager = null;

    // The back button is kept in viewBtnBack so that its click listener can be removed here.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
