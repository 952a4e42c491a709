/*
 * Load-more listener for the matrix list. A pull-to-refresh reloads the whole list through the
 * fragment's loadMatrixList, and load-more callbacks start no loading.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class MatrixRecyclerListener implements SuperRecyclerView.LoadMoreListener {

    final MatrixFragment matrixFragment;

    MatrixRecyclerListener(MatrixFragment fragment) {
        this.matrixFragment = fragment;
    }

    @Override
    public void onRefresh() {
        matrixFragment.loadMatrixList();
    }

    @Override
    public void onLoadMore() {

    }
}
