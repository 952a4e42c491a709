/*
 * Binds the views of a GovernmentHolder from its item view and releases them again. The
 * constructor looks up each field by id with ButterKnife's required-view lookup, which fails if a
 * view is missing or has the wrong type. unbind nulls every field, so the holder no longer keeps
 * those views alive.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class GovernmentHolder_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and null marks this binding as already released.
   */
  private GovernmentHolder target;

  public GovernmentHolder_ViewBinding(GovernmentHolder target, View source) {
    this.target = target;

    target.imageView_avatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageView_avatar'", ImageView.class);
    target.textView_name = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'textView_name'", TextView.class);
    target.textView_position = Utils.findRequiredViewAsType(source, R.id.textView_position, "field 'textView_position'", TextView.class);
    target.textView_resume = Utils.findRequiredViewAsType(source, R.id.textView_resume, "field 'textView_resume'", TextView.class);
    target.textView_news_title = Utils.findRequiredViewAsType(source, R.id.textView_news_title, "field 'textView_news_title'", TextView.class);
    target.textView_all = Utils.findRequiredViewAsType(source, R.id.textView_all, "field 'textView_all'", TextView.class);
    target.recyclerView_news = Utils.findRequiredViewAsType(source, R.id.recyclerView_news, "field 'recyclerView_news'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GovernmentHolder target = this.target;
    // Calling unbind a second time is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.imageView_avatar = null;
    target.textView_name = null;
    target.textView_position = null;
    target.textView_resume = null;
    target.textView_news_title = null;
    target.textView_all = null;
    target.recyclerView_news = null;
  }
}
