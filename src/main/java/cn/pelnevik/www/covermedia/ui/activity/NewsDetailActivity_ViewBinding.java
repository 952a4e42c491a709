/*
 * Copies three views of NewsDetailActivity out of a root view by resource id into the activity's
 * fields, and unbind clears those fields again. Each binding object can be unbound only once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;

import com.hongyuan.news.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;   // 目标 Activity，View 查找后赋值到它的 @BindView 字段

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    // 从 source 按资源 id 取出 View，强制（Required）为非空并转换成指定类型后赋给 target 的字段。
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", CoverViewPager.class);
    // 绑定底部评论栏 CommentBottomBar。
    target.mCommentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'mCommentBar'", CommentBottomBar.class);
    // 绑定全屏容器 ViewGroup。
    target.mFullscreenLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFullscreenLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so calling it twice fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means this binder no longer holds the activity once
    // unbind has run.
    this.target = null;

    // 解绑：把字段置 null。
    target.mContainer = null;
    target.mCommentBar = null;
    target.mFullscreenLayout = null;
  }
}
