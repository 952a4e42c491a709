/*
 * Binds a PlistaHolder's image, label, title, source text, background and effect overlay, and
 * sends taps on the delete icon to onDeleteClick. The delete icon is not stored on the holder;
 * this binding keeps it in its own field. That lets unbind detach the listener after clearing the
 * six holder fields, and a second unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.PlistaHolder;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$PlistaHolder_ViewBinding implements Unbinder {
  private PlistaHolder target;

  /**
   * Held only for unbind; without this reference the click listener could not be removed.
   */
  private View viewImageViewDelete;

  public NewsListRecyclerAdapter$PlistaHolder_ViewBinding(PlistaHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", BigSingleImageView.class);
    target.imageViewLive = Utils.findRequiredViewAsType(source, R.id.image_label, "field 'imageViewLive'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtSource = Utils.findRequiredViewAsType(source, R.id.textView_source, "field 'mTxtSource'", TextView.class);
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", LinearLayout.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    View view;
    // The lookup is required even though only the click method uses it, so a layout without
    // imageView_delete throws here.
    view = Utils.findRequiredView(source, R.id.imageView_delete, "method 'onDeleteClick'");
    viewImageViewDelete = view;
    // The debouncing listener ignores clicks that arrive before the re-enable step it posts to the
    // main thread has run, so a quick double tap calls onDeleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    PlistaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewLive = null;
    target.mTxtTitle = null;
    target.mTxtSource = null;
    target.itemBg = null;
    target.viewEffect = null;

    // The listener captured the constructor's target, so it must be detached to stop calls into
    // the holder after unbind.
    viewImageViewDelete.setOnClickListener(null);
    viewImageViewDelete = null;
  }
}
