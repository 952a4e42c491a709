/*
 * Binds the views of a comment row to a CommentHolder and attaches click listeners to three of
 * them. The constructor resolves each view in the item, casts it to the field type and, for
 * avatar, nickname and time, also keeps the view in a private field so that unbind can detach the
 * listener later. unbind nulls the holder fields first, then removes the three listeners; it is
 * meant to run once per binding and throws when repeated.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewsDetailRecyclerViewAdapter$CommentHolder_ViewBinding implements Unbinder {
  private NewsDetailRecyclerViewAdapter.CommentHolder target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor; the next two fields
   * serve the same purpose for the nickname and time views.
   */
  private View avatarClickView;

  private View nicknameClickView;

  private View timeClickView;

  public NewsDetailRecyclerViewAdapter$CommentHolder_ViewBinding(
      final NewsDetailRecyclerViewAdapter.CommentHolder target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same view is both stored in a field and given a
    // listener; castView then checks its type against the field's.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'goUserCenter'");
    target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", ImageView.class);
    avatarClickView = view;
    // CommentHolder.bind later sets its own listener on the avatar, replacing this one for every
    // bound row.
    view.setOnClickListener(new CommentNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.nickname, "field 'mNickname' and method 'goUserCenter'");
    target.mNickname = Utils.castView(view, R.id.nickname, "field 'mNickname'", TextView.class);
    nicknameClickView = view;
    view.setOnClickListener(new CommentAvatarClickListener2(this, target));
    view = Utils.findRequiredView(source, butterknife.R.id.time, "field 'mTime' and method 'goUserCenter'");
    target.mTime = Utils.castView(view, butterknife.R.id.time, "field 'mTime'", TextView.class);
    timeClickView = view;
    view.setOnClickListener(new CommentContentClickListener(this, target));
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.thumbComent = Utils.findRequiredViewAsType(source, R.id.thumb_comment, "field 'thumbComent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailRecyclerViewAdapter.CommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mNickname = null;
    target.mTime = null;
    target.mContent = null;
    target.mLayout = null;
    target.delete = null;
    target.thumbComent = null;

    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    nicknameClickView.setOnClickListener(null);
    nicknameClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
  }
}
