/*
 * Binds the fragment's recyclerView field to the required R.id.superRecyclerView view when
 * constructed. unbind clears that field and drops the held fragment, and a second unbind throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class TopicCollectionFragment_ViewBinding implements Unbinder {
  private TopicCollectionFragment target;

  public TopicCollectionFragment_ViewBinding(TopicCollectionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
