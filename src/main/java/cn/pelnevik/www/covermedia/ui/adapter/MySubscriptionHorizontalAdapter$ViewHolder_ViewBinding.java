/*
 * Fills the eleven view fields of MySubscriptionHorizontalAdapter.ViewHolder from a row's root
 * view, and unbind clears them again. onBindViewHolder in that adapter reads these fields, so the
 * binding must be done before the first bind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.hongyuan.news.R;

public class MySubscriptionHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MySubscriptionHorizontalAdapter.ViewHolder target;

  public MySubscriptionHorizontalAdapter$ViewHolder_ViewBinding(
      MySubscriptionHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws with the quoted field name if the id is absent under source or the
    // view has another class. The layout must therefore declare BigSingleImageView,
    // NewsInfoAtBottom and TagImageView with exactly those classes.
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.sub_item_bg, "field 'itemBg'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.sub_imageView, "field 'imageView'", BigSingleImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.sub_textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewBrief = Utils.findRequiredViewAsType(source, R.id.sub_textView_brief, "field 'textViewBrief'", TextView.class);
    target.boxInfo = Utils.findRequiredViewAsType(source, R.id.sub_rl, "field 'boxInfo'", NewsInfoAtBottom.class);
    // viewEffect and viewH are needed only as plain View, so they use the untyped lookup, which
    // still throws when the id is missing.
    target.viewEffect = Utils.findRequiredView(source, R.id.sub_view_effect, "field 'viewEffect'");
    target.boxName = Utils.findRequiredViewAsType(source, R.id.box_subjectName, "field 'boxName'", RelativeLayout.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textView_subjectName, "field 'textViewName'", TextView.class);
    target.imageViewVideoIcon = Utils.findRequiredViewAsType(source, R.id.imageView_video_icon, "field 'imageViewVideoIcon'", ImageView.class);
    target.viewH = Utils.findRequiredView(source, R.id.line_h, "field 'viewH'");
    target.tagIv = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'tagIv'", TagImageView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before the fields turns a second unbind into an IllegalStateException.
    MySubscriptionHorizontalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBg = null;
    target.imageView = null;
    target.textViewTitle = null;
    target.textViewBrief = null;
    target.boxInfo = null;
    target.viewEffect = null;
    target.boxName = null;
    target.textViewName = null;
    target.imageViewVideoIcon = null;
    target.viewH = null;
    target.tagIv = null;
  }
}
