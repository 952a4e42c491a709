/*
 * Opens the item's cancel dialog from its popup control. It does so only for entries whose status
 * is 0, and only when the dialog is not already showing.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsAdviseInfoEntity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class AdviseItemPopupClickListener implements View.OnClickListener {
  final AdviseItemView view;
  final NewsAdviseInfoEntity entity;

  AdviseItemPopupClickListener(
      AdviseItemView view, NewsAdviseInfoEntity entity) {
    this.view = view;
    this.entity = entity;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    // Any non-zero status ends here after tracking, so no dialog opens.
    if (entity.getStatus() != 0) {
      return;
    }
    if (!view.cancelDialog.isShowing()) {
      // The type is set before show, so the dialog opens for this item's advise type.
      view.cancelDialog.setType(view.adviseType);
      view.cancelDialog.show();
    }
  }
}
