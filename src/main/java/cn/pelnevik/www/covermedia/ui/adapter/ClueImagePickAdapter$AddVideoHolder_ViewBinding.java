/*
 * Binds an AddVideoHolder in two levels. The superclass constructor first fills the fields
 * declared on AddImageHolder. This constructor then fills the same-named fields that
 * AddVideoHolder declares itself, so both pairs point at the same two views. unbind clears this
 * level and then calls super.unbind to clear the AddImageHolder level.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class ClueImagePickAdapter$AddVideoHolder_ViewBinding extends ClueImagePickAdapter$AddImageHolder_ViewBinding {
  private ClueImagePickAdapter.AddVideoHolder target;

  private View view2131296966;

  public ClueImagePickAdapter$AddVideoHolder_ViewBinding(final ClueImagePickAdapter.AddVideoHolder target,
                                                         View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_media_img, "field 'item_media_img' and method 'onMediaClick'");
    target.item_media_img = Utils.castView(view, R.id.item_media_img, "field 'item_media_img'", ImageView.class);
    view2131296966 = view;
    // This listener replaces the one the superclass set on the same view. Either way, onMediaClick
    // dispatches to AddVideoHolder's override, which posts an event instead of opening the pick
    // menu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick();
      }
    });
    target.item_media_del = Utils.findRequiredViewAsType(source, R.id.item_media_del, "field 'item_media_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClueImagePickAdapter.AddVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_media_img = null;
    target.item_media_del = null;

    view2131296966.setOnClickListener(null);
    view2131296966 = null;

    // Called last so the superclass still runs its own target check and cleanup; it sets the same
    // view's listener to null a second time.
    super.unbind();
  }
}
