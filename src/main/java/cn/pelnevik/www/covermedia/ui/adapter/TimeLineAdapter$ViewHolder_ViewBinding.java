/*
 * Binds and releases the timeline row's views. The constructor looks up each required id in the
 * source view and stores it on the target, and unbind clears them again.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeLineAdapter$ViewHolder target;

  public TimeLineAdapter$ViewHolder_ViewBinding(TimeLineAdapter$ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing; the typed lookups also throw
    // when the view has another type.
    target.mTimeline = Utils.findRequiredView(source, R.id.timeline, "field 'mTimeline'");
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeLineAdapter$ViewHolder target = this.target;
    // A second unbind throws because the target reference is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeline = null;
    target.mTime = null;
    target.mTitle = null;
    target.mContent = null;
  }
}
