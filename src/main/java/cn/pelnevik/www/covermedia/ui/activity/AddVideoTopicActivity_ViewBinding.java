/*
 * Binds the video-topic screen's views into AddVideoTopicActivity and routes clicks on the back
 * and submit buttons to back and submit. Both buttons are kept as views so that unbind can remove
 * their listeners, while the edit text, emoji panel, cover image and counter are only assigned to
 * fields. unbind may run once; a second call throws.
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

import com.hongyuan.news.R;

public class AddVideoTopicActivity_ViewBinding implements Unbinder {
  private AddVideoTopicActivity target;

  private View btnBackView;

  private View btnSubmitView;

  /**
   * Any id missing from the layout makes findRequiredView throw at once, naming the field and
   * method in the message.
   */
  public AddVideoTopicActivity_ViewBinding(final AddVideoTopicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'back'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops a repeated click that arrives before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.edit_topic = Utils.findRequiredViewAsType(source, R.id.edit_topic, "field 'edit_topic'", EmotionEditText.class);
    target.emotionPopuView = Utils.findRequiredViewAsType(source, R.id.emotionPopuView, "field 'emotionPopuView'", EmotionPopuView.class);
    target.video_cover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'video_cover'", ImageView.class);
    target.edit_txt_counter = Utils.findRequiredViewAsType(source, R.id.edit_txt_counter, "field 'edit_txt_counter'", TextView.class);
  }

  @Override
  public void unbind() {
    AddVideoTopicActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.btn_submit = null;
    target.edit_topic = null;
    target.emotionPopuView = null;
    target.video_cover = null;
    target.edit_txt_counter = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
