/*
 * Shows matrix entries in a three-column grid. initView attaches MatrixRecyclerListener, creates
 * the MatrixAdapter over the bound list and sets a GridLayoutManager with 3 spans. It then
 * requests /matrix/list with an empty parameter map, and MatrixFeedCallback receives the response.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

import java.util.HashMap;

public class MatrixFragment extends BaseChannelFragment {
    @BindView(R.id.matrix_rv)
    SuperRecyclerView mMatrixRecyclerView;
    MatrixAdapter adapter;


    public static MatrixFragment newInstance() {
        return new MatrixFragment();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_matrix;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        mMatrixRecyclerView.setOnSuperRecyclerInterface(new MatrixRecyclerListener(this));
        adapter = new MatrixAdapter(mMatrixRecyclerView);
        mMatrixRecyclerView.setAdapter(adapter);
        // The adapter and the grid layout are both in place before loadMatrixList sends the
        // request.
        mMatrixRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), 3));
        loadMatrixList();
    }

    /**
     * 加载列表
     */
    protected void loadMatrixList() {
        HashMap params = new HashMap();
        HttpManager.getInstance().postData("/matrix/list", params,
                NewsListItemEntity.class, new MatrixFeedCallback(this));

    }


}
