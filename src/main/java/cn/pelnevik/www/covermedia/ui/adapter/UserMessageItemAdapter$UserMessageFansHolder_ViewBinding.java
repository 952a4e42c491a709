/*
 * Binds the fans item holder to its view. Nine views are looked up and stored on the holder, and
 * two of them get debounced listeners: the item background opens the user center and the follow
 * image toggles the follow state. unbind nulls every field, removes both listeners, and throws if
 * the bindings were already cleared.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class UserMessageItemAdapter$UserMessageFansHolder_ViewBinding implements Unbinder {
  private UserMessageItemAdapter.UserMessageFansHolder target;

  /**
   * Views that carry listeners, kept so unbind can detach them.
   */
  private View view2131296947;

  private View view2131296891;

  public UserMessageItemAdapter$UserMessageFansHolder_ViewBinding(final UserMessageItemAdapter.UserMessageFansHolder target,
      View source) {
    this.target = target;

    View view;
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);
    // mItemBg doubles as the row's click target for goUserCenter; the follow image gets its own
    // listener below.
    view = Utils.findRequiredView(source, R.id.item_bg, "field 'mItemBg' and method 'goUserCenter'");
    target.mItemBg = Utils.castView(view, R.id.item_bg, "field 'mItemBg'", RelativeLayout.class);
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imgLabel = Utils.findRequiredViewAsType(source, R.id.imgLabel, "field 'imgLabel'", ImageView.class);
    target.mTxtFans = Utils.findRequiredViewAsType(source, R.id.txt_fans_count, "field 'mTxtFans'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.textView_subtitle, "field 'txtSubTitle'", TextView.class);
    // Cast to ImageView because the holder swaps its image when the follow state changes.
    view = Utils.findRequiredView(source, R.id.img_follow, "field 'imgFollow' and method 'onFollowUserClick'");
    target.imgFollow = Utils.castView(view, R.id.img_follow, "field 'imgFollow'", ImageView.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowUserClick();
      }
    });
    target.lines = Utils.findRequiredView(source, R.id.hLine, "field 'lines'");
  }

  @Override
  public void unbind() {
    UserMessageItemAdapter.UserMessageFansHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBg = null;
    target.mItemBg = null;
    target.imageView = null;
    target.imgLabel = null;
    target.mTxtFans = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.imgFollow = null;
    target.lines = null;

    // Removing the listeners drops the anonymous objects that hold the holder.
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
  }
}
