/*
 * Copies views from an inflated layout into AdviseItemView's annotated fields and later clears
 * them. The constructor looks each view up by id and casts it, so the layout must contain all
 * nineteen ids with matching types. unbind then nulls the same fields and forgets the target, so
 * it can succeed only once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageGridView;

import com.hongyuan.news.R;

public class AdviseItemView_ViewBinding implements Unbinder {
  private AdviseItemView target;

  public AdviseItemView_ViewBinding(AdviseItemView target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent or the view has the wrong type,
    // naming the field in the message.
    target.clueItemLayout = Utils.findRequiredViewAsType(source, R.id.clue_item_layout, "field 'clueItemLayout'", LinearLayout.class);
    target.clueTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_clue_top_layout, "field 'clueTopLayout'", RelativeLayout.class);
    target.ivHeadView = Utils.findRequiredViewAsType(source, R.id.iv_clue_head, "field 'ivHeadView'", ImageView.class);
    target.tvNameView = Utils.findRequiredViewAsType(source, R.id.tv_clue_name, "field 'tvNameView'", TextView.class);
    target.tvLocationVisibleView = Utils.findRequiredViewAsType(source, R.id.tv_clue_location_visible, "field 'tvLocationVisibleView'", TextView.class);
    target.tvNameVisibleView = Utils.findRequiredViewAsType(source, R.id.tv_clue_name_visible, "field 'tvNameVisibleView'", TextView.class);
    target.clueDateView = Utils.findRequiredViewAsType(source, R.id.tv_clue_date, "field 'clueDateView'", TextView.class);
    target.clueActionView = Utils.findRequiredViewAsType(source, R.id.iv_clue_action, "field 'clueActionView'", ImageView.class);
    target.clueContentView = Utils.findRequiredViewAsType(source, R.id.tv_clue_content, "field 'clueContentView'", TextView.class);
    target.clueMediaGridView = Utils.findRequiredViewAsType(source, R.id.grid_clue_media, "field 'clueMediaGridView'", ImageGridView.class);
    target.ivLocationIconView = Utils.findRequiredViewAsType(source, R.id.iv_location_icon, "field 'ivLocationIconView'", ImageView.class);
    target.tvClueLocationView = Utils.findRequiredViewAsType(source, R.id.tv_clue_location, "field 'tvClueLocationView'", TextView.class);
    target.tvProcessingView = Utils.findRequiredViewAsType(source, R.id.tv_clue_processing, "field 'tvProcessingView'", TextView.class);
    // The divider is looked up without a cast because its field is typed as plain View.
    target.clueDividerView = Utils.findRequiredView(source, R.id.v_clue_divider, "field 'clueDividerView'");
    target.clueArticleView = Utils.findRequiredViewAsType(source, R.id.tv_clue_associated_article, "field 'clueArticleView'", TextView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.ll_clue_reply_layout, "field 'replyLayout'", LinearLayout.class);
    target.replyDateView = Utils.findRequiredViewAsType(source, R.id.tv_clue_reply_date, "field 'replyDateView'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.tv_clue_reply_content, "field 'replyContent'", TextView.class);
    target.replyRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_clue_new_reply, "field 'replyRedPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled first, so a second unbind finds null
    // and throws instead of clearing again.
    AdviseItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, AdviseItemView's render methods would dereference null fields, so no binding may
    // run after unbind.
    target.clueItemLayout = null;
    target.clueTopLayout = null;
    target.ivHeadView = null;
    target.tvNameView = null;
    target.tvLocationVisibleView = null;
    target.tvNameVisibleView = null;
    target.clueDateView = null;
    target.clueActionView = null;
    target.clueContentView = null;
    target.clueMediaGridView = null;
    target.ivLocationIconView = null;
    target.tvClueLocationView = null;
    target.tvProcessingView = null;
    target.clueDividerView = null;
    target.clueArticleView = null;
    target.replyLayout = null;
    target.replyDateView = null;
    target.replyContent = null;
    target.replyRedPoint = null;
  }
}
