/*
 * Detail fragment whose list holds two entries, typed 1018 and 1002, that both wrap the same news
 * detail. The detail's medical value is passed to the adapter as well.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailListFragment extends GenericDetailFragment {
    @Override
    protected void onDataReady() {
        // Hands the adapter's current entities back to it through replaceEntities.
        this.adapter.replaceEntities(this.adapter.getEntities());
    }

    @Override
    protected void updateDetailItems() {
        // Without a loaded detail, the adapter is left as it is.
        if (this.newsDetail != null) {
            List<NewsDetailEntity> list = new ArrayList<>();
            list.add(new NewsDetailEntity(1018, this.newsDetail));
            list.add(new NewsDetailEntity(1002, this.newsDetail));
            adapter.replaceEntities(list);
            adapter.setMedical(this.newsDetail.medical);
            adapter.notifyDataSetChanged();
        }
    }
}
