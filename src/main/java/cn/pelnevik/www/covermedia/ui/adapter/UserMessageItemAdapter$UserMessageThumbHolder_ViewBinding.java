/*
 * Binds the praise holder to its row. Twelve views are stored on the holder. Four of them (the
 * avatar, nickname, praise tip and time) call goUserCenter, and the news content layout calls
 * goNewsDetail, each through its own debounced listener. The five views that carry listeners are
 * kept in private fields so unbind can detach them, and unbind throws when the bindings were
 * already cleared.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class UserMessageItemAdapter$UserMessageThumbHolder_ViewBinding implements Unbinder {
  private UserMessageItemAdapter.UserMessageThumbHolder target;

  /**
   * One field per clickable view; four of them route to the same handler but still need separate
   * fields, because each view holds its own listener.
   */
  private View view2131296928;

  private View view2131297493;

  private View view2131297986;

  private View view2131297988;

  private View view2131297108;

  /**
   * The listeners capture the final target parameter, not this binding, so they call the holder
   * directly.
   */
  public UserMessageItemAdapter$UserMessageThumbHolder_ViewBinding(final UserMessageItemAdapter.UserMessageThumbHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_user_avatar, "field 'mImageAvatar' and method 'goUserCenter'");
    target.mImageAvatar = Utils.castView(view, R.id.img_user_avatar, "field 'mImageAvatar'", ImageView.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    // mThumbNumber has no click handler, so it is looked up and cast in one step.
    target.mThumbNumber = Utils.findRequiredViewAsType(source, R.id.thumb_number, "field 'mThumbNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickname, "field 'mTextNickName' and method 'goUserCenter'");
    target.mTextNickName = Utils.castView(view, R.id.nickname, "field 'mTextNickName'", TextView.class);
    view2131297493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    // The praise tip and the time text are clickable as well, with the same handler as the avatar
    // and the nickname.
    view = Utils.findRequiredView(source, R.id.thumb_tips, "field 'mThumbTips' and method 'goUserCenter'");
    target.mThumbTips = Utils.castView(view, R.id.thumb_tips, "field 'mThumbTips'", TextView.class);
    view2131297986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'mTextTime' and method 'goUserCenter'");
    target.mTextTime = Utils.castView(view, R.id.time, "field 'mTextTime'", TextView.class);
    view2131297988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserCenter();
      }
    });
    // The news preview views carry no listeners; only layout_news_content, bound a few lines
    // below, does.
    target.mImageNews = Utils.findRequiredViewAsType(source, R.id.img_news_image, "field 'mImageNews'", ImageView.class);
    target.mLayoutNewsImage = Utils.findRequiredViewAsType(source, R.id.layout_news_image, "field 'mLayoutNewsImage'", RelativeLayout.class);
    target.mVideoPlay = Utils.findRequiredViewAsType(source, R.id.img_video_play, "field 'mVideoPlay'", ImageView.class);
    target.mTextNewsTitle = Utils.findRequiredViewAsType(source, R.id.textView_news_title, "field 'mTextNewsTitle'", TextView.class);
    target.mItemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'mItemBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_news_content, "field 'mLayoutNewsContent' and method 'goNewsDetail'");
    target.mLayoutNewsContent = Utils.castView(view, R.id.layout_news_content, "field 'mLayoutNewsContent'", LinearLayout.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNewsDetail();
      }
    });
    // hLine is stored as a plain View without a cast.
    target.lines = Utils.findRequiredView(source, R.id.hLine, "field 'lines'");
  }

  @Override
  public void unbind() {
    UserMessageItemAdapter.UserMessageThumbHolder target = this.target;
    // A repeated call throws here, before anything is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAvatar = null;
    target.mThumbNumber = null;
    target.mTextNickName = null;
    target.mThumbTips = null;
    target.mTextTime = null;
    target.mImageNews = null;
    target.mLayoutNewsImage = null;
    target.mVideoPlay = null;
    target.mTextNewsTitle = null;
    target.mItemBg = null;
    target.mLayoutNewsContent = null;
    target.lines = null;

    // Each stored view loses its listener and then its reference, which releases the holder
    // captured by the anonymous listeners.
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
    view2131297986.setOnClickListener(null);
    view2131297986 = null;
    view2131297988.setOnClickListener(null);
    view2131297988 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
  }
}
