/*
 * Wires SubscribedListFragment's bound views and click handlers: the constructor looks up each
 * required view, stores it in the fragment's field, and attaches debouncing listeners that call
 * complete, clickAllTopic, clickAllCover and clickAllEvents. unbind reverses this by nulling the
 * fragment's fields and removing the listeners from the four clicked views.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;

import com.hongyuan.news.R;

public class SubscribedListFragment_ViewBinding implements Unbinder {
  private SubscribedListFragment target;

  /**
   * The four clicked views are kept here only so unbind can remove their listeners; the fragment
   * holds no field for the three list buttons.
   */
  private View viewComplete;

  private View viewAllTopic;

  private View viewAllCover;

  private View viewAllEvent;

  public SubscribedListFragment_ViewBinding(final SubscribedListFragment target, View source) {
    this.target = target;

    View view;
    target.mAllTopicList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mAllTopicList'", SuperRecyclerView.class);
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'mTopContainer'", ViewGroup.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", ViewGroup.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleInListView.class);
    // buttonComplete is both a field and a click target, so it is found once as a plain View and
    // then cast for the field; the description names both uses for the error message when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.buttonComplete, "field 'mCompleteBtn' and method 'complete'");
    target.mCompleteBtn = Utils.castView(view, R.id.buttonComplete, "field 'mCompleteBtn'", ViewGroup.class);
    viewComplete = view;
    // DebouncingOnClickListener ignores clicks that arrive before a re-enable message posted to
    // the view runs, so a quick double tap calls complete only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete();
      }
    });
    target.mDividerOfTopic = Utils.findRequiredView(source, R.id.divier_of_topic, "field 'mDividerOfTopic'");
    target.mDividerOfEvent = Utils.findRequiredView(source, R.id.divier_of_event, "field 'mDividerOfEvent'");
    target.mRedPointOfTopic = Utils.findRequiredView(source, R.id.red_point_of_topic, "field 'mRedPointOfTopic'");
    target.mRedPointOfEvent = Utils.findRequiredView(source, R.id.red_point_of_event, "field 'mRedPointOfEvent'");
    view = Utils.findRequiredView(source, R.id.all_topic_btn, "method 'clickAllTopic'");
    viewAllTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_cover_btn, "method 'clickAllCover'");
    viewAllCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllCover();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_event_btn, "method 'clickAllEvents'");
    viewAllEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllEvents();
      }
    });
  }

  @Override
  public void unbind() {
    SubscribedListFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllTopicList = null;
    target.mTopContainer = null;
    target.mTitleContainer = null;
    target.mTitleView = null;
    target.mCompleteBtn = null;
    target.mDividerOfTopic = null;
    target.mDividerOfEvent = null;
    target.mRedPointOfTopic = null;
    target.mRedPointOfEvent = null;

    // Listeners are removed so the detached views no longer hold anonymous classes that reference
    // the fragment.
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewAllTopic.setOnClickListener(null);
    viewAllTopic = null;
    viewAllCover.setOnClickListener(null);
    viewAllCover = null;
    viewAllEvent.setOnClickListener(null);
    viewAllEvent = null;
  }
}
