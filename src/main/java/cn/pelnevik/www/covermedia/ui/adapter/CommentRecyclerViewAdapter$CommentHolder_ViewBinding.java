/*
 * Binds a CommentRecyclerViewAdapter.CommentHolder to its item view and wires click handling for
 * three of its views. The avatar, nickname and time views are each looked up, cast into the
 * holder's field, remembered in a private field and given a click listener. The remaining four
 * views are only looked up and cast. unbind nulls the holder's fields, then detaches and forgets
 * the three listened views, and it throws if called twice.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CommentRecyclerViewAdapter$CommentHolder_ViewBinding implements Unbinder {
  private CommentRecyclerViewAdapter.CommentHolder target;

  private View avatarClick;

  private View nicknameClick;

  private View timeClick;

  public CommentRecyclerViewAdapter$CommentHolder_ViewBinding(final CommentRecyclerViewAdapter.CommentHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener. The view is kept so that unbind can
    // later remove the listener from this exact instance.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'goUserCenter'");
    target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", ImageView.class);
    avatarClick = view;
    view.setOnClickListener(new CommentUserCenterClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.nickname, "field 'mNickname' and method 'goUserCenter'");
    target.mNickname = Utils.castView(view, R.id.nickname, "field 'mNickname'", TextView.class);
    nicknameClick = view;
    view.setOnClickListener(new CommentHolderUserCenterClickListener(this,target));
    view = Utils.findRequiredView(source, butterknife.R.id.time, "field 'mTime' and method 'goUserCenter'");
    target.mTime = Utils.castView(view, butterknife.R.id.time, "field 'mTime'", TextView.class);
    timeClick = view;
    view.setOnClickListener(new CommentUserCenterClickListener4(this,target));
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.thumbComent = Utils.findRequiredViewAsType(source, R.id.thumb_comment, "field 'thumbComent'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentRecyclerViewAdapter.CommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind fail at the check above, before it
    // reaches the saved views.
    this.target = null;

    target.mAvatar = null;
    target.mNickname = null;
    target.mTime = null;
    target.mContent = null;
    target.mLayout = null;
    target.delete = null;
    target.thumbComent = null;

    // The listeners set in the constructor are removed from the same three saved views, and then
    // those references are dropped.
    avatarClick.setOnClickListener(null);
    avatarClick = null;
    nicknameClick.setOnClickListener(null);
    nicknameClick = null;
    timeClick.setOnClickListener(null);
    timeClick = null;
  }
}
