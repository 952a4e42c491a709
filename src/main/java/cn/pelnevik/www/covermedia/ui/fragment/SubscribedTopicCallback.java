/*
 * Applies the result of the subscribed topics request to its fragment. On failure it calls
 * updateState(false, false) unless the fragment is finishing, and onFinish stops the list's
 * refresh spinner when the list exists. On success it fills the adapter with a header row and the
 * subscriptions, or shows the empty view. It then sets the SubscriptionManager busy and enabled
 * flags and posts an UpdateTopicCompletedEvent on the default EventBus.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.interaction.SubscriptionManager;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicListEntity;
import cn.pelnevik.www.covermedia.event.UpdateTopicCompletedEvent;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.lib.views.recyclerView.LinearLayoutManagerWithSmoothScroller;

import com.hongyuan.news.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class SubscribedTopicCallback extends HttpObserver<HttpResultEntity<TopicListEntity>> {
    final SubscribedListFragment fragment;

    SubscribedTopicCallback(SubscribedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(final int code, final String msg) throws Exception {
        super.onFailure(code, msg);
        if (fragment.isFinishing()) {
            return;
        }
        fragment.updateState(false, false);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        if (fragment.mAllTopicList != null) {
            fragment.mAllTopicList.setRefreshing(false);
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<TopicListEntity> subListEntityHttpResultEntity) throws Exception {
        super.onSuccess(subListEntityHttpResultEntity);
        // Returning here also skips the UpdateTopicCompletedEvent at the end.
        if (fragment.isFinishing()) {
            return;
        }
        // A missing adapter is handled like an empty response and takes the else branch.
        if (subListEntityHttpResultEntity != null && subListEntityHttpResultEntity.getObject() != null
                && fragment.adapter != null) {
            // 有新专栏
            if (subListEntityHttpResultEntity.getObject().getSubject_isNew() > 0 && fragment.mRedPointOfTopic != null) {
                // A positive subject_isNew makes the red point visible; this code only shows it
                // and never hides it.
                fragment.mRedPointOfTopic.setVisibility(View.VISIBLE);
            }
            final boolean hasData = !EmptyCheckUtil.isEmptyList(subListEntityHttpResultEntity.getObject().getSub_list());
            if (hasData) {
                final List<NewsListItemEntity> follow = subListEntityHttpResultEntity.getObject().getSub_list();
                // A header item with id -1111, type and kind 1000, titled with the my-subscribe
                // string, goes in at index 0, so three subscriptions become four rows.
                final NewsListItemEntity header = new NewsListItemEntity(-1111L, 1000);
                header.setKind(1000);
                header.setTitle(fragment.getContext().getString(R.string.text_set_item_my_subscribe));
                // This inserts into the list object taken from the response, so that list must
                // accept insertion.
                follow.add(0, header);

                fragment.adapter.setData(follow);
                fragment.mAllTopicList.getRecyclerView().setLayoutManager(
                        new LinearLayoutManagerWithSmoothScroller(fragment.getContext()));
                fragment.gridInitialized = false; // 重置布局标记
            } else {
                // With no subscriptions, the adapter data is cleared in place before the empty
                // view is shown.
                fragment.adapter.getData().clear();
                fragment.mAllTopicList.showEmptyView(fragment.getContext().getString(R.string.empty_follow_column),
                        R.mipmap.not_login_for_subscribed_topic);
            }
            // Busy only when subscriptions exist and subject_isNew is positive; enabled follows
            // all_read.
            SubscriptionManager.getInstance().setBusy(hasData && subListEntityHttpResultEntity.getObject().getSubject_isNew() > 0);
            SubscriptionManager.getInstance().setEnabled(subListEntityHttpResultEntity.getObject().isAll_read());
        } else {
            SubscriptionManager.getInstance().setBusy(false);
            SubscriptionManager.getInstance().setEnabled(true);
            fragment.mAllTopicList.showEmptyView(fragment.getContext().getString(R.string.empty_follow_column),
                    R.mipmap.not_login_for_subscribed_topic);
        }
        // Posted on every success that gets past the finishing check, with or without data.
        EventBus.getDefault().post(new UpdateTopicCompletedEvent()); // 专栏
    }

}
