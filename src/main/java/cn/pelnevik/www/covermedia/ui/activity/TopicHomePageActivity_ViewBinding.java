/*
 * Connects a TopicHomePageActivity to the views of its inflated layout. The constructor looks up
 * each id under source, casts the view to the declared widget type and stores it in the activity's
 * field. It also gives eleven clickable views a debounced listener that calls the activity's
 * single onClick. The binding keeps its own reference to each of those eleven views. unbind then
 * nulls the activity's fields and removes the listeners, and it can run only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.NestViewpager;
import cn.pelnevik.www.covermedia.ui.widget.headviewpager.HeaderViewPager;

import com.bigman.wmzx.customcardview.library.CardView;
import com.hongyuan.news.R;

public class TopicHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state is what makes a second unbind
   * fail.
   */
  private TopicHomePageActivity target;

  /**
   * Each view* field holds one clickable view only so that unbind can still reach it and remove
   * its listener after the activity's own field for it has been nulled.
   */
  private View viewFocusTopic;

  private View viewTitle;

  private View viewLeftTab;

  private View viewRightTab;

  private View viewFloatFocusTopic;

  private View viewMore;

  private View viewBack;

  private View viewActivity;

  private View viewPublish;

  /**
   * The left and right button views have no field on the activity, so these two references are the
   * only way unbind can reach them.
   */
  private View viewLeftButton;

  private View viewRightButton;

  /**
   * source is the root searched for every id, so the layout must contain all of them. A missing id
   * or a view of another type makes the lookup throw, with the quoted field description in the
   * message.
   */
  public TopicHomePageActivity_ViewBinding(final TopicHomePageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each value is copied into its view* field before the
    // next lookup overwrites it.
    View view;
    target.topicItemRootRL = Utils.findRequiredViewAsType(source, R.id.rl_topic_item_root, "field 'topicItemRootRL'", RelativeLayout.class);
    target.mTopicTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTopicTitleTv'", TextView.class);
    // Clickable views are first found untyped so that the same View object can be cast for the
    // activity field and also be given a listener.
    view = Utils.findRequiredView(source, R.id.iv_focus_topic, "field 'mFocusTopicIv' and method 'onClick'");
    target.mFocusTopicIv = Utils.castView(view, R.id.iv_focus_topic, "field 'mFocusTopicIv'", ImageView.class);
    viewFocusTopic = view;
    // Every listener forwards to the activity's one onClick(View), which must tell the sources
    // apart by the clicked view; for example, a tap on iv_more arrives as onClick with that
    // ImageView. The debouncing base class drops further debounced clicks until the main thread
    // re-enables them after the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the captured final constructor parameter, not the field. The listener
        // therefore keeps the activity reachable for as long as it is set on the view, which is
        // why unbind removes it.
        target.onClick(p0);
      }
    });
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIv'", ImageView.class);
    target.mVoteRootLL = Utils.findRequiredViewAsType(source, R.id.ll_vote_root, "field 'mVoteRootLL'", LinearLayout.class);
    target.mVoteTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'mVoteTitleTv'", TextView.class);
    target.mVoteOptionRL = Utils.findRequiredViewAsType(source, R.id.rl_vote_option, "field 'mVoteOptionRL'", RelativeLayout.class);
    target.mVoteResultRL = Utils.findRequiredViewAsType(source, R.id.rl_vote_result, "field 'mVoteResultRL'", RelativeLayout.class);
    target.mVoteLeftOptionTv = Utils.findRequiredViewAsType(source, R.id.tv_left_option, "field 'mVoteLeftOptionTv'", TextView.class);
    target.mVoteRightOptionTv = Utils.findRequiredViewAsType(source, R.id.tv_right_option, "field 'mVoteRightOptionTv'", TextView.class);
    target.mVoteResultLeftOptionTv = Utils.findRequiredViewAsType(source, R.id.tv_left_option_result, "field 'mVoteResultLeftOptionTv'", TextView.class);
    target.mVoteResultRightOptionTv = Utils.findRequiredViewAsType(source, R.id.tv_right_option_result, "field 'mVoteResultRightOptionTv'", TextView.class);
    target.mVoteResultLeftRationTv = Utils.findRequiredViewAsType(source, R.id.tv_left_ration_result, "field 'mVoteResultLeftRationTv'", TextView.class);
    target.mVoteResultRightRationTv = Utils.findRequiredViewAsType(source, R.id.tv_right_ration_result, "field 'mVoteResultRightRationTv'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    // The view under scroll_view must be a HeaderViewPager, despite the field name, or the cast
    // fails at bind time.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", HeaderViewPager.class);
    target.mTabLL = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mTabLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'mTitleRL' and method 'onClick'");
    target.mTitleRL = Utils.castView(view, R.id.rl_title, "field 'mTitleRL'", RelativeLayout.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager must be the NestViewpager subclass, not a plain ViewPager, for the typed lookup to
    // succeed.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NestViewpager.class);
    target.mPublishTv = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mPublishTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_tab, "field 'mLeftTabTv' and method 'onClick'");
    target.mLeftTabTv = Utils.castView(view, R.id.tv_left_tab, "field 'mLeftTabTv'", TextView.class);
    viewLeftTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_tab, "field 'mRightTabTv' and method 'onClick'");
    target.mRightTabTv = Utils.castView(view, R.id.tv_right_tab, "field 'mRightTabTv'", TextView.class);
    viewRightTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFloatTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_float_topic_title, "field 'mFloatTopicTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_float_focus_topic, "field 'mFloatFocusTopicIv' and method 'onClick'");
    target.mFloatFocusTopicIv = Utils.castView(view, R.id.iv_float_focus_topic, "field 'mFloatFocusTopicIv'", ImageView.class);
    viewFloatFocusTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentFL = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContentFL'", FrameLayout.class);
    target.mEmptyLL = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mMoreIv' and method 'onClick'");
    target.mMoreIv = Utils.castView(view, R.id.iv_more, "field 'mMoreIv'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mRootLL = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRootLL'", LinearLayout.class);
    // This view and the publish divider are bound as plain View, so any widget type in the layout
    // is accepted for them.
    target.deviderView = Utils.findRequiredView(source, R.id.view_devider_switch_item, "field 'deviderView'");
    target.mPublishDeviderView = Utils.findRequiredView(source, R.id.view_devider_publish, "field 'mPublishDeviderView'");
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'headIv'", ImageView.class);
    // Also bound untyped; only the view_back view below needs a cast and a listener.
    target.mTitleBackView = Utils.findRequiredView(source, R.id.view_title_back, "field 'mTitleBackView'");
    view = Utils.findRequiredView(source, R.id.view_back, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.view_back, "field 'mBackIv'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'activityBarLL' and method 'onClick'");
    target.activityBarLL = Utils.castView(view, R.id.ll_activity, "field 'activityBarLL'", LinearLayout.class);
    viewActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // CardView here is the custom card view library class, so the layout must use that class for
    // cardView_activity.
    target.activityBarCardView = Utils.findRequiredViewAsType(source, R.id.cardView_activity, "field 'activityBarCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'mPublishIv' and method 'onClick'");
    target.mPublishIv = Utils.castView(view, R.id.iv_publish, "field 'mPublishIv'", ImageView.class);
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only to attach onClick: the description names no field, and there is no castView
    // step because the activity holds no field for this button.
    view = Utils.findRequiredView(source, R.id.tv_left_button, "method 'onClick'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as the left button: a listener only, no activity field.
    view = Utils.findRequiredView(source, R.id.tv_right_button, "method 'onClick'");
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; it releases both the activity's view fields and the
   * listeners that point back to the activity.
   */
  @Override
  public void unbind() {
    TopicHomePageActivity target = this.target;
    // A repeat call finds target already cleared and throws IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so that any later unbind call fails at the check above.
    this.target = null;

    // After this block every bound field on the activity is null, so activity code that runs after
    // unbind must not assume its views are still there.
    target.topicItemRootRL = null;
    target.mTopicTitleTv = null;
    target.mFocusTopicIv = null;
    target.mDescTv = null;
    target.mImageIv = null;
    target.mVoteRootLL = null;
    target.mVoteTitleTv = null;
    target.mVoteOptionRL = null;
    target.mVoteResultRL = null;
    target.mVoteLeftOptionTv = null;
    target.mVoteRightOptionTv = null;
    target.mVoteResultLeftOptionTv = null;
    target.mVoteResultRightOptionTv = null;
    target.mVoteResultLeftRationTv = null;
    target.mVoteResultRightRationTv = null;
    target.mProgressBar = null;
    target.mScrollView = null;
    target.mTabLL = null;
    target.mTitleRL = null;
    target.mViewpager = null;
    target.mPublishTv = null;
    target.mLeftTabTv = null;
    target.mRightTabTv = null;
    target.mFloatTopicTitle = null;
    target.mFloatFocusTopicIv = null;
    target.mContentFL = null;
    target.mEmptyLL = null;
    target.mMoreIv = null;
    target.mSwipeLayout = null;
    target.mRootLL = null;
    target.deviderView = null;
    target.mPublishDeviderView = null;
    target.mEmptyTv = null;
    target.headIv = null;
    target.mTitleBackView = null;
    target.mBackIv = null;
    target.activityBarLL = null;
    target.activityBarCardView = null;
    target.mPublishIv = null;

    // For each view, the listener is removed before the reference is dropped, because the next
    // line clears the only handle this binding has to that view.
    viewFocusTopic.setOnClickListener(null);
    viewFocusTopic = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewLeftTab.setOnClickListener(null);
    viewLeftTab = null;
    viewRightTab.setOnClickListener(null);
    viewRightTab = null;
    viewFloatFocusTopic.setOnClickListener(null);
    viewFloatFocusTopic = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewActivity.setOnClickListener(null);
    viewActivity = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    // The two buttons without activity fields are cleaned up the same way, through the binding's
    // own references.
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
