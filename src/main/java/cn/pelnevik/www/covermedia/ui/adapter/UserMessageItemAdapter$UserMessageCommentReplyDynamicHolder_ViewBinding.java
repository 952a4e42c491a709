/*
 * Extends the comment holder binding for the holder that replies on a dynamic. That holder
 * declares its own mTextNewsTitle, which hides the parent's field of the same name. This binding
 * assigns the subclass field while the parent binding assigns the inherited one, both from the
 * same view. It then adds a goNewsDetail listener on layout_news_content and replaces the listener
 * on textView_my_comment.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class UserMessageItemAdapter$UserMessageCommentReplyDynamicHolder_ViewBinding extends UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding {
  private UserMessageItemAdapter.UserMessageCommentReplyDynamicHolder target;

  private View view2131297108;

  private View view2131297926;

  public UserMessageItemAdapter$UserMessageCommentReplyDynamicHolder_ViewBinding(final UserMessageItemAdapter.UserMessageCommentReplyDynamicHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextNewsTitle = Utils.findRequiredViewAsType(source, R.id.textView_news_title, "field 'mTextNewsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_news_content, "method 'goNewsDetail'");
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewsDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_my_comment, "method 'goNewsComment'");
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewsComment();
      }
    });
  }

  @Override
  public void unbind() {
    UserMessageItemAdapter.UserMessageCommentReplyDynamicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the subclass field is nulled here; the inherited field of the same name is cleared by
    // super.unbind.
    target.mTextNewsTitle = null;

    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;

    super.unbind();
  }
}
