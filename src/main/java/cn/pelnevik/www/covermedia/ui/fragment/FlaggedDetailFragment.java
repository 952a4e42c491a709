/*
 * Generic detail fragment that sets flag 10 on the loaded detail before the normal update. When no
 * detail is loaded, the update is skipped.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.annotation.SuppressLint;

public class FlaggedDetailFragment extends GenericDetailFragment {

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void updateDetailItems() {
        if (newsDetail == null) return;
        newsDetail.flag = 10;
        super.updateDetailItems();
    }
}
