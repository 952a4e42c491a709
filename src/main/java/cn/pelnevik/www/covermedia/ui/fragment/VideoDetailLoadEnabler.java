/*
 * Deferred task that sets the video detail list fragment's canShowNoMoreAfter flag to true when
 * run.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class VideoDetailLoadEnabler implements Runnable {
   final VideoDetailListFragment fragment;

   VideoDetailLoadEnabler(VideoDetailListFragment fragment) {
      this.fragment = fragment;
   }

   public void run() {
      this.fragment.canShowNoMoreAfter = true;
   }
}
