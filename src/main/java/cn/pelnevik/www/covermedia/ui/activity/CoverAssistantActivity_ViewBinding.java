/*
 * Connects the assistant screen's layout views to its fields by ID and sends taps on the trigger
 * view to hideSoftInput through a debouncing listener. unbind may run only once: it nulls the four
 * fields and detaches the trigger listener, and a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ChatEditText;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.RobotRecyclerView;

import com.hongyuan.news.R;

public class CoverAssistantActivity_ViewBinding implements Unbinder {
  private CoverAssistantActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view after the target's field has
   * been nulled.
   */
  private View viewTrigger;

  public CoverAssistantActivity_ViewBinding(final CoverAssistantActivity target, View source) {
    this.target = target;

    View view;
    target.mSuperEditText = Utils.findRequiredViewAsType(source, R.id.superEditText, "field 'mSuperEditText'", ChatEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RobotRecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CoverToolBarLayout.class);
    // The trigger is used as a plain View, so it is bound without a cast, unlike the three typed
    // fields above.
    view = Utils.findRequiredView(source, R.id.trigger, "field 'triggerView' and method 'hideSoftInput'");
    target.triggerView = view;
    viewTrigger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideSoftInput();
      }
    });
  }

  @Override
  public void unbind() {
    CoverAssistantActivity target = this.target;
    // A null target marks a finished unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperEditText = null;
    target.mRecyclerView = null;
    target.titleBar = null;
    target.triggerView = null;

    viewTrigger.setOnClickListener(null);
    viewTrigger = null;
  }
}
