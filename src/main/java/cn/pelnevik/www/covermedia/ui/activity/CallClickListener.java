/*
 * Records the click with ClickTracker, then starts an ACTION_CALL intent to a fixed tel: number.
 * ACTION_CALL dials directly rather than opening the dialer, so it needs the CALL_PHONE
 * permission.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CallClickListener implements View.OnClickListener {
    final ContainerActivity activity;

    CallClickListener(ContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0123456789"));
        activity.startActivity(intent);
    }
}
