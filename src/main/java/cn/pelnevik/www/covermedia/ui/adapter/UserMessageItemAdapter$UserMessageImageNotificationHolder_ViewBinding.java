/*
 * Binds the image notification holder. Five display views are stored on the holder, and the
 * layout_notify_content container, which has no field, receives a debounced listener that calls
 * onNotifyContentClick. The container reference is kept only so unbind can detach that listener.
 * unbind nulls the five fields, removes the listener and throws on a repeated call.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class UserMessageItemAdapter$UserMessageImageNotificationHolder_ViewBinding implements Unbinder {
  private UserMessageItemAdapter.UserMessageImageNotificationHolder target;

  private View view2131297112;

  public UserMessageItemAdapter$UserMessageImageNotificationHolder_ViewBinding(final UserMessageItemAdapter.UserMessageImageNotificationHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the notify image
    // layout must provide all five views.
    target.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mImageAvatar'", ImageView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mTextNickName'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTextTime'", TextView.class);
    target.mImageNotifyContent = Utils.findRequiredViewAsType(source, R.id.img_notify_content, "field 'mImageNotifyContent'", ImageView.class);
    target.mTextNotifyContent = Utils.findRequiredViewAsType(source, R.id.textView_notify_content, "field 'mTextNotifyContent'", TextView.class);
    // Only this binding refers to the container; the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.layout_notify_content, "method 'onNotifyContentClick'");
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotifyContentClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserMessageItemAdapter.UserMessageImageNotificationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAvatar = null;
    target.mTextNickName = null;
    target.mTextTime = null;
    target.mImageNotifyContent = null;
    target.mTextNotifyContent = null;

    view2131297112.setOnClickListener(null);
    view2131297112 = null;
  }
}
