/*
 * Connects the feedback screen's views to a FeedbackActivity and sends taps on them to its
 * methods. The constructor finds each required view in the source tree and stores it in the
 * activity's fields. It also attaches debouncing click listeners for submit, the three delete
 * buttons and the three picture slots. Views that get a listener are also kept in this binding's
 * own fields so unbind() can detach them later. unbind() clears everything, and calling it a
 * second time throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.MultiRowRadioGroup;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private FeedbackActivity target;

  /**
   * Views given click listeners are held here so unbind() can remove those listeners after the
   * activity's fields are cleared.
   */
  private View submitView;

  private View pic1DelView;

  private View pic2DelView;

  private View pic3DelView;

  private View pic1View;

  private View pic2View;

  private View pic3View;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // that drops any of these ids fails here at construction.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_qq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'et_qq'", EditText.class);
    target.ll_image_container = Utils.findRequiredViewAsType(source, R.id.ll_image_container, "field 'll_image_container'", LinearLayout.class);
    // The view with id button_logout is both the submitBtn field and the trigger for submit(). It
    // is fetched untyped so the same reference can be cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.button_logout, "field 'submitBtn' and method 'submit'");
    target.submitBtn = Utils.castView(view, R.id.button_logout, "field 'submitBtn'", TextView.class);
    submitView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap leads to one
    // submit() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
    target.mFeedbackTypeRG = Utils.findRequiredViewAsType(source, R.id.feedback_type, "field 'mFeedbackTypeRG'", MultiRowRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.pic1_del, "field 'pic1Del' and method 'delPic1'");
    target.pic1Del = Utils.castView(view, R.id.pic1_del, "field 'pic1Del'", ImageView.class);
    pic1DelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delPic1();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2_del, "field 'pic2Del' and method 'delPic2'");
    target.pic2Del = Utils.castView(view, R.id.pic2_del, "field 'pic2Del'", ImageView.class);
    pic2DelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delPic2();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3_del, "field 'pic3Del' and method 'delPic3'");
    target.pic3Del = Utils.castView(view, R.id.pic3_del, "field 'pic3Del'", ImageView.class);
    pic3DelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delPic3();
      }
    });
    // All three picture slots call the same clickPic() with no argument, so the call itself does
    // not say which slot was tapped.
    view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'pic1' and method 'clickPic'");
    target.pic1 = Utils.castView(view, R.id.iv_pic1, "field 'pic1'", ImageView.class);
    pic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'pic2' and method 'clickPic'");
    target.pic2 = Utils.castView(view, R.id.iv_pic2, "field 'pic2'", ImageView.class);
    pic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic3, "field 'pic3' and method 'clickPic'");
    target.pic3 = Utils.castView(view, R.id.iv_pic3, "field 'pic3'", ImageView.class);
    pic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // target is nulled right after this check, so every later unbind() call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.et_qq = null;
    target.ll_image_container = null;
    target.submitBtn = null;
    target.myToolBarLayout = null;
    target.mFeedbackTypeRG = null;
    target.pic1Del = null;
    target.pic2Del = null;
    target.pic3Del = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;

    // The listeners themselves are removed, not only the references, so a view that outlives the
    // binding cannot call back into the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    pic1DelView.setOnClickListener(null);
    pic1DelView = null;
    pic2DelView.setOnClickListener(null);
    pic2DelView = null;
    pic3DelView.setOnClickListener(null);
    pic3DelView = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    pic2View.setOnClickListener(null);
    pic2View = null;
    pic3View.setOnClickListener(null);
    pic3View = null;
  }
}
