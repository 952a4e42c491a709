/*
 * Binds the text notification holder. Six fields are filled from the item view, and the notify
 * text itself doubles as the click source, calling onNotifyContentClick through a debounced
 * listener. unbind clears the six fields and the listener, and throws if called twice. Because the
 * listener calls the method on the target, a subclass that overrides onNotifyContentClick, as the
 * no-op holder does, changes what a tap does through this same listener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class UserMessageItemAdapter$UserMessageTextNotificationHolder_ViewBinding implements Unbinder {
  private UserMessageItemAdapter.UserMessageTextNotificationHolder target;

  private View view2131297932;

  public UserMessageItemAdapter$UserMessageTextNotificationHolder_ViewBinding(final UserMessageItemAdapter.UserMessageTextNotificationHolder target,
      View source) {
    this.target = target;

    View view;
    target.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mImageAvatar'", ImageView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mTextNickName'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTextTime'", TextView.class);
    // The content text is looked up once and used twice: it is cast into mTextNotifyContent and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.textView_notify_content, "field 'mTextNotifyContent' and method 'onNotifyContentClick'");
    target.mTextNotifyContent = Utils.castView(view, R.id.textView_notify_content, "field 'mTextNotifyContent'", TextView.class);
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotifyContentClick();
      }
    });
    // hLine stays a plain View, while item_bg is cast to LinearLayout, so the layout's element
    // there must have that type.
    target.lines = Utils.findRequiredView(source, R.id.hLine, "field 'lines'");
    target.mItemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'mItemBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserMessageItemAdapter.UserMessageTextNotificationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAvatar = null;
    target.mTextNickName = null;
    target.mTextTime = null;
    target.mTextNotifyContent = null;
    target.lines = null;
    target.mItemBg = null;

    view2131297932.setOnClickListener(null);
    view2131297932 = null;
  }
}
