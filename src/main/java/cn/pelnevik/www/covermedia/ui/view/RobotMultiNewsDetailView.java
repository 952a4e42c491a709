/*
 * One page of robot news results: a vertical RecyclerView backed by a RobotMultiNewsAdapter and
 * inflated into this layout. create builds the page and hands the list to the adapter.
 * setClickInterface later passes a row click listener down to that adapter.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.listener.OnItemClickListener;
import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;
import cn.pelnevik.www.covermedia.ui.adapter.RobotMultiNewsAdapter;

import com.hongyuan.news.R;

import java.util.List;

public class RobotMultiNewsDetailView extends LinearLayout {

    @BindView(R.id.robot_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_view)
    LinearLayout containerView;
    private RobotMultiNewsAdapter adapter;

    public RobotMultiNewsDetailView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflation must come before ButterKnife.bind, which looks up robot_recyclerView and
        // container_view among the children added here.
        LayoutInflater.from(getContext()).inflate(R.layout.robot_multi_news_page_layout, this, true);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RobotMultiNewsAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }


    public void setClickInterface(OnItemClickListener listener) {
        if (adapter != null) {
            adapter.setListener(listener);
        }
    }


    /**
     * The list goes to the adapter as passed, so a subList from the caller stays backed by the
     * caller's list.
     */
    public static RobotMultiNewsDetailView create(Context context, List<RobotResultNewsEntity> entities) {
        RobotMultiNewsDetailView detailView = new RobotMultiNewsDetailView(context);
        detailView.setDataList(entities);
        return detailView;
    }

    private void setDataList(List<RobotResultNewsEntity> list) {
        if (adapter != null) {
            adapter.setEntities(list);
            // The whole list is redrawn, since the adapter's contents are replaced rather than
            // edited item by item.
            adapter.notifyDataSetChanged();
        }
    }

}
