/*
 * Supplies ImageGridView's callback for touches at positions with no image. It holds an
 * AdviseItemView but never reads it.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.www.covermedia.ui.widget.ImageGridView;

/**
 * Always returns false, whatever the touch action.
 */
class ImageGridLongClickListener implements ImageGridView.OnTouchInvalidPositionListener {
  final AdviseItemView view;

  ImageGridLongClickListener(AdviseItemView view) {
    this.view = view;
  }

  @Override
  public boolean onTouchInvalidPosition(int action) {
    return false;
  }
}
