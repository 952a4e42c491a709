/*
 * Connects the mixture row holder to its nested list, follow icon and title view, and detaches
 * them on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TopicCollectionAdapter$TopicMixtureHolder_ViewBinding implements Unbinder {
  private TopicCollectionAdapter.TopicMixtureHolder target;

  public TopicCollectionAdapter$TopicMixtureHolder_ViewBinding(TopicCollectionAdapter.TopicMixtureHolder target,
      View source) {
    this.target = target;

    // The holder's constructor configures this list, so it must already be bound when that body
    // runs. A missing or mistyped id throws here and names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.focusIv = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'focusIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicCollectionAdapter.TopicMixtureHolder target = this.target;
    // A repeated unbind throws because the target is nulled before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.focusIv = null;
    target.titleTv = null;
  }
}
