/*
 * Binds the views of a DynamicDetailAdapter.CommentHolder from its item view in ButterKnife's
 * Unbinder form, and attaches click listeners to the avatar, nickname and time views. Those three
 * views are kept in fields so unbind can clear their listeners later. The ll_root view is looked
 * up optionally and may stay null. Every other view is required, and its lookup fails if the id is
 * missing. unbind may run once; a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class DynamicDetailAdapter$CommentHolder_ViewBinding implements Unbinder {
  private DynamicDetailAdapter.CommentHolder target;

  private View avatarView;

  private View nicknameView;

  private View timeView;

  public DynamicDetailAdapter$CommentHolder_ViewBinding(DynamicDetailAdapter.CommentHolder target,
                                                        View source) {
    this.target = target;

    View view;
    // Optional lookup: mRootLL is null for a layout without ll_root, which is why
    // CommentHolder.bindData null-checks it.
    target.mRootLL = Utils.findOptionalViewAsType(source, R.id.ll_root, "field 'mRootLL'", LinearLayout.class);
    // The same found view is used both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'goUserCenter'");
    target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", ImageView.class);
    avatarView = view;
    // Each of the three views gets its own listener object, built from this binding and the
    // holder.
    view.setOnClickListener(new CommentUserCenterClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.nickname, "field 'mNickname' and method 'goUserCenter'");
    target.mNickname = Utils.castView(view, R.id.nickname, "field 'mNickname'", TextView.class);
    nicknameView = view;
    view.setOnClickListener(new UserCenterClickListener(this,target));
    // The time id comes from butterknife.R rather than the app's R, matching the @BindView on
    // CommentHolder.mTime.
    view = Utils.findRequiredView(source, butterknife.R.id.time, "field 'mTime' and method 'goUserCenter'");
    target.mTime = Utils.castView(view, butterknife.R.id.time, "field 'mTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new CommentUserCenterClickListener2(this,target));
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.thumbComent = Utils.findRequiredViewAsType(source, R.id.thumb_comment, "field 'thumbComent'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    DynamicDetailAdapter.CommentHolder target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLL = null;
    target.mAvatar = null;
    target.mNickname = null;
    target.mTime = null;
    target.mContent = null;
    target.mLayout = null;
    target.delete = null;
    target.thumbComent = null;
    target.mDivider = null;

    // Listeners are removed so the views stop referencing listener objects built with this binding
    // and the holder.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
