package cn.pelnevik.www.covermedia.util;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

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
      * The click does nothing beyond passing the view to c_2.a.
      */
     @Override
     public void onClick(View v) {
          c_2.a(v);
     }

}
