/*
 * ButterKnife binding that looks up the broadcast fragment's list view by id on creation and nulls
 * it on unbind. The lookup throws if the layout lacks the id, and a second unbind throws because
 * the target is already cleared.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class BroadcastFragment_ViewBinding implements Unbinder {
  private BroadcastFragment target;

  public BroadcastFragment_ViewBinding(BroadcastFragment target, View source) {
    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    BroadcastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
  }
}
