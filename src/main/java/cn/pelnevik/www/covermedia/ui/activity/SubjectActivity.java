/*
 * Topic page that loads a subject from getSubjectInfo and flattens it into one list for a
 * SubjectAdapter: a header row, then for each category a category row followed by its news items.
 * refreshSubject sends the request with SubjectLoadCallback. buildSubjectList, createHeaderItem
 * and createCategoryItem dereference subjectEntity, so it must be loaded first. initParams also
 * records an OPEN_TOPIC event for the current channel, and buildShareEntity turns the loaded
 * subject into share data.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.CategoryEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.data.entity.SubjectEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.adapter.SubjectAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ImmersiveUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubjectActivity extends NewsSubjectActivity {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mRecyclerView;

    @BindView(R.id.title_bar)
    CoverToolBarLayout mToolBarLayout;
    SubjectEntity subjectEntity;

    /**
     * The category id is stored in news_id and its name in subject_name. subject_id comes from
     * subjectEntity.
     */
    protected NewsListItemEntity createCategoryItem(CategoryEntity categoryEntity) {
        NewsListItemEntity header = new NewsListItemEntity();
        header.setKind(-30);
        header.setSubject_name(categoryEntity.getCategory_name());
        header.setSubject_id(subjectEntity.getSubject_id());
        header.setNews_id(categoryEntity.getCategory_id());
        header.setIs_fold(categoryEntity.getIs_fold());
        return header;
    }

    @Override
    protected void initParams() {
        super.initParams();
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
        properties.put("subjectId", newsItem.getSubject_id());
        // For example, a news_id of 0, or a from value other than 10000, leaves newsId out of the
        // recorded properties.
        if (newsItem.getNews_id() > 0 && newsItem.getFrom() == 10000) {
            properties.put("newsId", newsItem.getNews_id());
        }
        RecordManager.record(RecordManager.whereForChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.OPEN_TOPIC, properties);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Load-more is turned off on both the list and the adapter (see initAdapter), so the
        // subject loads as a single page.
        mRecyclerView.setLoadMore(false);
        subjectAdapter.setHideSubscribe(newsItem.isHideSubscribe());
    }

    @Override
    protected void finishRefresh() {
        mySuperRecyclerView.finishRefresh();
    }


    @Override
    protected void refreshSubject() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("subject_id", newsItem.getSubject_id());
        // The null check lets refreshSubject run before views are bound; the request is sent
        // either way.
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("getSubjectInfo", map, SubjectEntity.class, new SubjectLoadCallback(this));
    }

    @Override
    protected SocialShareEntity buildShareEntity() {
        if (subjectEntity == null) {
            return null;
        }
        SocialShareEntity mShareEntity = new SocialShareEntity(subjectEntity.getShare_url(),
                subjectEntity.getShare_img(), subjectEntity.getShare_title(),
                subjectEntity.getSubject_desc(), subjectEntity.getSubject_id());
        mShareEntity.mPicUrlPoster = subjectEntity.getBig_img();
        // The poster title falls back to the subject name when the description is null or empty.
        mShareEntity.mTitlePoster = TextUtils.isEmpty(subjectEntity.getSubject_desc()) ?
                subjectEntity.getSubject_name() : subjectEntity.getSubject_desc();
        return mShareEntity;
    }

    @Override
    protected void initAdapter() {
        subjectAdapter = new SubjectAdapter(mRecyclerView, this, this);
        subjectAdapter.setLoadMoreEnabled(false);
    }


    /**
     * Example: with categories A (3 news) and B (0 news), data is header(0), A(1), news(2-4),
     * B(5), and the tags hold 1 and 5. Tag positions are computed before any tab row is inserted
     * at index 1. After that insertion, each category row sits one past its tagged position.
     */
    protected List<NewsListItemEntity> buildSubjectList() {
        List<NewsListItemEntity> data = new ArrayList<>();
        int pos = 0;
        List<SubjectAdapter.SubjectTag> subjects = new ArrayList<>();
        data.add(createHeaderItem());
        if (EmptyCheckUtil.isEmptyList(subjectEntity.getList())) {
            // With no categories, a single placeholder row of kind -10004 follows the header, and
            // no tags or tab are set.
            NewsListItemEntity emptyContent = new NewsListItemEntity(-1);
            emptyContent.setKind(-10004);
            data.add(emptyContent);
        } else {
            for (CategoryEntity category : subjectEntity.getList()) {
                NewsListItemEntity header = createCategoryItem(category);
                pos++;
                // pos is the index of this header in data
                subjects.add(new SubjectAdapter.SubjectTag(pos, category.getCategory_name()));
                data.add(header);
                if (!EmptyCheckUtil.isEmptyList(category.getNews())) {
                    data.addAll(category.getNews());
                    // Advances pos past the news rows just added, so the next tag matches its
                    // category row's index.
                    pos = pos + category.getNews().size();
                }
            }
            if (!EmptyCheckUtil.isEmptyList(subjects)) {
                // Only subject kind 1 gets a tab row (kind 116) and hands its tags to the adapter;
                // other kinds leave the adapter's tag list unchanged.
                if (subjectEntity.getKind() == 1) {
                    NewsListItemEntity tagTab = new NewsListItemEntity();
                    tagTab.setKind(116);
                    // Inserting at index 1 puts the tab directly below the header and shifts every
                    // later row down by one.
                    data.add(1, tagTab);
                    ((SubjectAdapter) subjectAdapter).setSubjects(subjects);
                }
            }
        }

        return data;
    }

    protected NewsListItemEntity createHeaderItem() {
        NewsListItemEntity headerItem = new NewsListItemEntity();
        // Flag 30 selects header kind 101; any other flag gives 102.
        headerItem.setKind(newsItem.getFlag() == 30 ? 101 : 102);
        headerItem.setSubject_id(subjectEntity.getSubject_id());
        headerItem.setSubscribed(subjectEntity.is_subscribe());
        headerItem.setBig_img(subjectEntity.getBig_img());
        headerItem.setFlag(newsItem.getFlag());
        headerItem.setChannel_type(subjectEntity.getChannle_type());
        headerItem.setSubject_name(subjectEntity.getSubject_name());
        headerItem.setShare_url(subjectEntity.getShare_url());
        headerItem.setShare_title(subjectEntity.getShare_title());
        headerItem.setSubject_desc(subjectEntity.getSubject_desc());
        return headerItem;
    }

    @Override
    protected void setStatusBarColor(int color) {
        // Without immersive support, the status bar is left unchanged and color is ignored.
        if (!ImmersiveUtils.isImmersiveSupported()) {
            return;
        }
        ImmersiveUtils.setRootViewFitsSystemWindows(this, false);
        ImmersiveUtils.setTranslucentStatus(this);
        // If switching to the non-dark status bar theme reports failure, the given color is
        // applied instead.
        if (!ImmersiveUtils.setStatusBarDarkTheme(this, false)) {
            ImmersiveUtils.setStatusBarColor(this, color);
        }
    }
}
