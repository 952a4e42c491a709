/*
 * Extends the header binding for topic headers. The parent constructor binds the head image and
 * description, and four more views are bound here: the avatar, the name, the subscribe button and
 * the cover image. Each class keeps its own private target, so unbinding clears this subclass's
 * fields first and then passes on to super.unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class SubjectListRecyclerAdapter$TopicHeadHolder_ViewBinding extends SubjectListRecyclerAdapter$HeaderHolder_ViewBinding {
  private SubjectListRecyclerAdapter.TopicHeadHolder target;

  public SubjectListRecyclerAdapter$TopicHeadHolder_ViewBinding(
      SubjectListRecyclerAdapter.TopicHeadHolder target, View source) {
    super(target, source);
    this.target = target;

    target.mAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'mAuthorAvatar'", ImageView.class);
    target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'mAuthorName'", TextView.class);
    target.mLikeBtn = Utils.findRequiredViewAsType(source, R.id.textView_subscribe, "field 'mLikeBtn'", TextView.class);
    target.mImageHeadCover = Utils.findRequiredViewAsType(source, R.id.img_head_cover, "field 'mImageHeadCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubjectListRecyclerAdapter.TopicHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuthorAvatar = null;
    target.mAuthorName = null;
    target.mLikeBtn = null;
    target.mImageHeadCover = null;

    // Clears the parent's two fields and its own target reference; a repeated unbind has already
    // thrown above.
    super.unbind();
  }
}
