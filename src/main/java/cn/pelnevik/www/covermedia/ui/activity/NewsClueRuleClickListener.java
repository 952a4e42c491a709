/*
 * Opens the rule page. It records the click with ClickTracker, then starts
 * NewActiveContainerActivity with the publish info's rule URL in the URL extra; publishInfo must
 * be non-null when the view is tapped.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class NewsClueRuleClickListener implements View.OnClickListener {
    NewsClueRuleClickListener(NewsClueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);

        Intent intent = new Intent(activity, NewActiveContainerActivity.class);
        intent.putExtra("URL", activity.publishInfo.getRuleUrl());
        activity.startActivity(intent);
    }

    final NewsClueActivity activity;
}
