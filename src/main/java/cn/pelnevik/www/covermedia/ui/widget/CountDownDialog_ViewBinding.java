/*
 * ButterKnife binding for the dialog. It assigns the list view and the cancel view from the source
 * view. It routes cancel clicks to the dialog's onClick through a debouncing listener, which
 * suppresses rapid repeat clicks. unbind clears both fields and removes that listener.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CountDownDialog_ViewBinding implements Unbinder {
  private CountDownDialog target;

  private View cancelView;

  public CountDownDialog_ViewBinding(final CountDownDialog target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onClick'");
    target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    // The view is kept so that unbind can detach its click listener.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CountDownDialog target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mCancelTv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
