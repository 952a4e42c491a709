/*
 * Shows the withdraw records list. On setup it attaches WithdrawRecordsAdapter, registers
 * WithdrawRecordsRefreshListener and loads the first page with cursor 0. Each request sends a page
 * size of 30 and the last data id. The refreshing flag decides whether the list shows its refresh
 * spinner or its load-more state, so callers should set that flag before calling loadRecords.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.os.Bundle;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.profit.WithdrawRecordsInfoEntity;
import cn.pelnevik.www.covermedia.data.entity.profit.WithdrawRecordsListEntity;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseHolderAdapter;
import cn.pelnevik.www.covermedia.ui.holder.SparseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

import java.util.HashMap;

public class WithdrawRecordsActivity extends BaseActivity {
    @BindView(R.id.withdraw_records_listview)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.myToolBar)
    CoverToolBarLayout myToolBar;
    /**
     * Created in initViews; the adapter fills rows with record entries.
     */
    BaseHolderAdapter<WithdrawRecordsInfoEntity, SparseViewHolder> adapter;
    int page = 0;
    /**
     * Sent as page_size on every request.
     */
    private int pageSize = 30;
    /**
     * true means pull-to-refresh; false means load-more. loadRecords reads this flag to pick the
     * indicator.
     */
    boolean refreshing = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.my_income_withdraw_records_layout;
    }

    @Override
    protected void initViews() {

        // The adapter is set before the listener and the first load, so the first response has
        // somewhere to go.
        adapter = new WithdrawRecordsAdapter(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);


        mRecyclerView.setOnSuperRecyclerInterface(new WithdrawRecordsRefreshListener(this));

        // The first load is forced into refresh mode, so the refresh spinner shows.
        refreshing = true;

        // Cursor 0 requests the first page.
        loadRecords(0);
    }

    /**
     * 加载记录列表数据
     *
     * @param lastDataId
     */
    final void loadRecords(int lastDataId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", pageSize);
        // last_data_id works as the paging cursor rather than a page number.
        params.put("last_data_id", lastDataId);

        // The indicator is started only if the list view is bound.
        if (mRecyclerView != null) {
            if (refreshing) {
                mRecyclerView.setRefreshing(true);
            } else {
                mRecyclerView.startLoadMore();
            }
        }


        // WithdrawRecordsCallback receives the response for this activity.
        HttpManager.getInstance().postData("/profit/getRecordList", params,
                WithdrawRecordsListEntity.class, new WithdrawRecordsCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only calls the base onCreate; layout and view setup go through getLayoutResId and
        // initViews.
        super.onCreate(savedInstanceState);
    }


}
