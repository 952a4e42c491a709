/*
 * Binds NewsSubjectActivity's views: the constructor looks up the list and toolbar by id and wires
 * the back button to NewsSubjectBackClickListener2, and unbind reverses all of it. The
 * findRequired lookups throw when a view is missing, and the description strings name the field or
 * method in that error.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class NewsSubjectActivity_ViewBinding implements Unbinder {
  private NewsSubjectActivity target;

  private View viewImgBack;

  public NewsSubjectActivity_ViewBinding(final NewsSubjectActivity target, View source) {
    this.target = target;

    View view;
    target.mySuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mySuperRecyclerView'", SuperRecyclerView.class);

    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    this.viewImgBack = view;
    view.setOnClickListener(new NewsSubjectBackClickListener2(this, target));
  }

  @Override
  public void unbind() {
    NewsSubjectActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
            this.target = null;
            target.mySuperRecyclerView = null;
            target.mToolBarLayout = null;
            // Removing the listener drops the back button's hold on this binding and the activity.
            this.viewImgBack.setOnClickListener(null);
            this.viewImgBack = null;
    }
  }
}
