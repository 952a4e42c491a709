/*
 * Wires a LiveSubscribeView by finding its share image, content text and subscribe image by id,
 * and fails if any is missing or of the wrong type. It attaches debounced click listeners that
 * call the view's share and subscribe methods. The two clickable views are kept so that unbind can
 * remove their listeners after clearing the view's fields, and unbind may run only once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

/**
 * 直播预约按钮组件绑定器
 */

public final class LiveSubscribeView_ViewBinding implements Unbinder {
  private LiveSubscribeView target;

  /**
   * Kept only so that unbind can remove the click listener from the share button.
   */
  private View shareView;

  private View subscribeView;

  public LiveSubscribeView_ViewBinding(final LiveSubscribeView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'share'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subscribe, "field 'subscribe' and method 'subscribe'");
    target.subscribe = Utils.castView(view, R.id.subscribe, "field 'subscribe'", ImageView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribe();
      }
    });
  }

  @Override
  public void unbind() {
    LiveSubscribeView target = this.target;
    // Clearing target first makes a second unbind throw, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;
    target.content = null;
    target.subscribe = null;

    shareView.setOnClickListener(null);
    shareView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
