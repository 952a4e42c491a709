/*
 * Extends the NewsSubjectActivity binding: the parent constructor binds the inherited views first,
 * then SubjectActivity's own recycler and title bar are looked up. unbind clears these two fields
 * before delegating to the parent's unbind, so teardown runs in reverse order of binding. A second
 * call throws before anything is cleared.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class SubjectActivity_ViewBinding extends NewsSubjectActivity_ViewBinding {
  private SubjectActivity target;

  public SubjectActivity_ViewBinding(SubjectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    SubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolBarLayout = null;

    super.unbind();
  }
}
