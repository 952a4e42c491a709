/*
 * Butter Knife binding for a section header row. It fills the header title and attaches three
 * debounced click listeners, on the more text, the more icon and the row background, and each one
 * calls the same onMoreClick. Unbind clears the title, removes all three listeners and then runs
 * the base unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MyFollowRecyclerAdapter$TypeHeaderItemHolder_ViewBinding extends MyFollowRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  private MyFollowRecyclerAdapter.TypeHeaderItemHolder target;

  private View viewTxtMore;

  private View viewImgMore;

  private View viewItemBg;

  public MyFollowRecyclerAdapter$TypeHeaderItemHolder_ViewBinding(final MyFollowRecyclerAdapter.TypeHeaderItemHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.txt_header_title, "field 'mHeaderTitle'", TextView.class);
    // The more text, the more icon and the row background each get their own listener, but all
    // three call onMoreClick, so a tap anywhere on the header acts alike.
    view = Utils.findRequiredView(source, R.id.txt_more, "method 'onMoreClick'");
    viewTxtMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onMoreClick'");
    viewImgMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    // item_bg is also the base binding's itemBg; this adds only the click.
    view = Utils.findRequiredView(source, R.id.item_bg, "method 'onMoreClick'");
    viewItemBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFollowRecyclerAdapter.TypeHeaderItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;

    // Each of the three listeners must be removed separately because each view holds its own.
    viewTxtMore.setOnClickListener(null);
    viewTxtMore = null;
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
    viewItemBg.setOnClickListener(null);
    viewItemBg = null;

    super.unbind();
  }
}
