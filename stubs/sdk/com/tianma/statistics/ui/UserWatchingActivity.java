// Stand-in for the Tianma statistics SDK's UserWatchingActivity (com.tianma.statistics.ui),
// written for this project: the SDK is not served by any reachable registry.
package com.tianma.statistics.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The statistics screen for one user, opened with the string extra "phone". The viewing records
 * live with the statistics service, which is not reached here, so the screen shows the user's
 * phone number only.
 */
public class UserWatchingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView phoneView = new TextView(this);
        phoneView.setText(getIntent().getStringExtra("phone"));
        setContentView(phoneView);
    }
}
