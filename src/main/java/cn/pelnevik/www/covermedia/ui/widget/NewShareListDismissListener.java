/*
 * When the share popup is dismissed, the window alpha is set back to 1.0, which is fully opaque.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.widget.PopupWindow;

class NewShareListDismissListener implements PopupWindow.OnDismissListener {
    final  NewShareListPop popup;
    NewShareListDismissListener(NewShareListPop popup) {
        this.popup=popup;
    }
    @Override
    public void onDismiss() {
        this.popup.setWindowAlpha(1.0F);
    }

}
