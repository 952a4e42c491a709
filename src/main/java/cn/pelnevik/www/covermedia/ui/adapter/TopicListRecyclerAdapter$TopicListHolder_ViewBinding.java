/*
 * ButterKnife binding for TopicListRecyclerAdapter.TopicListHolder. The constructor resolves six
 * views by id into the holder's fields and fails if any id is missing or has the wrong class.
 * unbind nulls the fields and may run only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TopicListRecyclerAdapter$TopicListHolder_ViewBinding implements Unbinder {
  private TopicListRecyclerAdapter.TopicListHolder target;

  public TopicListRecyclerAdapter$TopicListHolder_ViewBinding(
      TopicListRecyclerAdapter.TopicListHolder target, View source) {
    this.target = target;

    target.bodyImage = Utils.findRequiredViewAsType(source, R.id.topic_icon, "field 'bodyImage'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'nameTextView'", TextView.class);
    target.isSubscribedTextView = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'isSubscribedTextView'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'desc'", TextView.class);
    target.mRedPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'mRedPoint'", ImageView.class);
    // mDeliver is bound as a plain View, so no class check applies to it.
    target.mDeliver = Utils.findRequiredView(source, R.id.deliver, "field 'mDeliver'");
  }

  @Override
  public void unbind() {
    TopicListRecyclerAdapter.TopicListHolder target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyImage = null;
    target.nameTextView = null;
    target.isSubscribedTextView = null;
    target.desc = null;
    target.mRedPoint = null;
    target.mDeliver = null;
  }
}
