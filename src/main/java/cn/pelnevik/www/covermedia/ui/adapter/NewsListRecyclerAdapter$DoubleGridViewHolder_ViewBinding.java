/*
 * Fills the nine view fields of a DoubleGridViewHolder: a card, a background image, a title, a tag
 * image, a bottom info strip and several text and layout views. Every lookup is required and
 * typed, so each id must exist in the item layout with a compatible class; a mismatch throws in
 * the constructor. unbind nulls the same nine fields and may be called only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.DoubleGridViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.ImageFourThree;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$DoubleGridViewHolder_ViewBinding implements Unbinder {
  private DoubleGridViewHolder target;

  public NewsListRecyclerAdapter$DoubleGridViewHolder_ViewBinding(DoubleGridViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast, and either failure raises an
    // IllegalStateException that names the field.
    target.timeLongTv = Utils.findRequiredViewAsType(source, R.id.time_long_tv, "field 'timeLongTv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    target.labelIv = Utils.findRequiredViewAsType(source, R.id.label_iv, "field 'labelIv'", TagImageView.class);
    target.mInfoAtBottom = Utils.findRequiredViewAsType(source, R.id.grid_bottom_view, "field 'mInfoAtBottom'", NewsInfoAtBottom.class);
    target.thumbTv = Utils.findRequiredViewAsType(source, R.id.thumb_tv, "field 'thumbTv'", TextView.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageFourThree.class);
    target.parentFl = Utils.findRequiredViewAsType(source, R.id.parent_fl, "field 'parentFl'", FrameLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled before the views are released, so a repeated call
    // is caught by the next line.
    DoubleGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLongTv = null;
    target.title = null;
    target.itemLl = null;
    target.labelIv = null;
    target.mInfoAtBottom = null;
    target.thumbTv = null;
    target.bgImage = null;
    target.parentFl = null;
    target.cardView = null;
  }
}
