/*
 * Implements AbstractRecyclerAdapter.Callback2 for a CoverRecyclerView; the class body stores only
 * that view and overrides nothing.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import cn.pelnevik.www.covermedia.ui.adapter.AbstractRecyclerAdapter;

class CoverRecyclerAdapterListener implements AbstractRecyclerAdapter.Callback2{

  final CoverRecyclerView recyclerView;

  CoverRecyclerAdapterListener(CoverRecyclerView target) {
    recyclerView = target;
  }

}
