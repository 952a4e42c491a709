/*
 * Click handler for an ArticleReportItemView: it records the click with ClickTracker first, then
 * flips the item's selection through toggleSelect.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ArticleReportClickListener implements android.view.View.OnClickListener {
    final ArticleReportItemView reportItemView;

    ArticleReportClickListener(ArticleReportItemView reportItemView) {
        this.reportItemView=reportItemView;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.reportItemView.toggleSelect();
    }
}
