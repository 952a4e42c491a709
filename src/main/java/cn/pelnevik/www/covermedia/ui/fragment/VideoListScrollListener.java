/*
 * Scroll listener for the video detail list that records a video play whenever scrolling stops and
 * may load the next page when settling begins. onScrolled remembers the direction of the latest
 * drag, and onScrollStateChanged reads it when the list starts settling.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

class VideoListScrollListener extends RecyclerView.OnScrollListener {
   final VideoDetailListFragment fragment;
   /**
    * True from the start of a drag until settling begins, and only while it holds does onScrolled
    * update scrolledDown.
    */
   boolean userDragging;
   boolean scrolledDown;

   VideoListScrollListener(VideoDetailListFragment fragment) {
      this.fragment = fragment;
   }

   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // States 0, 1 and 2 are RecyclerView's idle, dragging and settling states.
      if (newState == 0) {
         this.fragment.recordVideoPlay();
      } else if (newState == 1) {
         this.userDragging = true;
      } else if (newState == 2) {
         // A downward fling that reaches the last item loads the next page
         if (this.scrolledDown) {
            VideoDetailListFragment detailFragment = this.fragment;
            // A load needs no request in flight and the last visible position equal to the
            // adapter's last index, so 20 items need position 19. The fragment must also have more
            // data and not be finishing.
            if (!detailFragment.requesting && detailFragment.getLastVisiblePosition() == this.fragment.adapter.getItemCount() - 1) {
               detailFragment = this.fragment;
               if (detailFragment.hasMore() && !detailFragment.isFinishing()) {
                  this.fragment.loadVideoList();
               }
            }
         }

         this.userDragging = false;
      }

   }

   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      if (this.userDragging) {
         // A positive dy counts as downward, so a final upward or zero-dy drag step clears the
         // flag before the fling starts.
         this.scrolledDown = dy > 0;
      }

   }
}
