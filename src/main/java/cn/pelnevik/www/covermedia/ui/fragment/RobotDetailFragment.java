/*
 * Detail screen built on GenericDetailFragment with its own layout. The list shows an optional
 * top-image row, a type-1000 row and a type-1002 content row. The load-finished hook, both comment
 * event handlers and reply posting do nothing here. refreshComments reloads the whole detail
 * through loadData.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.data.entity.NewsDetailEntity;
import cn.pelnevik.www.covermedia.event.CommentEvent;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RobotDetailFragment extends GenericDetailFragment {

    @Override
    protected void onLoadFinished() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_robot_detail;
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Any scroll listeners already on the list are removed first, leaving
        // NewsDetailScrollListener as the only one.
        mNewsDetailListView.clearOnScrollListeners();
        mNewsDetailListView.addOnScrollListener(new NewsDetailScrollListener(this));

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentEvent event) {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentModifyEvent event) {

    }

    @Override
    protected void postReplyEvent() {

    }

    @Override
    protected void refreshComments() {

        loadData();
    }

    @Override
    protected void updateDetailItems() {
        List<NewsDetailEntity> detailEntities = new ArrayList<>();
        // A null or empty img_top skips the top image row; e.g. with an image the list has three
        // rows, and without one it has two.
        if (!TextUtils.isEmpty(newsDetail.img_top)) {
            NewsDetailEntity topEntity = new NewsDetailEntity(1016, newsDetail);
            detailEntities.add(topEntity);
        }
        NewsDetailEntity entity = new NewsDetailEntity(1000, newsDetail);
        detailEntities.add(entity);
        NewsDetailEntity contentEntity = new NewsDetailEntity(1002, newsDetail);
        detailEntities.add(contentEntity);
        // The whole entity list is replaced and then redrawn with notifyDataSetChanged.
        adapter.replaceEntities(detailEntities);
        adapter.notifyDataSetChanged();

    }
}
