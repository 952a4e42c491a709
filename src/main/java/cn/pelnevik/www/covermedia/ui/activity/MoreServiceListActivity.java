/*
 * Shows a toolbar with a fixed title and a RecyclerView of service entries for a channel passed in
 * the launching Intent. start() puts the channel under "key_channel", initParams reads it back,
 * and initViews closes the screen when it is absent; otherwise it sets the title and hands a
 * MoreServiceListLoader to TaskExecutor. updateListOnUiThread posts a MoreServiceSetupTask to the
 * UI thread, and item clicks pass the chosen entry from dataList to NewsItemRouter.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsItemRouter;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.ServiceListAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

import java.util.List;

public class MoreServiceListActivity extends BaseActivity implements ServiceListAdapter.OnItemClickListener {

    /**
     * The channel travels as a Serializable extra, so ChannelEntity must be Serializable;
     * initParams reads it back with getSerializableExtra under the same key.
     */
    public static void start(Context context, ChannelEntity channel) {
        Intent intent = new Intent(context, MoreServiceListActivity.class);
        intent.putExtra("key_channel", channel);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    CoverToolBarLayout toolBarLayout;
    @BindView(R.id.more_service_list_view)
    RecyclerView recyclerView;

    ServiceListAdapter adapter;

    ChannelEntity channel;
    List<NewsListItemEntity> dataList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_service_list;
    }

    @Override
    protected void initParams() {
        super.initParams();
        channel = (ChannelEntity) getIntent().getSerializableExtra("key_channel");
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without a channel extra there is nothing to load, so the screen finishes and skips the
        // title and the load.
        if(channel==null){
            finish();
            return;
        }
        toolBarLayout.setMyTitle("全部服务");
        loadChannelData();
    }

    /**
     * 加载更多服务栏目
     */
    private void loadChannelData() {
        TaskExecutor.getInstance().execute(new MoreServiceListLoader(this));
    }


    final void updateListOnUiThread() {
        // runOnUiThread runs the task at once when called on the UI thread and otherwise queues it
        // there, so a background loader can call this directly.
        runOnUiThread(new MoreServiceSetupTask(this));
    }

    final void onDataEmpty() {

    }

    @Override
    public void onItemClick(int position) {
        if(position<0||position>=dataList.size()-1){
            return;
        }
        NewsItemRouter.open(this, dataList.get(position));
    }
}
