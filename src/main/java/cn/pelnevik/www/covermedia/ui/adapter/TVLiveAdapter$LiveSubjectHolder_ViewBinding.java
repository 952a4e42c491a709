/*
 * Binds a LiveSubjectHolder to its row views. It looks up the image and title views, stores them
 * in the holder's fields, and sends clicks on the image, title and row background to the holder's
 * onItemClick through ButterKnife's debouncing listeners. The clickable views are also kept here
 * so that unbind can detach their listeners.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TVLiveAdapter$LiveSubjectHolder_ViewBinding implements Unbinder {
  private TVLiveAdapter.LiveSubjectHolder target;

  private View itemBgView;

  private View subjectImgView;

  private View subjectTitleView;

  public TVLiveAdapter$LiveSubjectHolder_ViewBinding(final TVLiveAdapter.LiveSubjectHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_subject_img, "field 'subjectImg' and method 'onItemClick'");
    target.subjectImg = Utils.castView(view, R.id.tv_subject_img, "field 'subjectImg'", ImageView.class);
    subjectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject_title, "field 'title' and method 'onItemClick'");
    target.title = Utils.castView(view, R.id.tv_subject_title, "field 'title'", TextView.class);
    subjectTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // The background is bound only for clicks and has no holder field, so unbind clears its
    // listener but nulls nothing on the target.
    view = Utils.findRequiredView(source, R.id.item_bg, "method 'onItemClick'");
    itemBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    TVLiveAdapter.LiveSubjectHolder target = this.target;
    // A second unbind call throws, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectImg = null;
    target.title = null;

    // Each listener captures the target holder, so clearing them drops the views' references back
    // to it.
    subjectImgView.setOnClickListener(null);
    subjectImgView = null;
    subjectTitleView.setOnClickListener(null);
    subjectTitleView = null;
    itemBgView.setOnClickListener(null);
    itemBgView = null;
  }
}
