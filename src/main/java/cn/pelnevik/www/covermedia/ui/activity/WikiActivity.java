/*
 * A WebViewActivity for the wiki page that reports WIKI_PAGE as its record location and hides the
 * toolbar before the parent sets up and loads the web view.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;

public class WikiActivity extends WebViewActivity {

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.WIKI_PAGE;
    }

    @Override
    protected void initViews() {
        toolBar.setVisibility(View.GONE);
        super.initViews();
    }
}
