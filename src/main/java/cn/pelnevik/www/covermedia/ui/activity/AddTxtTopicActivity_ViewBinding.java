/*
 * Binds the text-topic screen's views into fields of AddTxtTopicActivity and routes clicks on the
 * back button, submit button and location text to the activity's onBack, onSubmit and getLocation.
 * The constructor looks up each view by id under the source view, casts it to the field's type and
 * stores it on the activity. For the three clickable views it also keeps the view itself, so that
 * unbind can later detach the listeners. unbind can run only once: it clears the activity's fields
 * and then removes the listeners.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.EmotionEditText;
import cn.pelnevik.www.covermedia.ui.widget.EmotionPopuView;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui.ImagePickView;

import com.hongyuan.news.R;

public class AddTxtTopicActivity_ViewBinding implements Unbinder {
  private AddTxtTopicActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other non-clickable views need no such
   * reference.
   */
  private View btnBackView;

  private View btnSubmitView;

  private View txtLocationView;

  /**
   * findRequiredView throws with the quoted description if an id is missing from the layout, so a
   * renamed id fails here at bind time rather than as a later null.
   */
  public AddTxtTopicActivity_ViewBinding(final AddTxtTopicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onBack'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so onBack cannot run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onSubmit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    target.txt_topic = Utils.findRequiredViewAsType(source, R.id.txt_topic, "field 'txt_topic'", TextView.class);
    target.imagePickView = Utils.findRequiredViewAsType(source, R.id.imagePickView, "field 'imagePickView'", ImagePickView.class);
    target.edit_topic = Utils.findRequiredViewAsType(source, R.id.edit_topic, "field 'edit_topic'", EmotionEditText.class);
    target.emotionPopuView = Utils.findRequiredViewAsType(source, R.id.emotionPopuView, "field 'emotionPopuView'", EmotionPopuView.class);
    // txt_location is both a bound field and a click target, so it goes through the same find,
    // cast and listener steps as the two buttons.
    view = Utils.findRequiredView(source, R.id.txt_location, "field 'txt_location' and method 'getLocation'");
    target.txt_location = Utils.castView(view, R.id.txt_location, "field 'txt_location'", TextView.class);
    txtLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getLocation();
      }
    });
    target.edit_txt_counter = Utils.findRequiredViewAsType(source, R.id.edit_txt_counter, "field 'edit_txt_counter'", TextView.class);
  }

  @Override
  public void unbind() {
    AddTxtTopicActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.btn_submit = null;
    target.txt_topic = null;
    target.imagePickView = null;
    target.edit_topic = null;
    target.emotionPopuView = null;
    target.txt_location = null;
    target.edit_txt_counter = null;

    // The listeners are removed from the retained view references, because the activity's own
    // fields were nulled above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    txtLocationView.setOnClickListener(null);
    txtLocationView = null;
  }
}
