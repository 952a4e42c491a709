/*
 * HTTP observer for SubjectListFragment's subject list request. On success it flags every item as
 * a subject-channel item and gives a limited number of video items their GIF as load URL. It then
 * stores the last subject id as the paging cursor, fills the adapter and hands the list to
 * SubjectCacheSaveTask on TaskExecutor for caching. Both paths stop the refresh indicator when the
 * recycler view exists, and do nothing once the fragment is finishing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;

import java.util.List;

class SubjectListRequestCallback extends HttpObserver<HttpResultEntity<NewsListItemEntity>> {
    final SubjectListFragment fragment;
    SubjectListRequestCallback(SubjectListFragment fragment) {
        this.fragment = fragment;
    }

    protected void onFailure(int errorCode, String error) throws Exception {
        super.onFailure(errorCode, error);
        // On failure the empty state is updated only when the recycler view exists, unlike the
        // success path.
        if (!this.fragment.isFinishing()) {
            if (this.fragment.mRecyclerView != null) {
                this.fragment.mRecyclerView.setRefreshing(false);
                this.fragment.updateEmptyState();
            }

        }
    }

    protected void onFinish() {
        super.onFinish();
    }

    protected void onSuccess(HttpResultEntity<NewsListItemEntity> value) throws Exception {
        super.onSuccess(value);
        if (!this.fragment.isFinishing()) {
            if (this.fragment.mRecyclerView != null) {
                this.fragment.mRecyclerView.setRefreshing(false);
            }

            // A missing body or a status other than 0 skips the list update but still reaches
            // updateEmptyState.
            if (value != null && value.getObject() != null && value.getStatus() == 0) {
                List<NewsListItemEntity> itemEntityList = value.getObject().getList();

                // getList must not be null here, and each item is flagged as a subject-channel
                // item before any GIF is chosen.
                for (NewsListItemEntity item : itemEntityList) {
                    item.setSubjectChannel(true);
                }

                // With a nonzero list_style only the first item that has flag 4 or a video and a
                // non-empty gif_url gets that gif as its load_url, and gif_url must be non-null.
                if (this.fragment.getChannel().getList_style() != 0) {
                    for(int i = 0; i < itemEntityList.size(); ++i) {
                        NewsListItemEntity item = itemEntityList.get(i);
                        if ((item.getFlag() == 4 || item.isHas_video()) && !item.getGif_url().isEmpty() && !item.getGif_url().equals("")) {
                            item.setLoad_url(item.getGif_url());
                            break;
                        }
                    }
                } else {
                    // With list_style 0 up to two items get it, so matching items at indexes 1, 3
                    // and 6 set load_url on 1 and 3 only.
                    int gifCount = 0;
                    for(int i = 0; i < itemEntityList.size(); ++i) {
                        NewsListItemEntity item = itemEntityList.get(i);
                        if ((item.getFlag() == 4 || item.isHas_video()) && !item.getGif_url().isEmpty() && !item.getGif_url().equals("")) {
                            item.setLoad_url(item.getGif_url());
                            ++gifCount;
                            if (gifCount >= 2) {
                                break;
                            }
                        }
                    }
                }

                // The cursor is stored before the null checks below, so it changes even when the
                // adapter or recycler view is missing.
                this.fragment.subjectId = value.getObject().getLast_subject_id();
                if (this.fragment.mRecyclerView != null && this.fragment.adapter != null) {
                    this.fragment.adapter.setData(itemEntityList,true);
                    // The cache write runs through TaskExecutor and happens only when the adapter
                    // received the list.
                    TaskExecutor.getInstance().execute(new SubjectCacheSaveTask(this, itemEntityList));
                }
            }

            this.fragment.updateEmptyState();
        }
    }
}
