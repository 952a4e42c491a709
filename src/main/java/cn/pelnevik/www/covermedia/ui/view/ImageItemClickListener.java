/*
 * Reports a tap on one image to the view's clickListener, passing the image's position and the
 * list entry at that position.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.List;

class ImageItemClickListener implements View.OnClickListener {
  final MyImageView view;
  final int position;
  final List list;

  ImageItemClickListener(MyImageView view, int position, List list) {
    this.view = view;
    this.position = position;
    this.list = list;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    if(view.clickListener!=null){
      // position must be a valid index into list and the entry must be a String, or get or the
      // cast throws.
      view.clickListener.onImageClick(position, (String) list.get(position));
    }
  }
}
