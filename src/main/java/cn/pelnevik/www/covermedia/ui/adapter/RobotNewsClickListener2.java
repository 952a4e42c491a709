/*
 * Click handler for a news entry in a RobotMultiNewsAdapter list. It records the click and, if the
 * adapter has a listener, passes the adapter's context and the news entity to onNewsClick. With no
 * listener, the click is only recorded.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;

class RobotNewsClickListener2 implements View.OnClickListener {

        final RobotMultiNewsAdapter adapter;

        final RobotResultNewsEntity entity;

        RobotNewsClickListener2(RobotMultiNewsAdapter adapter, RobotResultNewsEntity entity) {
            this.adapter = adapter;
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
            if (adapter.getListener() != null) {
                adapter.getListener().onNewsClick(adapter.context, entity);
            }
        }
    }
