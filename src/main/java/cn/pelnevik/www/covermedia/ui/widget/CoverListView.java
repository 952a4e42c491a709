/*
 * A ListView with a progress footer for loading more rows. Construction inflates the footer, adds
 * it hidden and installs an internal scroll listener on the superclass. Callers show or hide the
 * footer with setFooterVisible and register a load-more callback. A scroll listener set from
 * outside is stored in a field instead of replacing the internal one.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.hongyuan.news.R;

public class CoverListView extends ListView {

    private View footerView;

    /**
     * This field is package-private, like scrollPosition and scrollListener, so classes in this
     * package, such as the installed scroll listener, can reach it.
     */
    LoadMoreListener loadMoreListener;


    private boolean loading = false;


    int scrollPosition = -1;


    AbsListView.OnScrollListener scrollListener;

    public CoverListView(Context context) {
        super(context);
        initView();
    }


    public CoverListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CoverListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CoverListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Every constructor runs this, so the footer is added before any adapter can be set.
     */
    private void initView() {
        //初始化并加载尾布局文件
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_progressbar, null);
        //加载时隐藏尾布局
        footerView.setVisibility(View.GONE);
        //添加到listView上
        addFooterView(footerView);
        //底部下拉滚动的控制
        super.setOnScrollListener(new CoverListScrollListener(this));
    }


    /**
     * 尾部显示加载更多
     */
    public void setFooterVisible(boolean loading) {
        // The footer is hidden with GONE rather than INVISIBLE, so it takes no row height while
        // hidden.
        if (loading) {
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }


    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 加载更多
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * 设置滚动监听
     */
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // The listener is not passed to super, so the internal listener from initView stays
        // attached; an outside listener is only kept in scrollListener.
        this.scrollListener = listener;
    }
}
