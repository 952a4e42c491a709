/*
 * Connects TopicChannelFragment's annotated fields and click methods to the inflated layout. The
 * constructor finds the list and three image views, failing if any is missing, and gives each of
 * the three images a click listener that calls back into the fragment. unbind clears those fields
 * and listeners and throws if it is called a second time.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class TopicChannelFragment_ViewBinding implements Unbinder {
   private TopicChannelFragment target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View publishView;

  private View helpView;

  private View userInfoView;

  /**
   * Every lookup is required, so a layout without one of these ids fails here instead of leaving a
   * field null.
   */
  public TopicChannelFragment_ViewBinding(final TopicChannelFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'mPublishIv' and method 'onClick'");
    target.mPublishIv = Utils.castView(view, R.id.iv_publish, "field 'mPublishIv'", ImageView.class);
    publishView = view;
    view.setOnClickListener(new TopicChannelActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'helpIv' and method 'onClickHelp'");
    target.helpIv = Utils.castView(view, R.id.iv_help, "field 'helpIv'", ImageView.class);
    helpView = view;
    view.setOnClickListener(new TopicChannelHelpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_user_info, "field 'userInfoIv' and method 'onClickUserInfo'");
    target.userInfoIv = Utils.castView(view, R.id.iv_user_info, "field 'userInfoIv'", ImageView.class);
    userInfoView = view;
    view.setOnClickListener(new TopicChannelUserInfoClickListener(this, target));
  }

  @Override
  public void unbind() {
    final TopicChannelFragment target = this.target;
    // Nulling target first makes a second unbind reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPublishIv = null;
    target.helpIv = null;
    target.userInfoIv = null;

    // Removing the listeners drops their references to the fragment along with the views.
    publishView.setOnClickListener(null);
    publishView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
  }
}
