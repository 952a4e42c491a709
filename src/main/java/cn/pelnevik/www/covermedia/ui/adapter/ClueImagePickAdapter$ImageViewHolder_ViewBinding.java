/*
 * Binds an ImageViewHolder to its row by finding the thumbnail, delete icon, status label and
 * vertical progress bar and storing them on the holder. It also attaches debounced click
 * listeners: thumbnail taps call onMediaClick, delete taps call onMediaDeleteClick and label taps
 * call uploadFile. unbind clears all four fields and detaches the three listeners; a second call
 * throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.VerticalProgressBar;

import com.hongyuan.news.R;

public class ClueImagePickAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ClueImagePickAdapter.ImageViewHolder target;

  /**
   * Each of the three clicked views is kept separately so unbind can remove its listener; the
   * progress bar gets no listener and is not kept.
   */
  private View view2131296966;

  private View view2131296965;

  private View view2131296967;

  public ClueImagePickAdapter$ImageViewHolder_ViewBinding(
      final ClueImagePickAdapter.ImageViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_media_img, "field 'item_media_img' and method 'onMediaClick'");
    target.item_media_img = Utils.castView(view, R.id.item_media_img, "field 'item_media_img'", ImageView.class);
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_media_del, "field 'item_media_del' and method 'onMediaDeleteClick'");
    target.item_media_del = Utils.castView(view, R.id.item_media_del, "field 'item_media_del'", ImageView.class);
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaDeleteClick();
      }
    });
    // The status label doubles as the retry button, so it is bound with a click handler rather
    // than as a plain field.
    view = Utils.findRequiredView(source, R.id.item_media_state, "field 'item_media_state' and method 'uploadFile'");
    target.item_media_state = Utils.castView(view, R.id.item_media_state, "field 'item_media_state'", TextView.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadFile();
      }
    });
    // The progress bar is only looked up and typed; its visibility and value are driven by the
    // holder's updateState.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", VerticalProgressBar.class);
  }

  @Override
  public void unbind() {
    ClueImagePickAdapter.ImageViewHolder target = this.target;
    // Nulling target first means a repeated unbind throws instead of clearing the holder's fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_media_img = null;
    target.item_media_del = null;
    target.item_media_state = null;
    target.progressBar = null;

    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
  }
}
