package cn.pelnevik.www.covermedia.util;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
* DialogController使用的默认点击监听
*
*/
class ClickTrackListener implements View.OnClickListener {

     final  DialogController outer;

     ClickTrackListener(DialogController outer) {
          this.outer = outer;
     }

     /**
      * The click does nothing beyond passing the view to ClickTracker.trackClick.
      */
     @Override
     public void onClick(View v) {
          ClickTracker.trackClick(v);
     }

}
