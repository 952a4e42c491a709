/*
 * A Runnable that builds MoreServiceListActivity's service grid: a ServiceListAdapter over the
 * activity's dataList, with the activity as item click listener, shown three per row with a
 * drawable divider.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.pelnevik.www.covermedia.decoration.DrawableDividerDecoration;
import cn.pelnevik.www.covermedia.ui.adapter.ServiceListAdapter;

import com.hongyuan.news.R;

class MoreServiceSetupTask implements Runnable {
    final MoreServiceListActivity activity;

    MoreServiceSetupTask(MoreServiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The adapter is stored on the activity, so code there later works with this same
        // instance.
        activity.adapter = new ServiceListAdapter(activity, activity.dataList);
        activity.adapter.setOnItemClickListener(activity);
        activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        activity.recyclerView.setAdapter(activity.adapter);
        activity.recyclerView.addItemDecoration(new DrawableDividerDecoration(activity.getResources()
                .getDrawable(R.drawable.more_service_item_divider)));
    }
}
