/*
 * Retry click for TopicHomePageActivity. After tracking the click, it calls refresh on the first
 * two fragments when mFragments is not empty.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.fragment.TopicHomePageFragment;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.sobey.tmkit.dev.track2.ClickTracker;

class TopicHomeRefreshClickListener implements View.OnClickListener {
    final TopicHomePageActivity activity;

    TopicHomeRefreshClickListener(TopicHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The check rules out only an empty list, but entries 0 and 1 are both read and cast to
        // TopicHomePageFragment, so the list needs at least two such fragments.
        if (!EmptyCheckUtil.isEmptyList(activity.mFragments)) {
            ((TopicHomePageFragment) activity.mFragments.get(0)).refresh();
            ((TopicHomePageFragment) activity.mFragments.get(1)).refresh();
        }
    }
}
