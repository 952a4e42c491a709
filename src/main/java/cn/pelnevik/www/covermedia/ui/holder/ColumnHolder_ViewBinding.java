/*
 * Assigns ColumnHolder's recyclerView field by id from the row view in the constructor, failing if
 * the view is absent or is not a RecyclerView. unbind clears the field and throws if it is called
 * a second time.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class ColumnHolder_ViewBinding implements Unbinder {
  private ColumnHolder target;

  @UiThread
  public ColumnHolder_ViewBinding(ColumnHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
