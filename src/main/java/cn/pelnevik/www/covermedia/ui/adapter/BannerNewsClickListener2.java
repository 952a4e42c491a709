/*
 * Click handler for a follow control in a topic banner item. It records the click, then passes a
 * new TopicFollowToggleTask built from this listener to LoginManager.startLoginThen, along with
 * the adapter's context.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;

class BannerNewsClickListener2 implements View.OnClickListener {

        final TopicChannelRecyclerAdapter.BannerHolder.BannerItemNewsHolderView holderView;

        final DynamicItemEntity entity;

        /**
         * Index of the banner item. TopicFollowToggleTask reports it as "index" in its analytics
         * map.
         */
        final int position;

        BannerNewsClickListener2(TopicChannelRecyclerAdapter.BannerHolder.BannerItemNewsHolderView holderView, DynamicItemEntity entity, int position) {
            this.holderView = holderView;
            this.entity = entity;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
            LoginManager.getInstance().startLoginThen(holderView.bannerHolder.adapter.getContext(), new TopicFollowToggleTask(this));
        }
    }
