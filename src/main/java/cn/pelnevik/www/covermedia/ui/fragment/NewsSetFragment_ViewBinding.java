/*
 * Binds the two views of NewsSetFragment from the inflated layout and clears them again. The
 * constructor fills the fields, and unbind empties them once.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

/**
 * 封面专辑新闻ViewBinding
 */

public class NewsSetFragment_ViewBinding implements Unbinder {
  private NewsSetFragment target;

  public NewsSetFragment_ViewBinding(NewsSetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and names
    // the field in its message.
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.mMyToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mMyToolBarLayout'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    NewsSetFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
    target.mMyToolBarLayout = null;
  }
}
