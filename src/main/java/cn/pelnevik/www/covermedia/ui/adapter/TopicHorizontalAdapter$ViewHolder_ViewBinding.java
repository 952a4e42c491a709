/*
 * ButterKnife binding for TopicHorizontalAdapter.ViewHolder. The constructor looks up eight views
 * by id in the given source view and stores them in the holder's fields. unbind sets those fields
 * back to null. Binding must run before the holder's fields are used, and unbind may be called
 * only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.hongyuan.news.R;

public class TopicHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicHorizontalAdapter.ViewHolder target;

  public TopicHorizontalAdapter$ViewHolder_ViewBinding(TopicHorizontalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // field name appears in that error, so a layout mismatch shows up here and not at first use.
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.sub_item_bg, "field 'itemBg'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.sub_imageView, "field 'imageView'", BigSingleImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.sub_textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewBrief = Utils.findRequiredViewAsType(source, R.id.sub_textView_brief, "field 'textViewBrief'", TextView.class);
    target.boxInfo = Utils.findRequiredViewAsType(source, R.id.sub_rl, "field 'boxInfo'", NewsInfoAtBottom.class);
    // viewEffect is declared as a plain View, so only its presence is checked, not its class.
    target.viewEffect = Utils.findRequiredView(source, R.id.sub_view_effect, "field 'viewEffect'");
    target.imageViewVideoIcon = Utils.findRequiredViewAsType(source, R.id.imageView_video_icon, "field 'imageViewVideoIcon'", ImageView.class);
    target.tagIv = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'tagIv'", TagImageView.class);
  }

  @Override
  public void unbind() {
    TopicHorizontalAdapter.ViewHolder target = this.target;
    // A second unbind fails at once instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as spent before its fields are released, so a repeated call hits the
    // check above.
    this.target = null;

    target.itemBg = null;
    target.imageView = null;
    target.textViewTitle = null;
    target.textViewBrief = null;
    target.boxInfo = null;
    target.viewEffect = null;
    target.imageViewVideoIcon = null;
    target.tagIv = null;
  }
}
