/*
 * Adds two click bindings on top of the comment holder binding for the audio reply holder. The
 * super constructor first binds every shared field and listener. Then the views under
 * textView_my_comment and layout_news_title get new debounced listeners that replace the ones just
 * set, calling goNewsComment and goNewsDetail on this target. unbind clears these two listeners
 * and then delegates to the parent, which also throws on a repeated call.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class UserMessageItemAdapter$UserMessageCommentAudioReplyHolder_ViewBinding extends UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding {
  private UserMessageItemAdapter.UserMessageCommentAudioReplyHolder target;

  private View view2131297926;

  private View view2131297110;

  public UserMessageItemAdapter$UserMessageCommentAudioReplyHolder_ViewBinding(final UserMessageItemAdapter.UserMessageCommentAudioReplyHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textView_my_comment, "method 'goNewsComment'");
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewsComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_news_title, "method 'goNewsDetail'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewsDetail();
      }
    });
  }

  @Override
  public void unbind() {
    // Checks this class's own copy of the target, so a second unbind throws before any view is
    // touched.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297926.setOnClickListener(null);
    view2131297926 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;

    super.unbind();
  }
}
