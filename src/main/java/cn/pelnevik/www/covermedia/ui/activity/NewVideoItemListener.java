package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.ui.adapter.VideoSubjectAdapter;

/**
 * Routes item actions from the video subject adapter to NewVideoActivity. A share tap opens the
 * share dialog for that entity, and an item tap plays the item by its position, ignoring the
 * entity.
 */
class NewVideoItemListener implements VideoSubjectAdapter.OnSubjectActionListener {
    final NewVideoActivity activity;

    NewVideoItemListener(NewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareClick(TvSingleEntity entity) {
        this.activity.showShareDialog(entity);
    }

    @Override
    public void onItemClick(int position, TvSingleEntity entity) {
        this.activity.playItem(position);
    }
}
