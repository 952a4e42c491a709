/*
 * Wires an AddImageHolder to its row view. The constructor looks up the thumbnail and delete
 * ImageViews in the source view and stores them on the holder. Debounced thumbnail taps are routed
 * to onMediaClick, and unbind reverses all of this.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class ClueImagePickAdapter$AddImageHolder_ViewBinding implements Unbinder {
  private ClueImagePickAdapter.AddImageHolder target;

  /**
   * Keeps the thumbnail view so unbind can still detach its click listener after the holder's
   * field has been cleared.
   */
  private View view2131296966;

  public ClueImagePickAdapter$AddImageHolder_ViewBinding(final ClueImagePickAdapter.AddImageHolder target,
                                                         View source) {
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
    // The delete icon is only stored, with no click handler, because the add tile hides it.
    target.item_media_del = Utils.findRequiredViewAsType(source, R.id.item_media_del, "field 'item_media_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClueImagePickAdapter.AddImageHolder target = this.target;
    // Clearing target before anything else makes a second unbind call fail here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_media_img = null;
    target.item_media_del = null;

    view2131296966.setOnClickListener(null);
    view2131296966 = null;
  }
}
