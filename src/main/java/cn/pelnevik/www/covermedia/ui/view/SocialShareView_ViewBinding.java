/*
 * Connects a SocialShareView to its inflated layout: the constructor looks up each required view
 * by id and stores it in the target's fields. It also gives the five clickable views debounced
 * listeners that forward to dispatchClickEvent. Those clickable views are kept here so unbind can
 * remove the listeners and drop every reference; unbind may be called only once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class SocialShareView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses it as the marker that bindings are still live.
   */
  private SocialShareView target;

  /**
   * These five references exist only so unbind can detach the click listeners set below.
   */
  private View viewFriendsChat;

  private View viewFriendsCircle;

  private View viewThumbLayout;

  private View viewWeibo;

  private View viewMore;

  public SocialShareView_ViewBinding(final SocialShareView target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is absent from source; the
    // quoted text names the field or method in that error message.
    target.mThumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'mThumb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.friends_chat, "field 'mFriendsChat' and method 'dispatchClickEvent'");
    target.mFriendsChat = Utils.castView(view, R.id.friends_chat, "field 'mFriendsChat'", TextView.class);
    viewFriendsChat = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, then passes the tapped view to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friends_circle, "field 'mFriendsCircle' and method 'dispatchClickEvent'");
    target.mFriendsCircle = Utils.castView(view, R.id.friends_circle, "field 'mFriendsCircle'", TextView.class);
    viewFriendsCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchClickEvent(p0);
      }
    });
    target.mThumbIcon = Utils.findRequiredViewAsType(source, R.id.textIcon, "field 'mThumbIcon'", ImageView.class);
    target.mOther = Utils.findRequiredView(source, R.id.otherLayout, "field 'mOther'");
    // thumb_layout, weibo and more get no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.thumb_layout, "method 'dispatchClickEvent'");
    viewThumbLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo, "method 'dispatchClickEvent'");
    viewWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'dispatchClickEvent'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialShareView target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumb = null;
    target.mFriendsChat = null;
    target.mFriendsCircle = null;
    target.mThumbIcon = null;
    target.mOther = null;

    viewFriendsChat.setOnClickListener(null);
    viewFriendsChat = null;
    viewFriendsCircle.setOnClickListener(null);
    viewFriendsCircle = null;
    viewThumbLayout.setOnClickListener(null);
    viewThumbLayout = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
