/*
 * ButterKnife binding that assigns the circle progress view and the image from the source view
 * into the layout's fields. It fails when either id is absent or has another type.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CountDownProgressView_ViewBinding implements Unbinder {
  private CountDownProgressView target;

  public CountDownProgressView_ViewBinding(CountDownProgressView target, View source) {
    this.target = target;

    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'mCircleProgressView'", CircleProgressView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountDownProgressView target = this.target;
    // Unbinding twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleProgressView = null;
    target.mImage = null;
  }
}
