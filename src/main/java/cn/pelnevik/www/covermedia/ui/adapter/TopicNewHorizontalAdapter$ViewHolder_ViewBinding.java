/*
 * ButterKnife binding for TopicNewHorizontalAdapter$ViewHolder. Construction fills the holder's
 * eight view fields by id from the given source view. unbind, allowed once, sets them back to null
 * so the holder no longer references those views.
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

public class TopicNewHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicNewHorizontalAdapter$ViewHolder target;

  public TopicNewHorizontalAdapter$ViewHolder_ViewBinding(TopicNewHorizontalAdapter$ViewHolder target,
      View source) {
    // The target is kept so that unbind can later clear this same holder.
    this.target = target;

    // Each lookup fails during construction if the id is absent or the view has another class. The
    // field name appears in the message, so a layout mismatch surfaces here and not at first use.
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.sub_item_bg, "field 'itemBg'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.sub_imageView, "field 'imageView'", BigSingleImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.sub_textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewBrief = Utils.findRequiredViewAsType(source, R.id.sub_textView_brief, "field 'textViewBrief'", TextView.class);
    target.boxInfo = Utils.findRequiredViewAsType(source, R.id.sub_rl, "field 'boxInfo'", NewsInfoAtBottom.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.sub_view_effect, "field 'viewEffect'");
    target.imageViewVideoIcon = Utils.findRequiredViewAsType(source, R.id.imageView_video_icon, "field 'imageViewVideoIcon'", ImageView.class);
    target.tagIv = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'tagIv'", TagImageView.class);
  }

  @Override
  public void unbind() {
    TopicNewHorizontalAdapter$ViewHolder target = this.target;
    // A null target means unbind has already run, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
