/*
 * Connects LiveBackPopu's listView and close button to views found in an inflated layout, and
 * clears them again on unbind. The constructor looks up each view by id and checks its type.
 * unbind nulls both fields once and refuses a second call.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class LiveBackPopu_ViewBinding implements Unbinder {
  private LiveBackPopu target;

  public LiveBackPopu_ViewBinding(LiveBackPopu target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has the
    // wrong type; the quoted field name appears in that message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.live_back_list, "field 'listView'", ListView.class);
    target.btn_popu_close = Utils.findRequiredViewAsType(source, R.id.btn_popu_close, "field 'btn_popu_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveBackPopu target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btn_popu_close = null;
  }
}
