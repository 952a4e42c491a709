/*
 * Fills a NoAnswerHolder's text view and avatar from its row view, and unbind clears both fields.
 * A missing id or a view of the wrong type makes the lookup throw with the quoted field name.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AssistantRecyclerViewAdapter$NoAnswerHolder_ViewBinding implements Unbinder {
  private AssistantRecyclerViewAdapter.NoAnswerHolder target;

  public AssistantRecyclerViewAdapter$NoAnswerHolder_ViewBinding(
      AssistantRecyclerViewAdapter.NoAnswerHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssistantRecyclerViewAdapter.NoAnswerHolder target = this.target;
    // Clearing target before the fields lets unbind run once; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageViewAvatar = null;
  }
}
