/*
 * Handles a click on a settings item that leads to a phone call. Without CALL_PHONE permission it
 * asks the system for it under request code 7001. Otherwise it opens the fragment's call dialog.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.core.app.ActivityCompat;

import cn.pelnevik.www.covermedia.ui.view.MySetItemView;
import cn.pelnevik.www.covermedia.util.PermissionUtil;

class CallPhonePermissionCallback implements MySetItemView.ItemClickListener {
    final SetFragment fragment;

    CallPhonePermissionCallback(SetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        if (!PermissionUtil.hasPermission(fragment.getActivity(), "android.permission.CALL_PHONE")) {
            // In this branch the dialog is not shown from here; the permission result comes back
            // under request code 7001.
            ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{"android.permission.CALL_PHONE"}, 7001);
        } else {
            fragment.showCallDialog();
        }
    }
}
