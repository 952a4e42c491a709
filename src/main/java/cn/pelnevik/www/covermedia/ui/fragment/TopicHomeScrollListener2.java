/*
 * Scroll listener on the topic home list that tells the presenter when scrolling comes to rest. It
 * forwards every scroll delta to the fragment's dataListener when one is set.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

class TopicHomeScrollListener2 extends RecyclerView.OnScrollListener {
   final TopicHomePageFragment fragment;

   TopicHomeScrollListener2(TopicHomePageFragment fragment) {
      this.fragment = fragment;
   }

   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // State 0 is RecyclerView.SCROLL_STATE_IDLE, so onScrollIdle runs once per stop rather than
      // on every scroll step.
      if (newState == 0) {
         this.fragment.presenter.onScrollIdle(recyclerView);
      }

   }

   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      if (this.fragment.dataListener != null) {
         this.fragment.dataListener.onScrolled(recyclerView, dx, dy);
      }

   }
}
