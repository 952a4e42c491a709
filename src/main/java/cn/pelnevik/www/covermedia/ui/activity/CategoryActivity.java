/*
 * Shows the news list of one category. initParams reads the subject, category and channel from the
 * launching Intent. initViews sets the toolbar title, configures a NewsListRecyclerAdapter and
 * issues the first request; later list events go to CategoryRefreshListener. refreshNews and
 * loadMoreNews post to the same getCategoryNews endpoint with the same paging parameters. They
 * differ only in the news_id anchor and in which callback, CategoryDataCallback or
 * CategoryListLoadCallback, receives the CategoryListEntity. onThemeChange re-applies day or night
 * colours to the toolbar and the list.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import butterknife.BindView;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.CategoryListEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;

public class CategoryActivity extends BaseActivity {
    @BindView(R.id.list)
    SuperRecyclerView mRecyclerView;
    /**
     * Holds the request keys taken from the Intent; a missing subject or category extra defaults
     * to -1, which makes both request methods return without sending anything.
     */
    CategoryListEntity categoryEntity;
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolbar;
    NewsListRecyclerAdapter adapter;
    ChannelEntity channelEntity;
    /**
     * Starts at 1 in the constructor and is sent as the page parameter by both request methods.
     */
    int page;
    private final int pageSize;
    private long lastNewsId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initParams() {
        super.initParams();
        categoryEntity = new CategoryListEntity();
        categoryEntity.setSubject_id(getIntent().getLongExtra("subject_id", -1));
        categoryEntity.setCategory_id(getIntent().getLongExtra("category_id", -1));
        categoryEntity.setCategory_name(getIntent().getStringExtra("category_name"));
        channelEntity = new ChannelEntity();
        // A missing channel_id falls back to 0 rather than -1, and the channel fields are not
        // checked before a request.
        channelEntity.setChannel_id(getIntent().getLongExtra("channel_id", 0));
        channelEntity.setType(getIntent().getIntExtra("channel_type", -1));
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar.setMyTitle(categoryEntity.getCategory_name());
        adapter = new NewsListRecyclerAdapter(mRecyclerView, null);
        adapter.setChannel(channelEntity);
        adapter.setCompactMode(false);
        adapter.setShowReadReview(false);
        // The adapter receives the subject id, and on the next line the category id, through this
        // entity along with the two fixed numeric arguments.
        DetailFromWhereEntity detailFromWhereEntity = new DetailFromWhereEntity(107, categoryEntity.getSubject_id(), 5);
        detailFromWhereEntity.setCategoryId(categoryEntity.getCategory_id());
        adapter.setDetailFromWhere(detailFromWhereEntity);
        mRecyclerView.setAdapter(adapter);
        // Events from the list are handed to a CategoryRefreshListener that holds this activity.
        mRecyclerView.setOnSuperRecyclerInterface(new CategoryRefreshListener(this));
        // Sends the first request straight away; if either id is missing it returns and the list
        // stays empty.
        refreshNews();
    }

    final void refreshNews() {
        // Either id below zero means the Intent lacked it (default -1), so no request is sent; an
        // id of 0 still passes this check.
        if (categoryEntity.getCategory_id() < 0 || categoryEntity.getSubject_id() < 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("subject_id", categoryEntity.getSubject_id());
        params.put("category_id", categoryEntity.getCategory_id());
        params.put("page", page);
        params.put("page_size", pageSize);
        // A refresh anchors at news_id 0, while loadMoreNews sends the last news id stored in
        // categoryEntity.
        params.put("news_id", 0);
        HttpManager.getInstance().postData("getCategoryNews", params, CategoryListEntity.class, new CategoryDataCallback(this));
    }

    final void loadMoreNews() {
        if (categoryEntity.getCategory_id() < 0 || categoryEntity.getSubject_id() < 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("subject_id", categoryEntity.getSubject_id());
        params.put("category_id", categoryEntity.getCategory_id());
        params.put("page", page);
        params.put("page_size", pageSize);
        // The anchor is read from categoryEntity's last news id, so whatever last sets that value
        // decides where the next page starts.
        params.put("news_id", categoryEntity.getLast_news_id());
        // The null check lets this run after the views have been unbound.
        if (mRecyclerView != null) {
            mRecyclerView.showLoadingMore();
        }
        HttpManager.getInstance().postData("getCategoryNews", params, CategoryListEntity.class, new CategoryListLoadCallback(this));
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (mToolbar != null) {
            mToolbar.applyDefaultTheme();
        }
        if (mRecyclerView != null) {
            // The swipe progress background switches between the night and day colour resources,
            // following ThemeUtils.isNightThemeActive.
            mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(ThemeUtils.isNightThemeActive(this) ? R.color.swipe_night : R.color.swipe_day);
            mRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));
            if (mRecyclerView.getAdapter() != null) {
                // Rebinding every row lets existing items pick up the new theme colours.
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Field start values are set here: 15 items per page, starting page 1, last news id 0.
     */
    public CategoryActivity() {
        pageSize = 15;
        page = 1;
        lastNewsId = 0;
    }
}
