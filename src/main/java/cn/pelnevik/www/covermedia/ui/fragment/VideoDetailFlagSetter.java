/*
 * Deferred task that sets the video detail list fragment's canShowNoMoreBefore flag to true when
 * run.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class VideoDetailFlagSetter implements Runnable {
   final VideoDetailListFragment fragment;

   VideoDetailFlagSetter(VideoDetailListFragment fragment) {
      this.fragment = fragment;
   }

   public void run() {
      this.fragment.canShowNoMoreBefore = true;
   }
}
