/*
 * Binds MediaGalleryActivity's viewPager and pageNumberView fields from the inflated layout and
 * sends debounced clicks on img_title_back to onBackClick. unbind clears both fields and the
 * listener, and a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MediaGalleryActivity_ViewBinding implements Unbinder {
  private MediaGalleryActivity target;

  /**
   * Held so unbind can remove the click listener, since the back button has no field of its own on
   * the activity.
   */
  private View viewTitleBack;

  public MediaGalleryActivity_ViewBinding(final MediaGalleryActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageNumberView = Utils.findRequiredViewAsType(source, R.id.pageNumber, "field 'pageNumberView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_title_back, "method 'onBackClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MediaGalleryActivity target = this.target;
    // A null target means unbind already ran, so the listener and fields below are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageNumberView = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
